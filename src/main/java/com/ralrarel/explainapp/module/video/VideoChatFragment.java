/*
 * Shows two video pages, "hot" and "nearby", in a ViewPager with a clickable header for each and a
 * shared mute toggle. initView builds the adapter, and the page-change listener keeps currentTab
 * and the header styles in step with swipes. Header clicks move the pager, and the mute button
 * pushes the sound state to both page fragments. onHiddenChanged tells the current page whether it
 * is really visible. pagerFragments collects each fragment as the adapter creates it, and the mute
 * and visibility code index into it by page position.
 */
package com.ralrarel.explainapp.module.video;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseMainFragment;
import com.publicutils.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;
import com.publicutils.baselibs.pagerfragment.RealVisibleOnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频聊天主页
 */

public class VideoChatFragment extends BaseMainFragment {
    /**
     * Index of the selected page, 0 for hot and 1 for nearby; both header clicks and the
     * page-change listener set it.
     */
    public int currentTab = 0;
    public VideoChatFragment.VideoPagerAdapter pagerAdapter;
    @BindView(R.id.brisk_tv)
    public TextView brisk_tv;
    @BindView(R.id.nearly_tv)
    public TextView nearly_tv;
    @BindView(R.id.content_rl)
    public ConstraintLayout content_rl;
    @BindView(R.id.iv_mute)
    public View iv_mute;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int getContentViewId() {
        return R.layout.frag_main_video;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        updateTabStyle(0);
        // Selected means muted, so the pages start with sound off until the button is pressed.
        iv_mute.setSelected(true);
        List<String> list = new ArrayList<>();
        list.add("hot");
        list.add("nearby");

        pagerAdapter = new VideoChatFragment.VideoPagerAdapter();
        pagerAdapter.setData(list);
        viewPager.setAdapter(pagerAdapter);
        // The listener is built on the adapter, and onPageSelected adds the tab bookkeeping after
        // its own visibility handling.
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentTab = position;
                updateTabStyle(position);
            }
        });
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.brisk_ll, R.id.nearly_ll, R.id.iv_mute})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.brisk_ll) {
            // A click on the tab already shown returns early and changes nothing.
            if (currentTab == 0) return;
            currentTab = 0;
            viewPager.setCurrentItem(0);

        }

        if (i == R.id.nearly_ll) {
            if (currentTab == 1) return;
            currentTab = 1;
            viewPager.setCurrentItem(1);
        }
        if (i == R.id.iv_mute) {
            iv_mute.setSelected(!iv_mute.isSelected());
            // Indexes 0 and 1 directly, so both page fragments must already exist; each gets sound
            // on exactly when the button is not selected.
            pagerFragments.get(0).setSoundOn(!iv_mute.isSelected());
            pagerFragments.get(1).setSoundOn(!iv_mute.isSelected());
        }
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Skips until both pages exist; after that the current page is told it is visible exactly
        // when this fragment is not hidden.
        if (viewPager != null && pagerFragments.size() >= 2) {
            pagerFragments.get(viewPager.getCurrentItem()).onRealVisible(false, !hidden);
        }
    }

    private void updateTabStyle(int position) {
        // The active tab gets size 20 bold text and the other gets size 16 regular; any position
        // other than 0 styles the nearby tab as active.
        if (position == 0) {
            brisk_tv.setTextSize(20);
            brisk_tv.setTypeface(Typeface.DEFAULT_BOLD);
            nearly_tv.setTextSize(16);
            nearly_tv.setTypeface(Typeface.DEFAULT);
        } else {
            nearly_tv.setTextSize(20);
            nearly_tv.setTypeface(Typeface.DEFAULT_BOLD);
            brisk_tv.setTextSize(16);
            brisk_tv.setTypeface(Typeface.DEFAULT);
        }
    }


    /**
     * Filled in creation order by generateFragment, so its positions match the pages only if hot
     * is created before nearby.
     */
    public List<VideoPagerFragment> pagerFragments = new ArrayList<>();

    @Override
    public View getContentView() {
        return null;
    }

    public class VideoPagerAdapter extends BaseFragmentPagerAdapter<String> {

        public VideoPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int i, String s) {
            VideoPagerFragment videoPagerFragment;
            // Only the first page, hot, is created with keepState set.
            boolean keepState = i == 0;
            Bundle b = new Bundle();
            // The type goes into the arguments bundle and is also set directly on the fragment
            // through setType.
            b.putString("type", s);
            videoPagerFragment = (VideoPagerFragment) BasePagerFragment.newInstance(mContext, VideoPagerFragment.class, b, keepState);
            videoPagerFragment.setType(s);
            pagerFragments.add(videoPagerFragment);
            return videoPagerFragment;
        }
    }
}
