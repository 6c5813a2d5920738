// Stand-in for the WeBank face SDK (not served; camera, native liveness and WeBank's servers behind a
// licence): its licence check always refuses, so login fails and no verification can start.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final WbFaceError LICENCE_REFUSED = new WbFaceError("licence", "keyLicence not accepted");

    private final Handler main = new Handler(Looper.getMainLooper());

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    /** Checks the licence in data's "inputData"; the stand-in accepts none. */
    public void initSdk(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner listener) {
        // Context and data are never read here, whereas WeBank's SDK logs in with the bundle's
        // inputData; the failure arrives later, posted to the main thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(LICENCE_REFUSED);
            }
        });
    }

    /** Without a successful login there is nothing to verify against. */
    public void startWbFaceVeirifySdk(Context context, final WbCloudFaceVeirfyResultListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Never a success: the image string is null and the error is the same shared
                // licence refusal that login reports.
                listener.onFinish(new WbFaceVerifyResult(false, null, LICENCE_REFUSED));
            }
        });
    }
}
