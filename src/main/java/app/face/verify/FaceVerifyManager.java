/*
 * Runs a face liveness check through the face verification SDK and sends the captured face photo
 * to one of three upload paths. startVerification fetches signing info, copies it into the fields,
 * builds the SDK Bundle and calls startFaceSdk. On success, saveBase64Image writes the photo to
 * the cache as face.jpg on a worker thread and picks a path: uploadFaceImage then
 * fetchVerifyResult when isCustomInfo is set, checkFaceImage when started from MainActivity,
 * otherwise verifyImage. Failures show a toast in custom-info mode, or report false to a
 * RealVerifyAct or MainActivity host. setLoadingDialog must be called first, and the upload paths
 * cast context to Activity.
 */
package app.face.verify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;

import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.face.RealVerifyAct;
import com.ralrarel.modellib.data.model.FaceSignInfo;
import com.fengyan.liaoleme.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import app.base.common.util.ToastUtil;
import app.api.ApiRequests;
import app.api.LiveApi;
import app.net.callback.ErrorSubscriber;
import app.main.ui.browser.BrowserUtil;
import app.core.ui.dialog.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public class FaceVerifyManager {
    public static final String TAG = "Face检测";
    /**
     * Serves four uses: it gives the SDK and the cache directory, instanceof checks decide which
     * host hears the result, and casts to Activity post UI work and open the browser.
     */
    public Context context;
    public String userName;
    public String idCard;
    /**
     * These six fields plus version are overwritten by startVerification from the server's
     * FaceSignInfo before being packed into the SDK InputData.
     */
    public String encryptedKey = "";
    public String nonce = "";
    public String keyLicence = "";
    public String orderNo = "";
    public String sign = "";
    public String faceId = "";
    public String version = "1.0.0";
    public LoadingDialog loadingDialog;
    // true when created with a user name and id card; the face photo is then uploaded for the signed url
    public boolean isCustomInfo = false;

    /**
     * Both factories call this before setting context; startVerification later replaces
     * encryptedKey and keyLicence with server values, so these only matter if the SDK is started
     * another way.
     */
    public void initDefaults() {
        this.encryptedKey = "YOUR_KEY_LICENCE";
        this.keyLicence = "YOUR_APP_ID";
        this.orderNo = "";
        this.faceId = "";
    }

    /**
     * Each flow calls show or dismiss on this without a null check, so it must be set before
     * startVerification or any upload runs.
     */
    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    /**
     * isCustomInfo stays false, so results go to a RealVerifyAct or MainActivity host instead of a
     * toast.
     */
    public static FaceVerifyManager newInstance(Context context) {
        FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
        faceVerifyManager.initDefaults();
        faceVerifyManager.context = context;
        return faceVerifyManager;
    }

    /**
     * userName and idCard are held until fetchVerifyResult sends them with the uploaded photo.
     */
    public static FaceVerifyManager newInstance(Context context, String userName, String idCard) {
        FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
        faceVerifyManager.initDefaults();
        faceVerifyManager.context = context;
        faceVerifyManager.userName = userName;
        faceVerifyManager.idCard = idCard;
        faceVerifyManager.isCustomInfo = true;
        return faceVerifyManager;
    }

    /**
     * Login comes first: initSdk consumes the Bundle, and face capture starts only inside
     * onLoginSuccess.
     */
    public void startFaceSdk(Bundle data) {
        WbCloudFaceVerifySdk.getInstance().initSdk(context, data,
                new WbCloudFaceVeirfyLoginListner() {
                    @Override
                    public void onLoginSuccess() {
                        //登录成功后，调用开始接口
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(
                                context, new WbCloudFaceVeirfyResultListener() {
                                    @Override
                                    public void onFinish(WbFaceVerifyResult result) {
                                        // A null result takes the same reporting path as an
                                        // unsuccessful one.
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                // The checkOnly flag chosen here only matters
                                                // without isCustomInfo, because saveBase64Image
                                                // tests isCustomInfo before checkOnly; only a
                                                // MainActivity host gets checkOnly true.
                                                if (isCustomInfo) {
                                                    saveBase64Image(result.getUserImageString(), false);
                                                } else if (context instanceof MainActivity) {
                                                    saveBase64Image(result.getUserImageString(), true);
                                                } else {
                                                    saveBase64Image(result.getUserImageString(), false);
                                                }
                                                //这里在result.getUserImageString()中返回本次核验的用户人脸照片
                                            } else {
                                                result.getError();
                                                // In custom-info mode the user only sees a retry
                                                // toast; otherwise whichever host type context is
                                                // gets false, and any other Context gets no notice.
                                                if (isCustomInfo) {
                                                    ToastUtil.show("认证失败,请重试");
                                                } else {
                                                    if (context instanceof RealVerifyAct) {
                                                        ((RealVerifyAct) context).showVerifyResult(false);
                                                    }
                                                    if (context instanceof MainActivity) {
                                                        ((MainActivity) context).onFaceVerifyResult(false);
                                                    }
                                                }
                                            }
                                        } else {
                                            if (isCustomInfo) {
                                                ToastUtil.show("认证失败,请重试");
                                            } else {
                                                if (context instanceof RealVerifyAct) {
                                                    ((RealVerifyAct) context).showVerifyResult(false);
                                                }
                                                if (context instanceof MainActivity) {
                                                    ((MainActivity) context).onFaceVerifyResult(false);
                                                }
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoginFailed(final WbFaceError error) {
                        // A login failure is reported exactly like a failed capture.
                        if (isCustomInfo) {
                            ToastUtil.show("认证失败,请重试");
                        } else {
                            if (context instanceof RealVerifyAct) {
                                ((RealVerifyAct) context).showVerifyResult(false);
                            }
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).onFaceVerifyResult(false);
                            }
                        }
                    }
                });
    }

    /**
     * Decoding and file I/O run on a new thread. The file name is fixed, so each capture
     * overwrites the last face.jpg. Any exception is only printed, so no host or dialog hears
     * about it.
     */
    public void saveBase64Image(String base64Str, final boolean checkOnly) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] buffer = Base64.decode(base64Str, Base64.DEFAULT);
                    // decodeByteArray returns null for bytes it cannot decode; compress then
                    // throws a NullPointerException, which the catch below swallows.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                    File file = context.getCacheDir();
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File saveFile = new File(file, "face.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(saveFile);
                    // Quality 100 re-encodes the decoded photo at the highest JPEG setting before
                    // upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    // hand the saved photo to the upload matching how this manager was started
                    if (FaceVerifyManager.this.isCustomInfo) {
                        uploadFaceImage(saveFile.getPath());
                    } else if (checkOnly) {
                        checkFaceImage(saveFile.getPath());
                    } else {
                        verifyImage(saveFile.getPath(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Called from saveBase64Image's worker thread, hence showing the dialog through runOnUiThread.
     */
    private void checkFaceImage(final String path) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });

        // Uploads with type "1"; the returned string is then passed to submitFeedback.
        LiveApi.uploadShareImage(path, "1").
                flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // zip waits for both sources, so a failing submitFeedback fails the chain
                        // and reaches onError; the combined value is discarded.
                        return Single.zip(LiveApi.submitFeedback(s),
                                Single.just(s), new BiFunction<Object, String, String>() {
                                    @Override
                                    public String apply(Object o, String s) throws Exception {
                                        return "";
                                    }
                                });
                    }
                }).subscribe(new ErrorSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();

                // Only a MainActivity host is told of success here; a RealVerifyAct host hears
                // nothing on this path.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).onFaceVerifyResult(true);
                }

                // The file is removed only after success; after an error face.jpg stays in the
                // cache until the next capture overwrites it.
                File file1 = new File(path);
                if (file1.exists()) {
                    file1.delete();
                }
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();

                if (context instanceof RealVerifyAct) {
                    ((RealVerifyAct) context).showVerifyResult(false);
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).onFaceVerifyResult(false);
                }
            }
        });
    }

    /**
     * A single upload with an empty type argument; success is reported only to a RealVerifyAct
     * host, while failure is reported to either host.
     */
    private void verifyImage(final String path, final boolean upToServer) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });

        LiveApi.uploadShareImage(path, "").
                subscribe(new ErrorSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();

                        if (context instanceof RealVerifyAct) {
                            ((RealVerifyAct) context).showVerifyResult(true);
                        }
                        // As in checkFaceImage, cleanup happens only on success.
                        File file1 = new File(path);
                        if (file1.exists()) {
                            file1.delete();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        loadingDialog.dismiss();

                        if (context instanceof RealVerifyAct) {
                            ((RealVerifyAct) context).showVerifyResult(false);
                        }
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).onFaceVerifyResult(false);
                        }
                    }
                });
    }

    /**
     * Uploads with type "3" and passes the server's returned string on as the photo argument of
     * fetchVerifyResult.
     */
    private void uploadFaceImage(final String path) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });

        LiveApi.uploadShareImage(path, "3").
                subscribe(new ErrorSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The dialog is dismissed before fetchVerifyResult starts, and that
                        // request does not show it again.
                        loadingDialog.dismiss();
                        File file1 = new File(path);
                        if (file1.exists()) {
                            file1.delete();
                        }

                        fetchVerifyResult(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        loadingDialog.dismiss();
                        // Always true here, since only custom-info mode reaches this method.
                        if (isCustomInfo) {
                            ToastUtil.show("认证失败,请重试");
                        }
                    }
                });
    }

    /**
     * Sends the stored name and id card with the uploaded photo reference; the result is shown by
     * opening the returned url in a browser.
     */
    public void fetchVerifyResult(String photo) {
        ApiRequests.fetchSignedParams(userName, idCard, photo)
                .subscribe(new ErrorSubscriber<Map<String, String>>() {
                    @Override
                    public void onError(String errorMsg) {
                        // Shows the server's own message, unlike the fixed retry toast used
                        // elsewhere.
                        ToastUtil.show(errorMsg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Map<String, String> data) {
                        // A response without a "url" key ends the flow silently.
                        if (data != null && data.containsKey("url")) {
                            BrowserUtil.openUrl((Activity) context, data.get("url"));
                        }
                    }
                });
    }

    //启动核身方式
    public void startVerification() {
        // Shown before the request; dismissed in either callback below.
        loadingDialog.show();
        // subscribeOn starts the request on the io scheduler, and observeOn moves only the final
        // callbacks to the main thread.
        LiveApi.fetchFaceSignInfo().
                map(new Function<FaceSignInfo, Bundle>() {
                    @Override
                    public Bundle apply(FaceSignInfo signInfo) throws Exception {
                        // Each server field lands in the field the SDK InputData expects at that
                        // position; the constructor takes them in the order written below, after
                        // an empty first argument.
                        orderNo = signInfo.orderId;
                        keyLicence = signInfo.wbappid;
                        version = signInfo.version;
                        faceId = signInfo.nonceStr;
                        nonce = signInfo.userId;
                        sign = signInfo.sign;
                        encryptedKey = signInfo.license;

                        Bundle data = new Bundle();
                        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData("",
                                orderNo, keyLicence,
                                version, faceId, nonce, sign, FaceVerifyStatus.Mode.GRADE, encryptedKey));
                        // With both result pages off, the SDK's outcome arrives only through
                        // onFinish in startFaceSdk.
                        data.putBoolean("showSuccessPage", false);
                        data.putBoolean("showFailPage", false);
                        data.putString("colorMode", "white");
                        data.putBoolean("videoUpload", false);
                        data.putBoolean("enableCloseEyes", true);
                        // "1".equals returns false for null or any other value, so voice plays
                        // only when isVoice is exactly "1".
                        data.putBoolean("playVoice", "1".equals(signInfo.isVoice));//是否播放语音
                        data.putString("compareType", "none");
                        data.putBoolean("isEnableLog", true);
                        // 启动活体人脸识别刷脸SDK
                        startFaceSdk(data);
                        // The Bundle is returned only so onSuccess can close the dialog; the SDK
                        // was already started as a side effect of this map step.
                        return data;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<Bundle>() {

                    @Override
                    public void onSuccess(Bundle data) {
                        // This fires once sign info is fetched and SDK login has been started, not
                        // when verification finishes; the upload paths show the dialog again.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Any failure in the fetch or the map step shows the fixed sign_error
                        // string; errorMsg is not displayed.
                        ToastUtil.show(R.string.sign_error);
                        loadingDialog.dismiss();
                    }
                });
    }

}
