/*
 * Sets up the application's processes. onCreate initializes core libraries in every process, then,
 * only in the main process, installs the navigation bridge and a main-thread handler that turns
 * ErrorMessageBus messages into toasts, dialogs, a goods page or a logout. It also creates the
 * Sonic engine, installs an HTTP response cache and starts tracking screen state in UserSession.
 * initSdk adds push and share setup, with vendor push registration only on some device brands.
 */
package com.ralrarel.explainapp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralrarel.appmodule.widget.HintDialog;
import com.ralrarel.explainapp.dialog.ErrorCode207Dialog;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.modellib.data.model.ErrorButtonInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.publicutils.baselibs.base.BaseApplication;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;

import common.app.base.action.ActionHandler;
import common.app.base.action.ActionRouter;
import app.navigation.ModuleBridge;
import app.session.AuthHelper;
import common.app.main.config.PushConfig;
import common.app.main.goods.OpenGoodsAction;
import common.app.main.sdk.push.PushInit;
import common.app.main.sdk.share.ShareInit;
import common.app.main.sonic.SonicRuntimeImpl;
import app.home.cache.RealmSetup;
import app.net.callback.ErrorMessageBus;
import app.util.UserSession;
import common.logging.core.LogUtil;
import common.toolkit.core.AppInitializer;
import lib.manager.ActivityStack;
import app.common.base.util.AppConfig;
import common.toolkit.core.util.ProcessUtil;
import app.base.common.util.ToastUtil;
import common.vendor.push.client.PushManager;
import common.vendor.push.client.callback.PushCallback;

import java.io.File;
import java.io.IOException;

public class ExplainApplication extends BaseApplication {
    public ScreenStateReceiver screenStateReceiver;


    @Override
    public void onActivityStopped(Activity topActivity) {
        super.onActivityStopped(topActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These calls come before the process check, so they run in every process of the app,
        // secondary ones included.
        AppInitializer.init(this);
        RealmSetup.init(this);
        //NIM
        NimManager.initNimSdk(this);
        AppConfig.init(this);

        String packageName = getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());

        // A null process name is treated as the main process, so setup continues.
        if (processName != null && !processName.equals(packageName)) {
            // 非主进程不初始化
            return;
        }
        //ActionRouter,跳转功能
        ActionRouter.setBridge(new ModuleBridge());
        // Bound to the main looper, so messages posted from any thread are handled on the UI
        // thread; msg.what holds the error code and msg.obj a payload whose type depends on that
        // code.
        ErrorMessageBus.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }

                int errorCode = msg.what;
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                // A message is dropped when it has no payload or there is no live top activity to
                // show UI on; codes not listed below are ignored.
                if (msg.obj == null || topActivity == null || topActivity.isFinishing()) {
                    return;
                }

