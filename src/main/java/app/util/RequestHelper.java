/*
 * Request helpers for the API and web pages. They build signatures by hashing joined values with
 * HashUtil and salting with SIGN_KEY. They encrypt or decrypt with CipherUtils using SIGN_KEY as
 * the key. They also build the user-agent string, channel and header maps from the current user in
 * ApiRequests. The UA combines package, OS, language, model, app version, the fixed version from
 * getVersion, screen size and the channel from getChannel. Web pages get the uid plus an ftoken,
 * while plain API headers get the uid plus a token.
 */
package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import app.api.ApiRequests;
import app.guard.model.CommonParams;
import app.guard.model.UserInfo4;

import app.base.common.AppContext;
import base.util.AppInfoUtil;
import base.util.CipherUtils;
import base.util.HashUtil;
import base.util.ScreenUtil;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RequestHelper {

    /**
     * One constant serves as both the final signing salt and the cipher key, so changing it
     * changes both signatures and encryption.
     */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * Signs in three hashes: digest the raw bytes, append secret and digest again, then append
     * SIGN_KEY and digest once more.
     */
    public static String signBytes(byte[] bytes, String secret) {
        String headSign = HashUtil.digest(String.format("%s%s", HashUtil.digest(bytes), secret));
        return HashUtil.digest(String.format("%s%s", headSign, SIGN_KEY));
    }

    /**
     * Arguments are read as key, value, key, value. The TreeMap sorts them by key, and only the
     * values are joined in that order. For example, ("b","2","a","1") joins "12". A repeated key
     * keeps its last value, and an unpaired last key is dropped. A null argument becomes the text
     * "null".
     */
    public static String signParams(@NonNull Object... args) {
        Map<String, String> queryMap = new TreeMap<>();
        int i = 0;
        String key = "";
        for (Object arg : args) {
            String value = String.valueOf(arg);
            i++;
            if (i % 2 == 1) {
                key = value;
            } else {
                queryMap.put(key, value);
            }
        }

        StringBuilder signValue = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = queryMap.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            signValue.append(entry.getValue());
        }

        // The joined values are hashed, then SIGN_KEY is appended and the result hashed again, the
        // same final step as signBytes.
        String headSign = HashUtil.digest(signValue.toString());
        return HashUtil.digest(String.format("%s%s", headSign, SIGN_KEY));
    }

    /**
     * Concatenates all arguments in order and signs the result.
     */
    public static String signValues(@NonNull Object... args) {
        // There is no separator, so ("ab","c") and ("a","bc") give the same signature. A null
        // argument contributes "null".
        StringBuilder signValue = new StringBuilder();
        for (Object arg : args) {
            String value = String.valueOf(arg);
            signValue.append(value);
        }

        String headSign = HashUtil.digest(signValue.toString());
        return HashUtil.digest(String.format("%s%s", headSign, SIGN_KEY));
    }

    /**
     * Runs CipherUtils.crypt with SIGN_KEY on the given text and builds a String from the
     * resulting bytes with the platform charset.
     */
    public static String decryptString(String string) {
        return new String(CipherUtils.crypt(string, SIGN_KEY));
    }

    public static String decryptBytes(byte[] bytes) {
        return new String(CipherUtils.crypt(bytes, SIGN_KEY));
    }

    /**
     * Encrypts with SIGN_KEY and Base64-encodes the result, with line wrapping. Any exception is
     * swallowed and yields an empty string.
     */
    public static String encryptString(String string) {
        try {
            return Base64.encodeToString(CipherUtils.crypt(string, SIGN_KEY), Base64.DEFAULT);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getVersion() {
        // The literal tested is not empty, so this returns "2023".
        return TextUtils.isEmpty("2023") ? "1802" : "2023";
    }

    /**
     * Channel lookup order: the Walle channel stored in the APK, then the UMENG_CHANNEL manifest
     * meta-data, then the fixed "sampleapp".
     */
    public static String getChannel() {
        String channel = com.meituan.android.walle.WalleChannelReader.getChannel(AppContext.getAppContext());
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData("UMENG_CHANNEL");
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "sampleapp";
        }
        return channel;
    }

    /**
     * Serializes the common user parameters to JSON and encrypts them. The result is "" if
     * encryption fails.
     */
    public static String getEncodedUserInfo() {
        return encryptString(new Gson().toJson(CommonParams.getUserParams()));
    }

    /**
     * Same as getEncodedUserInfo, but for the system parameters.
     */
    public static String getEncodedSystemInfo() {
        return encryptString(new Gson().toJson(CommonParams.getSystemParams()));
    }

    public static String getUserAgent() {
        Point p = ScreenUtil.getScreenSize(AppContext.getAppContext());
        // Screen size in pixels as width x height, for example 1080x2340.
        String resolution = String.format("%sx%s", p.x, p.y);
        return String.format("%s (Android; OS/%s; %s; Branchs %s;) Version/%s/%s Device/%s Ca/%s",
                AppContext.getAppContext().getPackageName(),
                android.os.Build.VERSION.RELEASE,
                Locale.getDefault().getLanguage(),
                Build.MODEL,
                AppInfoUtil.getVersionName(AppContext.getAppContext()),
                getVersion(),
                resolution,
                getChannel()
        );
    }

    /**
     * Always starts with "&", so the URL is expected to already have a query string. For example,
     * "page?a=1" becomes "page?a=1&ua=…&channel=h5_sampleapp&" plus uid and ftoken when a user is
     * stored. Only the UA is URI-encoded. With no user the result ends in a trailing "&".
     */
    public static String appendH5Params(String url) {
        StringBuilder builder = new StringBuilder(url);
        builder.append("&");
        builder.append("ua=");
        builder.append(Uri.encode(getUserAgent()));
        builder.append("&");
        builder.append("channel=");
        builder.append("h5_sampleapp");
        builder.append("&");
        UserInfo4 user = ApiRequests.getCurrentUser();
        if (user != null) {
            builder.append("uid=");
            builder.append(user.getUid());
            builder.append("&");
            builder.append("ftoken=");
            builder.append(user.getFtoken());
        }
        return builder.toString();
    }

    /**
     * Web page headers: UA, the fixed h5 channel, and uid plus ftoken for a stored user. Referer
     * is added only when it is non-empty.
     */
    public static Map<String, String> buildH5Headers(String referer) {
        Map<String, String> headers = new HashMap<>();
        headers.put("UA", getUserAgent());
        headers.put("channel", "h5_sampleapp");
        UserInfo4 user = ApiRequests.getCurrentUser();
        if (user != null) {
            headers.put("UID", user.getUid());
            headers.put("FTOKEN", user.getFtoken());
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.put("Referer", referer);
        }
        return headers;
    }

    /**
     * Differs from buildH5Headers in two ways: it has no channel header, and it sends the user's
     * TOKEN instead of FTOKEN.
     */
    public static Map<String, String> buildHeaders(String referer) {
        Map<String, String> headers = new HashMap<>();
        headers.put("UA", getUserAgent());

        UserInfo4 user = ApiRequests.getCurrentUser();
        if (user != null) {
            headers.put("UID", user.getUid());
            headers.put("TOKEN", user.getToken());
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.put("Referer", referer);
        }
        return headers;
    }

    /**
     * Maps null to "", and returns any other string unchanged.
     */
    public static String orEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Returns the named string from the app's manifest meta-data. It returns null when the key,
     * the meta-data block or the package lookup is missing.
     */
    public static String readMetaData(String s) {
        String resultData = null;

        try {
            PackageManager packageManager = null;
            ApplicationInfo applicationInfo = null;

            packageManager = AppContext.getAppContext().getPackageManager();

            if (packageManager != null) {
                applicationInfo = packageManager.getApplicationInfo(AppContext.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(s);
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    public static void ensureErrorDir(String indicator) {
        new File(Environment.getExternalStorageDirectory().getPath(), "/error");
    }

}
