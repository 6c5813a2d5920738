/*
 * Builds the ViewPager pages from the blog tabs in the cached user config and links them to the
 * TabLayout. A "video" tab becomes a GridPage, and its DynamicListView is stored in gridView so
 * that onActivityResult can reach it. Every other tab becomes a BlogListFragment with this
 * fragment as callback. Page changes go through RealVisibleOnPageChangeListener, and GridPage uses
 * them to refresh the grid on a later return. Results for request 101 either remove a deleted item
 * from the grid or replace its models with the list returned by the detail screen.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.publicutils.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;
import com.publicutils.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseMainFragment;
import com.ralrarel.explainapp.module.blogs.BlogListCallback;
import com.ralrarel.explainapp.module.blogs.BlogListFragment;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import java.util.List;

import app.guard.model.AppConfig2;
import app.guard.model.BlogCategory;
import app.home.cache.UserCache;
import lib.util.JsonUtil;

/**
 * The dynamic tab of the main screen: the topics header above one page per blog tab of the init
 * config. The "video" tab is the two-column grid (DynamicListView, which opens the dynamic detail
 * for a result); the other tabs are blog feeds (BlogListFragment).
 */
public class DynamicFragment extends BaseMainFragment implements BlogListCallback {
    /**
     * Tab types are compared with this value to choose which page class to build.
     */
    public static final String TYPE_VIDEO = "video";

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public PagerAdapter pagerAdapter;
    /**
     * GridPage.getContentView sets this field. It stays null until the video page has built its
     * view, and onActivityResult skips the result in that case.
     */
    public DynamicListView gridView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        tabLayout = getView().findViewById(R.id.tab_dynamic);
        viewPager = getView().findViewById(R.id.vp_dynamic);
        pagerAdapter = new PagerAdapter();
        AppConfig2 config = UserCache.getInstance().getUserInfo();
        // Without a cached config no tabs are set, and the pager has no pages.
        if (config != null) {
            pagerAdapter.setData((List<BlogCategory>) config.getBlogTabs());
        }
        viewPager.setAdapter(pagerAdapter);
        // Page changes are passed through this listener so pages get onRealVisible calls.
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter));
        // The tab titles come from getPageTitle, which uses each category's title.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid's detail screen answers 101 with the position and either a delete or the list.
        if (requestCode != 101 || data == null || gridView == null) {
            return;
        }
        if ("blog_delete".equals(data.getStringExtra("type"))) {
            // The grid drops the item at "from_tag", or receives -1 when the extra is absent.
            gridView.removeModel(data.getIntExtra("from_tag", -1));
        } else if (data.getStringExtra("data") != null) {
            // The returned list replaces the grid's models, which carries over praise counts and
            // states changed on the detail screen.
            gridView.updateModels(JsonUtil.fromJsonList(data.getStringExtra("data"), DynamicModel.class));
        }
    }

    @Override
    public void onScrollStateChanged(BlogListFragment fragment, int newState) {
    }

    @Override
    public void onFollowListRefreshed() {
    }

    public class PagerAdapter extends BaseFragmentPagerAdapter<BlogCategory> {

        public PagerAdapter() {
            // Pages are created in the child fragment manager, so each page's getParentFragment is
            // this DynamicFragment.
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int position, BlogCategory item) {
            Bundle args = new Bundle();
            args.putString("type", item.getType());
            if (TYPE_VIDEO.equals(item.getType())) {
                // Only the "video" type gets a GridPage. The flag passed is true only for the
                // first page.
                return BasePagerFragment.newInstance(mContext, GridPage.class, args, position == 0);
            }
            BlogListFragment fragment = (BlogListFragment) BasePagerFragment.newInstance(mContext, BlogListFragment.class, args, position == 0);
            // Setting the callback routes the feed's scroll and follow-list events to this
            // fragment.
            fragment.setCallback(DynamicFragment.this);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getData(position).getTitle();
        }
    }

    /** The "video" page: holds the grid, which the tab fragment owns. */
    public static class GridPage extends BasePagerFragment {

        @Override
        public View getContentView() {
            // The parent fragment is the DynamicFragment because the adapter uses the host's child
            // fragment manager.
            DynamicFragment host = (DynamicFragment) getParentFragment();
            // The grid is built with the host and the tab type. Storing it on the host is the only
            // link onActivityResult has to it.
            host.gridView = new DynamicListView(host, getArguments().getString("type"));
            return host.gridView;
        }

        @Override
        public int getContentViewId() {
            return 0;
        }

        @Override
        public void initView() {
        }

        @Override
        public void init() {
        }

        @Override
        public void onRealVisible(boolean first, boolean visible) {
            DynamicFragment host = (DynamicFragment) getParentFragment();
            // The grid is checked only when the page becomes visible again, not on its first
            // showing.
            if (visible && !first && host.gridView != null) {
                host.gridView.refreshIfStale();
            }
        }
    }
}
