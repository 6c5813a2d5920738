// Stand-in for the JVerify helper module (com.jverify, not in this tree) over JiGuang JVerification: one-click
// login needs the carrier check to pass; when it does not, the caller is sent to phone login.
package com.jverify;

import android.app.Activity;
import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import java.lang.ref.WeakReference;

public class JVerifyUtils {
    private static Context appContext;

    public interface JVerifyCallBack {
        void jVerifyCancel();

        void jVerifySuccess(String token);

        void goPhoneLogin();
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void login(WeakReference<Activity> activityRef, JVerifyCallBack callBack) {
        // The carrier's authorisation page (and so a token) exists only when verification is available.
        if (!JVerificationInterface.checkVerifyEnable(appContext)) {
            callBack.goPhoneLogin();
        }
    }
}
