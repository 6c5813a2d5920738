/*
 * Reads the ANDROID_ID value from secure settings through the content resolver of the context the
 * caller passes in.
 */
package app.base.common.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
