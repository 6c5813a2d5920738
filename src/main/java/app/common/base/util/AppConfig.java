package app.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string store kept in SharedPreferences, ready after init(Context). put/putString and
 * get/getString/getConfig/getValue are the same calls; a missing key gives "".
 */
public class AppConfig {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getConfig(String key) {
        return getString(key);
    }

    public static String getValue(String key) {
        return getString(key);
    }
}
