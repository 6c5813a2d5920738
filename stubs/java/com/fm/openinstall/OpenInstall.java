// Stand-in for the OpenInstall SDK (not served; install attribution happens on OpenInstall's server): this
// build has no attribution server, so an install carries no parameters; register and share reports are
// kept in memory and acknowledged.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.ResultCallback;
import com.fm.openinstall.model.AppData;

import java.util.ArrayList;
import java.util.List;

public class OpenInstall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int registrations;
    private static final List<String> shareReports = new ArrayList<>();

    /** Starts the SDK; apps call it once the user agreed to the terms. */
    public static void init(Context context) {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    public static synchronized void reportRegister() {
        registrations++;
    }

    public static void reportShare(String shareCode, SharePlatform platform, final ResultCallback<Void> callback) {
        synchronized (OpenInstall.class) {
            shareReports.add(shareCode + "/" + platform);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(null, null);
            }
        });
    }
}
