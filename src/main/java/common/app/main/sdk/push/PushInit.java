package common.app.main.sdk.push;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Push set-up, run once the user agreed to the terms: the JiGuang SDK may collect device data from
 * now on (the start and login screens switch it off until then).
 */
public class PushInit {

    public static void init(Context context) {
        JCollectionAuth.setAuth(context, true);
    }
}
