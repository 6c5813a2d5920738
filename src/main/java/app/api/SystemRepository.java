/*
 * Loads app configuration and other startup data through UserService2, and writes downloaded files
 * to disk. getConfig returns the AppConfig2 that UserCache holds, if any; otherwise it calls
 * fetchInitConfig, which stores the fetched config in UserCache so later getConfig calls skip the
 * network. Files are downloaded in one of two ways. downloadFile goes through the service and
 * writes the body in doOnNext via writeStreamToFile. downloadFileAsync uses its own OkHttpClient
 * and reports through DownloadCallback. The instance methods only subscribe a supplied observer to
 * the static calls.
 */
package app.api;

import com.ralrarel.modellib.net.ApiGenerator;

import app.guard.model.AdConfig;
import app.guard.model.AppConfig2;
import app.guard.model.GiftInfo2;
import app.home.cache.UserCache;
import app.nearby.api.UserService2;
import app.net.callback.ApiResponseTransformer;
import app.net.callback.SharedInstance;
import app.util.RequestHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class SystemRepository {
    // Instance form used by the launch screens; the work stays in the static calls.
    public static SystemRepository getInstance() {
        return new SystemRepository();
    }

    /**
     * Cache-first: the observer gets the cached config, if any, without a request.
     */
    public void loadConfig(SingleObserver observer) {
        getConfig().subscribe(observer);
    }

    /**
     * Always requests, and refreshes UserCache on success.
     */
    public void fetchInitConfig(SingleObserver observer) {
        fetchInitConfig().subscribe(observer);
    }

    public static void saveStream(final InputStream inputStream, final String path) {
        writeStreamToFile(inputStream, path);
    }

    /**
     * A non-null cached config is returned through Single.just, with no network call.
     */
    public static Single<AppConfig2> getConfig() {
        AppConfig2 userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null) {
            return Single.just(userInfo);
        } else {
            return fetchInitConfig();
        }
    }

    public static Single<GiftInfo2> fetchVersion() {
        return ApiGenerator.createService(UserService2.class).getAndroidMenu()
                .compose(ApiResponseTransformer.getInstance(GiftInfo2.class));
    }

    /**
     * setUserInfo runs before the subscriber's onSuccess, so the cache is already filled when the
     * caller sees the value.
     */
    public static Single<AppConfig2> fetchInitConfig() {
            return ApiGenerator.createService(UserService2.class).init()
                    .compose(ApiResponseTransformer.getInstance(AppConfig2.class))
                    .doOnSuccess(new Consumer<AppConfig2>() {
                        @Override
                        public void accept(AppConfig2 userInfo2) throws Exception {
                            UserCache.getInstance().setUserInfo(userInfo2);
                        }
                    });
    }

    public static Single<AdConfig> fetchAdConfig() {
        return ApiGenerator.createService(UserService2.class).getNewVersion()
                .compose(ApiResponseTransformer.getInstance(AdConfig.class));
    }

    /**
     * The signature is computed over the same encoded string that is sent, with "device" as the
     * label, so both must come from this one call.
     */
    public static Single<SharedInstance> fetchDeviceInfo() {
        String s = RequestHelper.getEncodedUserInfo();
        String signature = RequestHelper.signParams("device", s);
        return ApiGenerator.createService(UserService2.class).registerDevice(s, signature)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Any existing file at path is removed and rewritten. A failed write removes the partial file
     * and is rethrown, so downloadFile ends in onError.
     */
    public static void writeStreamToFile(final InputStream inputStream, final String path) {
        final File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Reads in 2048-byte chunks. read returns -1 at end of stream and may fill only part
            // of the buffer, which is why only count bytes are written.
            byte buffer[] = new byte[2048];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            // Wrapped unchecked because the method declares no checked exceptions.
            throw new IllegalStateException(e);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input does not skip
            // closing the output.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The body is written to path in doOnNext on an io thread, and the emission then moves to the
     * main thread. By then writeStreamToFile has read the body to the end and closed it, so the
     * emitted ResponseBody cannot be read again.
     */
    public static Flowable<ResponseBody> downloadFile(final String url, final String path) {
        return ApiGenerator.createService(UserService2.class)
                .downloadFile(url)
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        saveStream(responseBody.byteStream(), path);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * A new client is built per call. OkHttp runs enqueue callbacks on its own background thread,
     * so DownloadCallback methods are not called on the main thread. A null callback is allowed
     * and every call checks for it.
     */
    public static void downloadFileAsync(final String url, final String path, final DownloadCallback callback) {
        OkHttpClient client = new OkHttpClient();

        okhttp3.Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure2();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[128 * 1024];
                FileOutputStream fos = null;
                try {
                    // A non-success status or a missing body reports onFailure2 without touching
                    // the file at path.
                    if (response.isSuccessful() && response.body() != null) {
                        is = response.body().byteStream();
                        File file = new File(path);
                        if (file.exists()) file.delete();

                        fos = new FileOutputStream(file);
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        if (callback != null) callback.onSuccess();
                    } else {
                        if (callback != null) callback.onFailure2();
                    }
                } catch (Exception e) {
                    if (callback != null) callback.onFailure2();
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Callback for downloadFileAsync; onFailure2 covers network failure, a bad response, and
     * errors while writing.
     */
    public interface DownloadCallback {
        void onFailure2();

        void onSuccess();
    }
}
