/*
 * Background service that uploads log files from a fixed directory under the app's base path.
 * start() queues an intent. onCreate builds the presenter and a main-thread handler.
 * onHandleIntent then asks the presenter to scan that directory. The FileView callbacks carry the
 * outcome: a file list starts the upload, while the success, empty and message outcomes show a
 * toast and stop the service.
 */
package com.ralrarel.explainapp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.photo.picture.lib.config.Constants;

import app.base.common.AppContext;
import app.base.common.util.ToastUtil;
import app.live.presenter.LogUploadPresenter;
import app.chat.view.FileView;

import java.io.File;

public class NimLogUploadService extends IntentService implements FileView {

    public LogUploadPresenter presenter;
    /**
     * Computed once when the class loads, so AppContext must already hold its instance before this
     * service is first referenced.
     */
    public static final String logPath = String.format("%s/%s", Constants.getBasePath(AppContext.getInstance().getApplicationContext()), "nim/log/");

    public Handler handler;

    public static void start(Context context) {
        context.startService(new Intent(context, NimLogUploadService.class));
    }

    public NimLogUploadService() {
        super("LogUpLoad");

    }

    @Override
    public void onCreate() {
        super.onCreate();

        presenter = new LogUploadPresenter();
        presenter.attachView(this);
        // Bound to the main looper once per service instance; showToast posts to it from whichever
        // thread a callback arrives on.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        presenter.uploadLogDir(logPath);
    }

    @Override
    public void hideLoading() {
        showToast("日志上传成功");
        stopSelf();
    }

    @Override
    public void showEmpty() {
        showToast("未获取到日志文件");

        stopSelf();
    }

    @Override
    public void showFiles(File[] files) {
        showToast("开始上传日志文件，请勿重复点击");
        presenter.uploadLogFiles(files);
    }

    @Override
    public void onTipMsg(String message) {
        showToast(message);
        stopSelf();
    }

    @Override
    public void onTipMsg(int strResId) {
    }

    // Toasts must be shown on the main thread
    private void showToast(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
