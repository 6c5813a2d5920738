package com.publicutils.baselibs.pagerfragment;

import android.content.Context;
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
 * Page of a ViewPager that is told when it really becomes visible or hidden, through
 * onRealVisible(first, visible). The pager's RealVisibleOnPageChangeListener drives it; a page
 * created visible (see newInstance) is told as soon as its view is ready.
 */
public abstract class BasePagerFragment extends Fragment {

    private static final String KEY_VISIBLE = "base_pager_visible";

    public Unbinder unbinder;
    private boolean realVisible;
    private boolean viewReady;
    private boolean firstVisible = true;

    /**
     * @param visible whether the page is the one shown when it is created
     */
    public static BasePagerFragment newInstance(Context context, Class<? extends BasePagerFragment> cls, Bundle args, boolean visible) {
        Bundle bundle = args == null ? new Bundle() : args;
        bundle.putBoolean(KEY_VISIBLE, visible);
        return (BasePagerFragment) Fragment.instantiate(context, cls.getName(), bundle);
    }

    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();

    /**
     * @param first   true the first time the page becomes visible
     * @param visible whether the page is now visible
     */
    public abstract void onRealVisible(boolean first, boolean visible);

    public void onPageShown() {
    }

    public void onPageHidden() {
    }

    public void parseBundle(Bundle data) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            realVisible = getArguments().getBoolean(KEY_VISIBLE, false);
            parseBundle(getArguments());
        }
    }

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
        viewReady = true;
        if (realVisible) {
            dispatchVisible(true);
        }
    }

    /**
     * Called by the pager listener when this page is selected (true) or another one is (false).
     */
    public void setRealVisible(boolean visible) {
        if (realVisible == visible) {
            return;
        }
        realVisible = visible;
        if (viewReady) {
            dispatchVisible(visible);
        }
    }

    private void dispatchVisible(boolean visible) {
        onRealVisible(visible && firstVisible, visible);
        if (visible) {
            firstVisible = false;
            onPageShown();
        } else {
            onPageHidden();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
