// Stand-in for Huawei HMS core (served only from Huawei's repository, needs HMS on the device): holds the
// application HMS would show its dialogs for; there is no HMS on this host to use it.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
