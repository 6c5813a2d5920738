// Stand-in for the MeiHu beauty SDK (not served): its key-value store, on the app's SharedPreferences.
package com.meihu.beautylibrary.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {
    private final SharedPreferences preferences;

    public SharedPreferencesManager(Context context) {
        preferences = context.getSharedPreferences("meihu_sdk", Context.MODE_PRIVATE);
    }

    public void commitString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void commitInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void commitLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }
}
