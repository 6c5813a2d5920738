package app.guard.model;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.api.ApiRequests;
import app.base.common.AppContext;
import app.util.RequestHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device and user fields sent, Gson-encoded and encrypted, as the "device" blob of the login
 * and device-registration requests.
 */
public class CommonParams {

    /** The device: platform, OS, model, app version, channel and the device id. */
    public static Map<String, String> getSystemParams() {
        Context context = AppContext.getAppContext();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("platform", "android");
        params.put("build", Build.VERSION.RELEASE);
        params.put("branchs", Build.MODEL);
        params.put("version", RequestHelper.getVersion());
        params.put("channel", RequestHelper.getChannel());
        params.put("udid", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return params;
    }

    /** The device fields plus the signed-in user's id, when there is one. */
    public static Map<String, String> getUserParams() {
        Map<String, String> params = getSystemParams();
        UserInfo4 user = ApiRequests.getCurrentUser();
        if (user != null) {
            params.put("userid", user.getUid());
        }
        return params;
    }
}
