// Stand-in for JiGuang JVerification (not served; needs a SIM and the carriers' one-click gateways): this
// build has no carrier gateway, so one-click verification is never available and apps fall back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }
}
