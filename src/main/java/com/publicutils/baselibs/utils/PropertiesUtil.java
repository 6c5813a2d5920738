package com.publicutils.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.AppContext;

/**
 * Key-value settings of the app, kept in one SharedPreferences file. The short names b(), a(key)
 * and a(key, def) are the same calls as getInstance(), remove(key) and getBoolean(key, def).
 */
public class PropertiesUtil {

    /**
     * Keys used by the app.
     */
    public static class SpKey {
        public static final String AGREE_AGREEMENT = "agree_agreement";
        public static final String CARD_AGREEMENT = "card_agreement";
        public static final String DIALOG_GREET = "dialog_greet";
        public static final String FAST_MATCH_TYPE = "fast_match_type";
        public static final String FIRST_IN_LOGIN = "first_in_login";
        public static final String LAST_COMBO_GIFT = "last_combo_gift";
        public static final String LAST_TEAM_USER = "last_team_user";
        public static final String LIVING = "living";
        public static final String LIVING_VOICE_ID = "living_voice_id";
        public static final String PERMISSION_STATE = "permission_state";
        public static final String READ_CACHE = "read_cache";
        public static final String REGISTER_IN_LIST = "register_in_list";
        public static final String SELECT_PIC = "select_pic";
        public static final String URL_DM = "url_dm";
        public static final String USER_LOGIN_TOKEN = "user_login_token";
    }

    private static final PropertiesUtil INSTANCE = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    public static PropertiesUtil b() {
        return getInstance();
    }

    private SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public boolean a(String key, boolean def) {
        return getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Stores booleans, ints, longs and floats as themselves and anything else as its string.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void a(String key) {
        remove(key);
    }
}
