/*
 * Tracks whether the SDK is verified as an in-memory status string, where "0" means verified. It
 * also performs two network calls: a signed POST to the verify endpoint and a GET for the face
 * key. A successful verify response sets the status, passes the whole JSON to
 * SdkConfigManager.parseConfig, and persists the entries SdkConfigManager reads back on the next
 * init to skip a request. Failures set the status and the sdk config to "-1". Both calls complete
 * through Kalle callbacks, so the status stays empty until a response arrives.
 */
package app.verify;

import android.content.Context;
import android.text.TextUtils;

import com.meihu.beautylibrary.manager.SharedPreferencesManager;
import com.meihu.kalle.Kalle;
import com.meihu.kalle.simple.SimpleCallback;
import com.meihu.kalle.simple.SimpleResponse;
import com.meihu.kalle.simple.cache.CacheMode;

import org.json.JSONObject;

import app.util.ApiUrls;
import app.util.KeyDecoder;

/**
 * 验证
 */
public final class VerifyManager {
    /**
     * 是否已创建实例
     */
    public static boolean initialized = false;

    /**
     * The instance is created when the holder is first accessed. The constructor's initialized
     * flag makes any second construction throw.
     */
    public static class InstanceHolder {
        public static final VerifyManager INSTANCE = new VerifyManager();

        public static VerifyManager get() {
            return INSTANCE;
        }
    }

    public final String className = VerifyManager.class.getName();
    /**
     * 0 verified
     * -1 failed to verify
     * other failed to verify
     */
    private String status = "";

    public static VerifyManager getInstance() {
        return InstanceHolder.get();
    }

    private VerifyManager() {
        synchronized (VerifyManager.class) {
            if (initialized) {
                throw new RuntimeException("VerifyManager instance has created");
            }

            initialized = true;
        }
    }

    //检测是否认证通过
    public boolean isVerified() {
        return isApproved();
    }

    private boolean isApproved() {
        return "0".equals(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * True once any response has set a status, including the failure value "-1"; false again after
     * clearStatus.
     */
    public boolean hasStatus() {
        return !TextUtils.isEmpty(status);
    }

    public void clearStatus() {
        status = "";
    }

    /**
     * Used by SdkConfigManager when a cached result is reused instead of making a request.
     */
    public void markVerified() {
        status ="0";
    }

    /**
     * The parameters are signed with the secret through ParamsBuilder, which may create and cache
     * a cipher in CipherManager.
     */
    public void requestVerify(final Context context, final String appId, final String secret) {
        Kalle.post(ApiUrls.verifyUrl())
                .setParams(new ParamsBuilder().buildSignedParams(context, appId, secret))
                .cacheMode(CacheMode.NETWORK)
                .perform(new SimpleCallback<String>() {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        try {
                            // Reset to "-1" before anything else, so a failed or malformed
                            // response leaves the value that SdkConfigManager rejects when reading
                            // the cache.
                            SdkConfigManager.getInstance().setSdkConfig("-1");

                            if (!response.isSucceed()) {
                                System.out.println("");
                                // An HTTP failure is routed to onException, which sets the status
                                // to "-1".
                                onException(new Exception("request failed"));
                                return;
                            }

                            SharedPreferencesManager preferences = SdkConfigManager.getInstance().getPreferences();

                            JSONObject obj = new JSONObject(response.succeed());

                            // Only responses with code 0 are processed. Any other code, or any
                            // thrown exception, falls through to the "-1" status set after the
                            // try.
                            if (obj.has("code") && obj.getInt("code") == 0) {
                                String msg = "";
                                String stickerUpdateTime = "";

                                if (obj.has("msg")) {
                                    msg = obj.getString("msg");
                                    System.out.println(msg);
                                }

                                // A missing server status defaults to 1, which counts as verified
                                // below.
                                int status = 1;

                                if (obj.has("status")) {
                                    status = obj.getInt("status");
                                }

                                if (obj.has("sticker_version")) {
                                    stickerUpdateTime = obj.getString("sticker_version");
                                }

                                if (obj.has("timestamp")) {
                                    obj.getString("timestamp");
                                }

                                String type = "";

                                if (obj.has("type")) {
                                    type = obj.getString("type");
                                    SdkConfigManager.getInstance().setSdkConfig(type);
                                }

                                switch (status) {
                                    case 0:
                                        System.out.println("");
                                        break;
                                    case 2:
                                        System.out.println("");
                                        break;
                                    default:
                                        break;
                                }

                                // Server status 1 maps to verified "0". Any other value, for
                                // example 0 or 2, maps to "-1". A persisted server status of 0
                                // makes checkAndVerify skip all requests on the next init.
                                if (status == 1) {
                                    setStatus("0");
                                    System.out.println("");
                                } else {
                                    setStatus("-1");
                                }

                                // Parsed from the whole response object, whose "effect" array
                                // holds the categories.
                                SdkConfigManager.getInstance().parseConfig(obj);

                                // Persists the status string, the current time, the type, the raw
                                // response and the server status. SdkConfigManager.checkAndVerify
                                // reads exactly these keys on the next init.
                                if (preferences != null) {
                                    // VerifyManager.this.status names the string field just set,
                                    // not the local int status.
                                    preferences.commitString("verify_identity", VerifyManager.this.status);
                                    preferences.commitLong("sdk_config_time", System.currentTimeMillis());
                                    preferences.commitString("sdk_config", SdkConfigManager.getInstance().getSdkConfig());
                                    preferences.commitString("mh_config", obj.toString());
                                    preferences.commitInt("verify_status", status);
                                    preferences.commitString("sticker_version", stickerUpdateTime);
                                }
                                // Returning here skips the failure handling that follows the try.
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + e.getMessage());
                        }
                        setStatus("-1");
                        System.out.println("");
                    }

                    @Override
                    public void onException(Exception e) {
                        // Also called directly from onResponse when the HTTP request did not
                        // succeed.
                        super.onException(e);
                        e.printStackTrace();
                        setStatus("-1");
                        SdkConfigManager.getInstance().setSdkConfig("-1");
                        System.out.println("" + e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }
                });
    }

    // 获取人脸识别FaceLicence
    public void fetchFaceLicence() {
        Kalle.get(ApiUrls.faceKeyUrl())
                .cacheMode(CacheMode.NETWORK)
                .perform(new SimpleCallback<String>() {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        try {
                            // Unlike requestVerify, failures here only log. Neither the status nor
                            // the stored licence is changed.
                            if (!response.isSucceed()) {
                                System.out.println("");
                                onException(new Exception("request failed"));
                                return;
                            }
                            SharedPreferencesManager preferences = SdkConfigManager.getInstance().getPreferences();

                            JSONObject obj = new JSONObject(response.succeed());

                            if (obj.has("face_key")) {
                                String key = obj.getString("face_key");
                                // The key is decoded through KeyDecoder before it is cached in
                                // preferences and set on SdkConfigManager.
                                String faceKey = KeyDecoder.decode(key);
                                preferences.commitString("face_licence", faceKey);
                                // 保存face key
                                SdkConfigManager.getInstance().setFaceLicence(faceKey);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + e.getMessage());
                        }
                    }
                });
    }

}
