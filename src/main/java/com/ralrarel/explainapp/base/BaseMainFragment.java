/*
 * Base fragment that builds its view as a vertical LinearLayout: an optional TitleLayout on top,
 * then the subclass's content. The content comes from getContentView, or else from inflating
 * getContentViewId. In onCreateView the fragment binds views and calls initView; init runs later,
 * in onActivityCreated. Bindings are released in onDestroyView, and the title helpers act on the
 * TitleLayout created in onCreateView.
 */
package com.ralrarel.explainapp.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.publicutils.baselibs.widget.TitleLayout;

import framework.mvp.BaseView;
import common.logging.core.LogUtil;
import lib.logging.core.Logger;

public abstract class BaseMainFragment extends Fragment implements BaseView {

    public TitleLayout titleLayout;
    public Unbinder unbinder;
    public Logger logger = LogUtil
            .tag(this.getClass().getSimpleName())
            .enable()
            .build();


    /**
     * This requires the title bar to exist, meaning isTitleBarEnabled returned true and
     * onCreateView has run. Unlike setTitleBarColor, it has no null check.
     */
    public void setTitle(@Nullable CharSequence title) {
        titleLayout.setTitle(title);
    }

    public void setTitleBarColor(int color) {
        if (titleLayout != null) titleLayout.setBackgroundColor(color);
    }

    @Nullable
    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public void bindClickableViews(View... views) {
        for (View view : views) {}
    }

    public void setLeftIcon(@DrawableRes int resId) {

    }

    public void setRightIcon(@DrawableRes int resId) {

    }

    /**
     * The string resource is resolved first and then passed through setTitle, so the same
     * title-bar precondition applies.
     */
    public void setTitleRes(@StringRes int resId) {
        setTitle(getString(resId));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView has bound the views and called initView.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (isTitleBarEnabled()) {
            titleLayout = new TitleLayout(getActivity());
            linearLayout.addView(titleLayout);
        }
        View view = getContentView();
        if (view == null) {
            // view为空则获取id来获得view
            final int layoutId = getContentViewId();
            if (layoutId != 0) {
                // attachToRoot is false because the inflated view is added to the wrapper below.
                // Passing container still gives it layout params that suit the container.
                view = inflater.inflate(layoutId, container, false);
            }
        }

        if (view != null) {
            linearLayout.addView(view);
        }

        //视图绑定
        unbinder = ButterKnife.bind(this, linearLayout);
        initView();

        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is released together with the view. It is null only if onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
    }

    public void onNetworkError(@Nullable String message, int code) {

    }

    public void showToastMessage(@Nullable String message) {

    }
}
