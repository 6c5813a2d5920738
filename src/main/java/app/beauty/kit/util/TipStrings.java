package app.beauty.kit.util;

import android.content.Context;

/**
 * Texts of the beauty panel's tips.
 */
public class TipStrings {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
