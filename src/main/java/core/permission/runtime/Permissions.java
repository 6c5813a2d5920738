/*
 * Exposes the shared storage permission array under a runtime group name.
 */
package core.permission.runtime;

import app.common.core.util.PermissionUtil;

public class Permissions {

    public static class Groups {
        public static final String[] STORAGE = PermissionUtil.STORAGE;
    }
}
