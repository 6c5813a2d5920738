/*
 * Looks up a string resource through the application context, so callers need no Context.
 */
package app.base.common.util;

import app.base.common.AppContext;

public class ResUtil {

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }
}
