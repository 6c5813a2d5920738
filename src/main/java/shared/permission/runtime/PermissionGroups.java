/*
 * Exposes the shared storage permission array under the Group name.
 */
package shared.permission.runtime;

import app.common.core.util.PermissionUtil;

public class PermissionGroups {

    public static class Group {
        public static final String[] STORAGE = PermissionUtil.STORAGE;
    }
}
