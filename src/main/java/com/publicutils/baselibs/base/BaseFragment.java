package com.publicutils.baselibs.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: the view comes from getContentView() or else getContentViewId(), is bound with
 * ButterKnife, then initView() runs; init() runs once the activity is created.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null && getContentViewId() != 0) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
