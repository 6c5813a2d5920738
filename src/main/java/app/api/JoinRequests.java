package app.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ralrarel.modellib.data.model.JoinInfo;
import com.ralrarel.modellib.net.ApiGenerator;

import app.guard.model.CallConfig;
import app.guard.model.UserInfo2;
import app.nearby.api.VideoApi;
import app.net.callback.ApiResponseTransformer;
import app.net.callback.SharedInstance;
import app.util.RequestHelper;

import app.base.common.AppContext;
import base.util.CipherUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Wrappers around VideoApi. The file uploads rewrite the local file as encrypted bytes before
 * sending it.
 */
public class JoinRequests {
    /**
     * callerId becomes cid and channelId becomes flag in uploadFilePart. The image uploads pass a
     * signature in the channelId position.
     */
    public static Single uploadFile(String userId, File file, String callerId, String channelId, int type) {
        return uploadFilePart(userId, file, callerId, channelId, type);
    }

    public static Single<JoinInfo> fetchJoinInfo(String callerUserId, String calledUserId, String channelId, String sign) {
        // Only the three ids are signed; sign is forwarded unchanged next to signStr.
        String signStr = RequestHelper.signParams(
                "caller_userid", callerUserId,
                "channelid", channelId,
                "called_userid", calledUserId);
        return ApiGenerator.createService(VideoApi.class).session(callerUserId, calledUserId, channelId, sign, signStr)
                .compose(ApiResponseTransformer.getInstance(JoinInfo.class));
    }

    public static Single<JoinInfo> getJoinInfo(String callerUserId) {
        return ApiGenerator.createService(VideoApi.class).videoJoinLoad(callerUserId)
                .compose(ApiResponseTransformer.getInstance(JoinInfo.class));
    }

    public static Single<JoinInfo> queryJoinInfo(String channelId) {
        return ApiGenerator.createService(VideoApi.class).audioSession(channelId)
                .compose(ApiResponseTransformer.getInstance(JoinInfo.class));
    }

