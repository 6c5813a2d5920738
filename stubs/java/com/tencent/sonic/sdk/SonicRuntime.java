// Stand-in for Tencent VasSonic (not served): the app-side runtime the engine is created with (the app
// subclasses it).
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
