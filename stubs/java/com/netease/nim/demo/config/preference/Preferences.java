// Stand-in for the NetEase NIM demo (not served): the IM account and token kept for the next start.
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.demo.DemoCache;

public class Preferences {
    public static void saveUserAccount(String account) {
        prefs().edit().putString("account", account).apply();
    }

    public static void saveUserToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    private static SharedPreferences prefs() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