                switch (errorCode) {
                    // Codes 200 and 201 both carry the text as a String and differ only in toast
                    // length.
                    case 200:
                        ToastUtil.showToastLong((String) msg.obj);
                        break;
                    case 201:
                        ToastUtil.showToast((String) msg.obj);
                        break;
                    case 202:
                        showErrorDialog(topActivity, msg);
                        break;
                    case 207:
                        // Code 207 carries an ErrorDialogInfo; status "new_open_goods" opens the
                        // goods page instead of the dialog.
                        ErrorDialogInfo info = (ErrorDialogInfo) msg.obj;
                        if ("new_open_goods".equals(info.status)) {
                            new OpenGoodsAction().open(topActivity);
                            return;
                        }
                        // The cast requires the top activity to be a FragmentActivity, because the
                        // dialog is shown through its support FragmentManager.
                        new ErrorCode207Dialog().setDialogInfo(info).show(((FragmentActivity) topActivity).getSupportFragmentManager(), null);
                        break;
                    case 303:
                        // The payload is not used here, but it must still be non-null to get past
                        // the check above.
                        AuthHelper.logout(0);
                        break;
                }
            }
        });

        //SonicSdk
        if (!SonicEngine.isGetInstanceAllowed()) {
            // The engine is created only if no instance exists yet.
            SonicEngine.createInstance(new SonicRuntimeImpl(this), new SonicConfig.Builder().build());
        }

        try {
            //缓存路径
            File httpCacheDir = new File(getCacheDir(), "http");
            //缓存大小
            long httpCacheSize = 128 * 1024 * 1024;
            // An IOException is swallowed, so startup continues without HTTP caching; the size is
            // 128 * 1024 * 1024 = 134,217,728 bytes.
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
        }

        registerScreenReceiver();
    }

    private void reportScreenState() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        UserSession.getInstance().setScreenActive(powerManager.isScreenOn());
    }

    private void registerScreenReceiver() {
        // Seeds UserSession with the current screen state, since the receiver only learns of
        // changes after it is registered.
        reportScreenState();
        screenStateReceiver = new ScreenStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenStateReceiver, filter);
    }

    @Override
    public void initSdk() {
        super.initSdk();
        PushInit.init(this);
        ShareInit.init(this);
        // The brand match is case-insensitive, so a BRAND of "OnePlus" lowercases to "oneplus" and
        // matches.
        if (Build.BRAND.toLowerCase().contains("oppo") || Build.BRAND.toLowerCase().contains("oneplus")) {
            initPush();
        }
    }

    private void showErrorDialog(final Activity topActivity, Message msg) {
        // Code 202 carries an ErrorButtonInfo payload.
        final ErrorButtonInfo buttonInfo = (ErrorButtonInfo) msg.obj;
        if (buttonInfo == null) {
            return;
        }
        // Any exception while building or showing the dialog is swallowed by the catch, so a bad
        // payload yields no dialog rather than a crash in the handler.
        try {
            // Without a button there is no action to offer, so no dialog is shown.
            if (buttonInfo == new ErrorButtonInfo() || buttonInfo.button == null) {
                return;
            }
            final HintDialog dialog = new HintDialog(topActivity);
            // The option button runs the button's action through the router's handler, if one is
            // set, and then closes; the dismiss button only closes.
            dialog.setContent(buttonInfo.content)
                    .setOptionButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActionHandler handler = ActionRouter.getHandler();
                            if (handler != null) {
                                handler.handle(topActivity, buttonInfo.button.getAction());
                            }
                            dialog.dismiss();
                        }
                    }, buttonInfo.button.getText()).setDismissButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            }, "确定").show();
        } catch (Exception e) {

        }
    }

    public void initPush() {
        final String appId = PushConfig.appId;
        final String appKey = PushConfig.appKey;
        PushManager.init(this, true);
        // PushManager.init runs first; registration is attempted only when it reports push as
        // enabled.
        if (PushManager.isEnabled()) {
            PushManager.register(this, appId, appKey, new PushCallback() {
                @Override
                public void onRegister(int code, String regInfo) {
                    // Code 0 means success, and regInfo is stored under USER_LOGIN_TOKEN; any
                    // other code is only logged.
                    if (code == 0) {
                        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, regInfo);
                    } else {
                        LogUtil.error("注册失败 code=" + code);
                    }
                }

                @Override
                public void onUnRegister(int code) {
                }

                @Override
                public void onGetPushStatus(int code, int status) {
                }

                @Override
                public void onGetNotificationStatus(int code, int status) {

                }

                @Override
                public void onSetPushTime(int code, String pushTime) {

                }
            });

        }
    }


    /**
     * A non-static inner class, so each instance holds a reference to the enclosing application.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
        public ScreenStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // the screen only counts as active once the user has unlocked it
            boolean isUserPresent = Intent.ACTION_USER_PRESENT.equals(intent.getAction());
            // SCREEN_ON and SCREEN_OFF therefore both store false; only USER_PRESENT stores true.
            UserSession.getInstance().setScreenActive(isUserPresent);
        }
    }
}
