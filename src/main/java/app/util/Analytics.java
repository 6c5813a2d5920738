package app.util;

import android.content.Context;
import android.util.Log;

/**
 * Usage events and page views. No analytics service is linked, so they go to the log.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    public static void onEvent(Context context, String event) {
        Log.i(TAG, "event " + event);
    }

    public static void trackEvent(Context context, String event) {
        onEvent(context, event);
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "page " + page);
    }
}
