/*
 * Resource ids are turned into text on the calling thread, before the thread check. Only the text
 * is posted to the main thread. The main-thread Handler is created once, when the class loads.
 */
package app.base.common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.base.common.AppContext;

/**
 * Toasts from anywhere; calls off the main thread are moved onto it. Empty texts show nothing.
 * The many names are the same two calls: a text or a string resource, short unless said long.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so it can be created from any thread, and anything posted to it
     * runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String text, final boolean longToast) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // On a plain worker thread Looper.myLooper() is null, which also differs from the main
        // looper, so that thread takes the post path too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    // Re-enters show on the main thread, where the looper check now passes; the
                    // empty check simply runs again.
                    show(text, longToast);
                }
            });
            return;
        }
        Toast.makeText(AppContext.getContext(), text, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        show(text, false);
    }

    public static void show(int resId) {
        // An unknown resource id throws here on the caller's thread, before any thread switch.
        show(AppContext.getContext().getString(resId));
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showText(String text, boolean longToast) {
        show(text, longToast);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showToastLong(String text) {
        show(text, true);
    }

    public static void b(String text) {
        show(text);
    }
}
