package app.core;

import android.content.Context;

/**
 * Start-up state of the beauty SDK's verification: the application context it runs in, set once.
 */
public class Bootstrap {
    public static Bootstrap instance;
    public Context context;

    public static synchronized Bootstrap getInstance() {
        if (instance == null) {
            instance = new Bootstrap();
        }
        return instance;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }
}
