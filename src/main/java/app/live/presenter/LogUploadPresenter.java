/*
 * Collects log files from a directory for the view and uploads chosen files as one multipart
 * request. uploadLogDir only lists: it keeps the regular files directly under dir and passes them
 * to showFiles, or calls showEmpty when there are none. uploadLogFiles then posts at most five of
 * them through UserApi.uploadErrLog. On success it hides the loading state, and on error it shows
 * the message as a tip.
 */
package app.live.presenter;

import com.ralrarel.modellib.net.ApiGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.chat.view.FileView;
import app.net.callback.ApiResponse;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.nearby.api.UserApi;
import base.mvp.BasePresenter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogUploadPresenter extends BasePresenter<FileView> {

    public void uploadLogDir(String dir) {
        File logDir = new File(dir);
        // Starts as an empty array so a missing directory falls through to showEmpty; listFiles
        // can also return null, which the next check covers.
        File[] logFiles = new File[0];
        if (logDir.exists()) {
            logFiles = logDir.listFiles();
        }
        if (logFiles == null || logFiles.length == 0) {
            mView.showEmpty();
            return;
        }
        ArrayList<File> logs = new ArrayList<>();
        for (File log : logFiles) {
            if (!log.isDirectory()) logs.add(log);
        }
        // A directory holding only subdirectories is treated the same as an empty one.
        if (logs.isEmpty()) {
            mView.showEmpty();
            return;
        }
        mView.showFiles(logs.toArray(new File[1]));
    }

    public void uploadLogFiles(File[] files) {
        final List<MultipartBody.Part> parts = new ArrayList<>();
        // Caps the upload at five files, keyed err_log1 to err_log5 in order; with seven files
        // only files[0] to files[4] are sent.
        int limitFiles = files.length >= 5 ? 5 : files.length;
        for (int i = 0; i < files.length && i < 5; i++) {
            parts.add(createLogPart(String.format("err_log%s", (i + 1)), files[i].getAbsolutePath()));
        }
        ApiGenerator.createService(UserApi.class).uploadErrLog(parts.toArray(new MultipartBody.Part[limitFiles])).subscribe(new ErrorSubscriber<ApiResponse<SharedInstance>>() {
            @Override
            public void onSuccess(ApiResponse<SharedInstance> response) {
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        });
    }

    /**
     * Wraps one file as an application/octet-stream form part under the given key, keeping the
     * file's own name.
     */
    private MultipartBody.Part createLogPart(String key, String path) {
        File filex = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), filex);
        return MultipartBody.Part.createFormData(key, filex.getName(), requestFile);
    }
}
