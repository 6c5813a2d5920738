// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): SDK entry point; every service is the in-process hub.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    private static LoginInfo loginInfo;
    /** The hub the SDK was started on; a reset hub (a fresh process) starts again. */
    private static NimHub started;
    private static boolean notificationEnabled = true;

    /** config + initSDK. */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        config(context, info, sdkOptions);
        initSDK();
    }

    /** Keeps the login info; nothing starts before initSDK. The options matter to no part of the hub. */
    public static void config(Context context, LoginInfo info, SDKOptions sdkOptions) {
        loginInfo = info;
    }

    /** Starts the SDK once; with LoginInfo given to config it logs in automatically. */
    public static void initSDK() {
        if (started == NimHub.get()) {
            return;
        }
        started = NimHub.get();
        if (loginInfo != null) {
            NimHub.get().login(loginInfo);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(NimHub.get());
    }

    public static StatusCode getStatus() {
        return NimHub.get().getStatus();
    }

    /** Whether new messages may raise status-bar notifications (the hub raises none itself). */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
