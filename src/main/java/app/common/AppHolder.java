/*
 * Returns the Application from BaseApplication.getInstance(). getContext() returns that same
 * object typed as a Context.
 */
package app.common;

import android.app.Application;
import android.content.Context;

import com.publicutils.baselibs.base.BaseApplication;

/**
 * The running application.
 */
public class AppHolder {

    public static Application getApplication() {
        return BaseApplication.getInstance();
    }

    public static Context getContext() {
        return getApplication();
    }
}
