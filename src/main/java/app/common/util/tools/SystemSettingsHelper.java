/*
 * Starts settings screens for this app's own package. The notification page is opened where the
 * platform offers it, and the app details page is used otherwise.
 */
package app.common.util.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens system settings screens for this app.
 */
public class SystemSettingsHelper {

    /**
     * The app's details page, where vendors put the auto-start switch.
     */
    public static void openSelfStart(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openNotificationSettings(Activity activity) {
        // The per-app notification settings action with EXTRA_APP_PACKAGE exists from Android O
        // (API 26). Older versions fall back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        } else {
            openSelfStart(activity);
        }
    }
}
