/*
 * Shows the invite lists for one room as two swipeable tabs. init builds an
 * InviteFriendPagerAdapter over two TabInfo entries, attaches it to the ViewPager and links the
 * TabLayout. The adapter then creates one InviteListFragment per tab through
 * BasePagerFragment.newInstance. Each page gets its tab type and the current roomId in a Bundle,
 * so setRoomId must run before the pages are generated if they are to carry the room.
 */
package com.ralrarel.explainapp.module.club.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFragment;
import com.publicutils.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;

import com.app.data.model.bean.tab.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.pager)
    public ViewPager pager;
    public InviteFriendPagerAdapter pagerAdapter;
    public List<TabInfo> tabs;
    public String roomId;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        pagerAdapter = new InviteFriendPagerAdapter(getActivity(), getChildFragmentManager());
        tabs = new ArrayList<>();
        // Type 2 makes the page load the follow list and type 3 the funs list, as
        // InviteListFragment.loadData maps them; tab order follows this list.
        tabs.add(new TabInfo(2, "关注"));
        tabs.add(new TabInfo(3,  "粉丝"));
        pagerAdapter.setData(tabs);
        pager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Called after setAdapter so the TabLayout builds one tab per page, each titled by
        // getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }

    public class InviteFriendPagerAdapter extends BaseFragmentPagerAdapter<TabInfo> {

        public InviteFriendPagerAdapter(FragmentActivity activity, FragmentManager supportFragmentManager) {
            super(activity, supportFragmentManager);
        }

        @Override
        public Fragment generateFragment(int position, TabInfo item) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", item.type);
            // roomId is read when the page is created, and is null if setRoomId was never called.
            bundle.putString("data", roomId);
            return BasePagerFragment.newInstance(InviteFriendFragment.this.getActivity(), InviteListFragment.class, bundle, true);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            TabInfo group = getData(position);
            return group.title;
        }

    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
