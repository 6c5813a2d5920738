// Stand-in for the NetEase NIM demo (not served): the app context and the logged-in IM account.
package com.netease.nim.demo;

import android.content.Context;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class DemoCache {
    private static Context context;
    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    /** Also the UIKit's account. */
    public static void setAccount(String acc) {
        account = acc;
        NimUIKitImpl.setAccount(acc);
    }

    public static void clear() {
        account = null;
    }
}
