// Stand-in for the JiGuang core SDK for Android (JCore; cn.jiguang.sdk:jcore is not served): remembers whether the
// user allowed data collection. Tried io.github.jpush:jiguang-sdk 5.1.17 from Maven Central: it is JiGuang's
// server-side REST client, a plain jar of cn.jiguang.sdk.* (Feign, OkHttp) that holds no cn.jiguang.api.utils.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth = true;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
