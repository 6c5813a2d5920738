package core.permission.group;

import app.common.core.util.PermissionUtil;

public class Permissions {

    public static class Groups {
        /**
         * Storage, which the greeting needs to read its audio.
         */
        public static final String[] PERMISSION_GROUP = PermissionUtil.STORAGE;
    }
}
