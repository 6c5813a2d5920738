/*
 * Base screen for a live room. onCreate builds the layout, keeps the screen on, binds views and
 * runs initView, then fetches the app config asynchronously and passes it to init() once it
 * arrives. The destroyed flag is set first in onDestroy, so a late config result or a showLoading
 * call does nothing once the screen is finished. The LAST_COMBO_GIFT preference is cleared on both
 * create and destroy, so a stored combo gift never carries over into the next room.
 */
package com.ralrarel.explainapp.agroom.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ralrarel.explainapp.agroom.view.BaseAvLiveView;
import com.publicutils.baselibs.base.RootActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.guard.model.AppConfig2;
import app.net.callback.ErrorSubscriber;
import app.api.SystemRepository;
import app.core.ui.dialog.LoadingDialog;
import app.common.lib.util.StatusBarUtil;

public abstract class BaseAvLiveActivity extends RootActivity {
    public BaseAvLiveView liveView;
    public AppConfig2 liveRoom;
    public LoadingDialog loadingDialog;
    public boolean destroyed = false;

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(getContentViewId());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);

        // ButterKnife.bind must come after setContentView because it looks views up in the
        // inflated layout, and initView relies on those bound views.
        ButterKnife.bind(this);
        initView();
        // init runs only after the config request succeeds. onError is empty, so on failure
        // liveRoom stays null and init is never called.
        SystemRepository.getConfig().subscribe(new ErrorSubscriber<AppConfig2>() {
            @Override
            public void onSuccess(AppConfig2 appConfig2) {
                super.onSuccess(appConfig2);
                // The activity may have been destroyed while the request was in flight, and init
                // must not run on a finished screen.
                if (destroyed) {
                    return;
                }
                liveRoom = appConfig2;
                init();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The flag is set before releaseResources and super.onDestroy, so any config callback
        // still pending sees it and returns early.
        destroyed = true;
        releaseResources();
        super.onDestroy();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    public void releaseResources() {
    }

    /**
     * Creates the dialog lazily and reuses it. It does nothing when the screen is destroyed or the
     * dialog is already showing.
     */
    public void showLoading() {
        if (destroyed) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();
}
