package app.base.common;

import android.app.Application;

import com.publicutils.baselibs.base.BaseApplication;

/**
 * The running application, for code that has no Context of its own.
 */
public class AppContext {

    public static Application getContext() {
        return BaseApplication.getInstance();
    }

    public static Application getAppContext() {
        return getContext();
    }

    public static Application getInstance() {
        return getContext();
    }

    public static Application getApplication() {
        return getContext();
    }
}
