package com.publicutils.baselibs.pagerfragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager over a list of items. Each page's fragment is made once by generateFragment()
 * and kept, so getItem(position) returns the same fragment on later calls (null past the data).
 */
public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    public Context mContext;
    private List<T> data = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public BaseFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public abstract Fragment generateFragment(int position, T item);

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return data.get(position);
    }

    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        if (position < mFragmentList.size() && mFragmentList.get(position) != null) {
            return mFragmentList.get(position);
        }
        if (position >= data.size()) {
            return null;
        }
        return keep(position, generateFragment(position, data.get(position)));
    }

    /**
     * Also records fragments the FragmentManager restored without asking getItem().
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return keep(position, (Fragment) super.instantiateItem(container, position));
    }

    private Fragment keep(int position, Fragment fragment) {
        while (mFragmentList.size() <= position) {
            mFragmentList.add(null);
        }
        mFragmentList.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
