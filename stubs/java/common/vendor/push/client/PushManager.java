// Stand-in for a phone maker's push SDK (OPPO/OnePlus HeyTap push client, not served): finds the maker's push
// service on the phone; registration always fails with CODE_NO_CLIENT, as the client library is not in the build.
package common.vendor.push.client;

import android.content.Context;
import android.content.pm.PackageManager;

import common.vendor.push.client.callback.PushCallback;

/**
 * Entry to the phone vendor's (OPPO/OnePlus HeyTap) push service.
 */
public final class PushManager {
    /** Registration failed: no vendor push client is bundled with this build. */
    public static final int CODE_NO_CLIENT = -1;

    private static final String[] SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};
    private static Context appContext;

    private PushManager() {
    }

    public static void init(Context context, boolean debugMode) {
        appContext = context.getApplicationContext();
    }

    /**
     * True when the phone carries the vendor push service.
     */
    public static boolean isEnabled() {
        if (appContext == null) {
            return false;
        }
        for (String pkg : SERVICE_PACKAGES) {
            try {
                appContext.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * Registers the app with the vendor service. The vendor's client library is not part of this
     * build, so registration always fails with CODE_NO_CLIENT.
     */
    public static void register(Context context, String appKey, String appSecret, PushCallback callback) {
        callback.onRegister(CODE_NO_CLIENT, null);
    }
}
