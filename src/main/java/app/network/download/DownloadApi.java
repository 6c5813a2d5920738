/*
 * Downloads a file through Retrofit and writes it to disk while a ProgressListener receives byte
 * counts. The constructor builds a client with a ProgressInterceptor for the listener. downloadApk
 * then streams the body on the IO scheduler, saves it on the computation scheduler, and delivers
 * the result to the observer on the main thread.
 */
package app.network.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.network.progress.ProgressInterceptor;
import app.network.progress.ProgressListener;
import app.util.format.FileUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadApi {

    private static final String TAG = "DownloadAPI";
    private Retrofit retrofit;
    private static final int TIMEOUT_SECONDS = 15;

    /**
     * 初始化
     */
    public DownloadApi(String destUrl, ProgressListener listener) {
        ProgressInterceptor interceptor = new ProgressInterceptor(listener);
        // The client retries on connection failure and waits up to 15 seconds to connect. No read
        // timeout is set here.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end in "/", so destUrl must have that form.
        // The full download URL is passed separately to downloadApk.
        retrofit = new Retrofit.Builder()
                .baseUrl(destUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 下载文件并保存到 file
     */
    public void downloadApk(@NonNull String destUrl, File file, Observer<InputStream> observer) {
        DownloadService service = retrofit.create(DownloadService.class);
        // destUrl goes in as @Url, so an absolute URL replaces the base URL for this request.
        service.download(destUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(@NonNull ResponseBody responseBody) throws Exception {
                        InputStream result = responseBody.byteStream();
                        return result;
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(final InputStream inputStream) throws Exception {
                        try {
                            FileUtil.saveToFile(inputStream, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrowing the IOException unchecked sends it to the observer's
                            // onError instead of letting the save fail silently.
                            throw new RuntimeException(e.getMessage(), e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
