// Stand-in for the Tencent QQ SDK (not served; needs the QQ app and Tencent's servers): login and share are
// handed to the QQ app when it is installed, and its answer comes back through onActivityResultData; without
// the QQ app (or before the privacy permission is granted) they report an error. It never signs a user in itself.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** Extra of the QQ app's result intent that carries its JSON answer. */
    public static final String KEY_RESPONSE = "key_response";

    private static boolean permissionGranted;

    private final QQToken token;
    private final String authorities;

    private Tencent(String appId, String authorities) {
        this.token = new QQToken(appId);
        this.authorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, authorities);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Bundle params = new Bundle();
        params.putString("scope", scope);
        return launch(activity, REQUEST_LOGIN, "com.tencent.qq.action.LOGIN", params, listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        launch(activity, REQUEST_QQ_SHARE, "com.tencent.qq.action.SHARE_TO_QQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        launch(activity, REQUEST_QZONE_SHARE, "com.tencent.qq.action.SHARE_TO_QZONE", params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        launch(activity, REQUEST_QZONE_SHARE, "com.tencent.qq.action.PUBLISH_TO_QZONE", params, listener);
    }

    private int launch(Activity activity, int requestCode, String action, Bundle params, final IUiListener listener) {
        String problem = null;
        if (!permissionGranted) {
            problem = "privacy permission not granted";
        } else {
            try {
                activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                problem = "QQ is not installed";
            }
        }
        if (problem != null) {
            final UiError error = new UiError(-1, problem, null);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
            return -1;
        }
        Intent intent = new Intent(action).setPackage(QQ_PACKAGE).putExtras(params)
                .putExtra("appid", token.getAppId()).putExtra("file_provider", authorities);
        activity.startActivityForResult(intent, requestCode);
        return 0;
    }

    /** Reads the QQ app's answer: no answer is a cancel, a JSON answer completes, anything else is an error. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }
}
