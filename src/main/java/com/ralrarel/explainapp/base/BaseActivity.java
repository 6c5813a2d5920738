/*
 * Base activity that, in onCreate, hides the title bar, makes the status bar transparent, sets the
 * content view, binds views with ButterKnife, and then calls initView and init in that order. A
 * subclass supplies either a ready View through getContentView or a layout id through
 * getContentViewId. A non-null View takes precedence over the layout id. Clicks on tv_title_back
 * finish the activity, and setOnClickListener registers this activity as the listener for any
 * views passed to it.
 */
package com.ralrarel.explainapp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.RootActivity;

import app.common.lib.util.StatusBarUtil;
import framework.mvp.BaseView;
import common.logging.core.LogUtil;
import lib.logging.core.Logger;

public abstract class BaseActivity extends RootActivity implements View.OnClickListener, BaseView {

    public Unbinder unbinder;
    /**
     * The log tag is the runtime subclass's simple name, so each subclass logs under its own name.
     */
    public Logger logger = LogUtil
            .tag(this.getClass().getSimpleName())
            .enable()
            .build();

    /**
     * This is restored from the "isExceptionStart" key of the saved state. On a fresh start it
     * stays false.
     */
    public boolean exceptionStart = false;

    private View getAndroidContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * This expects the content frame to already have a child, so call it only after
     * setContentView.
     */
    private ViewGroup getRootView() {
        ViewGroup androidContentView = (ViewGroup) getAndroidContentView();
        return (ViewGroup) androidContentView.getChildAt(0);
    }

    @Override
    public View getContentView() {
        return null;
    }

    public boolean showTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.log("onCreate");
        // The no-title feature is requested before either setContentView call below, because
        // window features have to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);

        //加载视图
        View contentView = getContentView();
        if (contentView == null) {
            int contentViewId = getContentViewId();
            // A layout id of 0 means there is no content, so nothing is set or bound. In this
            // branch the Unbinder returned by bind is not stored, so unbinder stays null and
            // onDestroy skips unbinding.
            if (contentViewId != 0) {
                setContentView(contentViewId);
                getRootView().setFitsSystemWindows(false);
                ButterKnife.bind(this);
            }
        } else {
            setContentView(contentView);
            getRootView().setFitsSystemWindows(false);
            unbinder = ButterKnife.bind(this, contentView);
        }

        if (savedInstanceState != null) {
            exceptionStart = savedInstanceState.getBoolean("isExceptionStart", false);
        }

        // initView runs before init, and both run after binding, so fields bound with ButterKnife
        // are already set when they run.
        initView();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        logger.log("onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Null entries are skipped, so optional views can be passed without checking them first.
     */
    public void setOnClickListener(View... views) {
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }
}
