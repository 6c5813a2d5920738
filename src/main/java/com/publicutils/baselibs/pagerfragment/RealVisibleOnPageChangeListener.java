package com.publicutils.baselibs.pagerfragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Tells the pages of a BaseFragmentPagerAdapter which one is visible when the selection changes.
 */
public class RealVisibleOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final BaseFragmentPagerAdapter<?> adapter;

    public RealVisibleOnPageChangeListener(BaseFragmentPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<Fragment> fragments = adapter.getmFragmentList();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof BasePagerFragment) {
                ((BasePagerFragment) fragments.get(i)).setRealVisible(i == position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