    public static Single<SharedInstance> updateJoinStatus(String userid, String flowId,
                                                          String channelId, String code, String msg, String sign, String cid) {

        // flowId, msg and cid are sent but not signed. code is signed under the "status" key.
        String signStr = RequestHelper.signParams(
                "called_userid", userid,
                "channelid", channelId,
                "status", code);
        return ApiGenerator.createService(VideoApi.class).reportCallStart(userid, flowId, channelId, code, msg, sign, cid, null, signStr)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    public static Single<JoinInfo> createJoin(String userid, String flowId, String channelId, String sign, String cid) {
        // flowId is signed under "called_userid", and cid is included in the signature.
        String signStr = RequestHelper.signParams(
                "caller_userid", userid,
                "channelid", channelId,
                "called_userid", flowId,
                "cid", cid);
        return ApiGenerator.createService(VideoApi.class).sessionVerifyWithParams(userid, flowId, channelId, sign, signStr, cid)
                .compose(ApiResponseTransformer.getInstance(JoinInfo.class));
    }

    public static Single<JoinInfo> queryJoinStatus(String userId, String flowId, String callerUserId, String sign) {
        // callerUserId is signed under the "channelid" key and is passed as the third argument of
        // sessionVerify.
        String signStr = RequestHelper.signParams(
                "caller_userid", userId,
                "channelid", callerUserId,
                "called_userid", flowId);
        return ApiGenerator.createService(VideoApi.class).sessionVerify(userId, flowId, callerUserId, sign, signStr)
                .compose(ApiResponseTransformer.getInstance(JoinInfo.class));
    }

    /**
     * No signStr is built for this call.
     */
    public static Single<CallConfig> fetchCallConfig(String userId, String flowId, String callerUserId, String sign, String cid) {
        return ApiGenerator.createService(VideoApi.class).talkClone(userId, flowId, callerUserId, sign, cid)
                .compose(ApiResponseTransformer.getInstance(CallConfig.class));
    }

    // 上传本地的图片
    public static Single<SharedInstance> uploadImageFile(String id, final String imgPath, final String cid) {
        // type 0 puts cid in the first of the three optional form parts.
        return uploadImageFileAt(id, imgPath, cid, 0);
    }

    // 上传本地的图片
    public static Single<SharedInstance> uploadImageFileAt(final String userId, final String imgPath, final String cid, final int type) {
        // An empty path or missing file fails immediately with a bare Throwable, before any I/O is
        // set up.
        if (TextUtils.isEmpty(imgPath)) {
            return Single.error(new Throwable());
        }
        final File imgFile = new File(imgPath);
        if (!imgFile.exists()) {
            return Single.error(new Throwable());
        }
        // All file work runs only when the Single is subscribed. The file at imgPath is
        // overwritten twice, so the caller's original image is not kept.
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> e) throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the dimensions, and those give the aspect ratio.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgFile.getPath(), options);
                int screenWidth = 320; //宽度按320算
                // Height keeps the aspect ratio at width 320. For example, 1080x1920 gives 320 /
                // 1080 * 1920 = 568.9, truncated to 568. An undecodable file leaves outWidth at
                // -1, so the height is negative and the scale step throws.
                int calculatedHeight = (int) (screenWidth * 1.0F / options.outWidth * options.outHeight);
                options.inJustDecodeBounds = false;
                final Bitmap bitmapResult = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imgFile.getPath(), options), screenWidth, calculatedHeight, false);
                // The scaled JPEG replaces the file in place, then is read back so the encrypted
                // bytes match exactly what was written.
                FileOutputStream out = new FileOutputStream(imgFile);
                bitmapResult.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                bitmapResult.recycle();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                FileInputStream fileInputStream = new FileInputStream(imgFile);
                byte[] buffer = new byte[2048];
                int len = 0;

                while ((len = fileInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }
                fileInputStream.close();
                byte[] bytes = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                // 加密文件内容
                bytes = CipherUtils.encryptBytes(bytes, "CIPHER_KEY_PLACEHOLDER");

                ByteArrayInputStream in = new ByteArrayInputStream(bytes);

                FileOutputStream fileOutputStream = new FileOutputStream(imgFile);

                while ((len = in.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                in.close();
                fileOutputStream.close();
                e.onSuccess(bytes);
            }
        }).flatMap(new Function<byte[], SingleSource<SharedInstance>>() {
            @Override
            public SingleSource<SharedInstance> apply(byte[] b) throws Exception {
                return uploadFile(userId, imgFile, cid, RequestHelper.signBytes(b, cid), type).doOnSuccess(new Consumer<SharedInstance>() {
                    @Override
                    public void accept(SharedInstance s) throws Exception {
                        // The file is removed inside the Consumer, after it receives the upload
                        // result.
                        if (imgFile.exists()) {
                            imgFile.delete();
                        }
                    }
                });
            }
        });
    }

    // 上传位图
    public static Single<SharedInstance> uploadBitmap(final String userId, final Bitmap bitmap, final String cid, final int type) {
        // A null bitmap fails immediately with a bare Throwable.
        if (bitmap == null) {
            return Single.error(new Throwable());
        }
        // Every call shares the fixed path image/shotScreen.jpg in the external cache. The
        // stale-file delete happens when the Single is built, not when it is subscribed.
        File file = new File(AppContext.getInstance().getExternalCacheDir(), "/image");
        if (!file.exists()) {
            file.mkdirs();
        }
        final File screenshot = new File(file, "shotScreen.jpg");
        if (screenshot.exists()) {
            screenshot.delete();
        }
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> e) throws Exception {

                // Written as JPEG at quality 100 without scaling, then read back and encrypted the
                // same way as uploadImageFileAt.
                FileOutputStream out = new FileOutputStream(screenshot);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                FileInputStream fileInputStream = new FileInputStream(screenshot);
                byte[] buffer = new byte[2048];
                int len = 0;

                while ((len = fileInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }
                fileInputStream.close();
                byte[] bytes = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                // 加密文件内容
                bytes = CipherUtils.encryptBytes(bytes, "CIPHER_KEY_PLACEHOLDER");

                ByteArrayInputStream in = new ByteArrayInputStream(bytes);

                FileOutputStream fileOutputStream = new FileOutputStream(screenshot);

                while ((len = in.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                in.close();
                fileOutputStream.close();
                e.onSuccess(bytes);
            }
        }).flatMap(new Function<byte[], SingleSource<SharedInstance>>() {
            @Override
            public SingleSource<SharedInstance> apply(byte[] b) throws Exception {
                return uploadFile(userId, screenshot, cid, RequestHelper.signBytes(b, cid), type).doOnSuccess(new Consumer<SharedInstance>() {
                    @Override
                    public void accept(SharedInstance s) throws Exception {
                        if (screenshot.exists()) {
                            screenshot.delete();
                        }
                    }
                });
            }
        });
    }

    /**
     * caller true puts cid in the third optional part, and false puts it in the first. flag always
     * goes in the last part.
     */
    public static Single<SharedInstance> uploadFileWithFlag(String id, File businessFile, String cid, String flag, boolean caller) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                businessFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("stream", businessFile.getName(), requestBody);
        if (caller) {
            return ApiGenerator.createService(VideoApi.class).uploadVideoClubZh(id, part, null, null, RequestBody.create(MultipartBody.FORM, cid), RequestBody.create(MultipartBody.FORM, flag))
                    .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
        } else {
            return ApiGenerator.createService(VideoApi.class).uploadVideoClubZh(id, part, RequestBody.create(MultipartBody.FORM, cid), null, null, RequestBody.create(MultipartBody.FORM, flag))
                    .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
        }
    }

    /**
     * Same request as uploadFileWithFlag with caller true.
     */
    public static Single<SharedInstance> uploadFileSimple(String id, File file, String cid, String flag) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("stream", file.getName(), photoRequestBody);
        return ApiGenerator.createService(VideoApi.class).uploadVideoClubZh(id, photo, null, null, RequestBody.create(MultipartBody.FORM, cid), RequestBody.create(MultipartBody.FORM, flag))
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Sent as form part "image" rather than "stream". The stored account gets image status 2 and
     * flag 0 only when the Consumer runs; without a stored account nothing is saved.
     */
    public static Single<SharedInstance> uploadImage(File file) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("image", file.getName(), photoRequestBody);
        return ApiGenerator.createService(VideoApi.class).videoVerify(photo)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class))
                .doOnSuccess(new Consumer<SharedInstance>() {
                    @Override
                    public void accept(SharedInstance s) throws Exception {
                        UserInfo2 info = ApiRequests.getCurrentAccount();
                        if (info != null) {
                            info.setImageStatus(2);
                            info.setImageFlag(0);
                            ApiRequests.saveAccount(info);
                        }
                    }
                });

    }

    public static Single<Map> fetchJoinMap(String id) {
        return ApiGenerator.createService(VideoApi.class).getGCtoken(id)
                .compose(ApiResponseTransformer.getInstance(Map.class));
    }

    /**
     * type 0, 1 and any other value put cid in the first, second or third optional part. The other
     * two parts are null.
     */
    public static Single<SharedInstance> uploadFilePart(String id, File file, String cid, String flag, int type) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("stream", file.getName(), requestBody);
        if (type == 0) {
            return ApiGenerator.createService(VideoApi.class).uploadVideoClubZh(id, part, RequestBody.create(MultipartBody.FORM, cid), null, null, RequestBody.create(MultipartBody.FORM, flag))
                    .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
        } else if (type == 1) {
            return ApiGenerator.createService(VideoApi.class).uploadVideoClubZh(id, part, null, RequestBody.create(MultipartBody.FORM, cid), null, RequestBody.create(MultipartBody.FORM, flag))
                    .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
        } else {
            return ApiGenerator.createService(VideoApi.class).uploadVideoClubZh(id, part, null, null, RequestBody.create(MultipartBody.FORM, cid), RequestBody.create(MultipartBody.FORM, flag))
                    .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
        }
    }

    public interface CallStatus {
        String SUCCESS = "success";
        String TIMEOUT = "timeout"; // 超时
        String REJECT = "reject";  // 拒绝
        String CALLER_HANGUP = "caller_hangup"; // 主叫挂断

    }

    /** No endpoint serves this call (see LiveApi.noEndpoint). */
    public static Single<SharedInstance> join(String roomId, String userId, String description, int type) {
        return LiveApi.noEndpoint();
    }
}
