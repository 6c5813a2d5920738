/*
 * Sends the user to the system setting for drawing over other apps, or to the app's details screen
 * on older systems. A null activity makes the call do nothing.
 */
package app.common.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class OverlayPermissionUtil {

    /**
     * Opens the system screen where the user lets the app draw over other apps.
     */
    public static void openSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        // ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23 (M). Below that, the app details
        // page for this package is opened instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri));
        } else {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
        }
    }
}
