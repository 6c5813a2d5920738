/*
 * Reports whether the app may post notifications, returning 1 or 0. When it may not, it opens the
 * screen where the user can turn notifications on.
 */
package app.common.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

public class PermissionUtils {

    /**
     * 1 when the app may post notifications. Otherwise opens the app's notification settings and
     * returns 0.
     */
    public static int checkNotifyPermission(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return 1;
        }
        Intent intent;
        // From API 26 (O) the app's own notification settings page is opened, with the package
        // passed as EXTRA_APP_PACKAGE. Older systems get the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
        return 0;
    }
}
