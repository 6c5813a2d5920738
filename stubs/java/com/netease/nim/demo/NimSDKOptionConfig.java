// Stand-in for the NetEase NIM demo (not served): the SDK options the app starts from.
package com.netease.nim.demo;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context);
        options.preloadAttach = true;
        return options;
    }

    /** The app's folder for the SDK's and UIKit's files. */
    public static String getAppCacheDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/nim";
    }
}
