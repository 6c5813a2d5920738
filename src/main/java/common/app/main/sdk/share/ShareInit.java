package common.app.main.sdk.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share set-up, run once the user agreed to the terms: registers the app with WeChat.
 */
public class ShareInit {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void init(Context context) {
        WXAPIFactory.createWXAPI(context, WX_APP_ID, true).registerApp(WX_APP_ID);
    }
}
