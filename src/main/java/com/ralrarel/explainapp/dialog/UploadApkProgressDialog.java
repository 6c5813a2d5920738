/*
 * Shows the version being fetched and downloads the APK into the app's cache directory. Each
 * download callback is posted to the main thread through the shared handler before it toasts or
 * starts the installer, and both callbacks end in finishWith. setInfo must be called before the
 * dialog is shown, since init reads the version and URL from info.
 */
package com.ralrarel.explainapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;

import java.io.File;

import app.api.SystemRepository;
import app.base.common.util.ToastUtil;
import app.guard.model.AdConfig;

/**
 * Downloads the new APK named by the update info, then hands it to the package installer.
 * Result 1 when the download finished, 105 when it failed.
 */
public class UploadApkProgressDialog extends BaseDialogFragment {

    public AdConfig info;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Makes the dialog non-cancelable, so back cannot close it while the download runs; it returns
     * this so the calls can chain.
     */
    public UploadApkProgressDialog setInfo(AdConfig info) {
        this.info = info;
        setCancelable(false);
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_upload_apk_progress;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void init() {
        ((TextView) getView().findViewById(R.id.tv_upload_apk_version)).setText(info.getVersion());
        final Context context = getContext().getApplicationContext();
        // Version 2.3 gives update_2.3.apk, and a later download of the same version writes to the
        // same path.
        final File apk = new File(context.getCacheDir(), "update_" + info.getVersion() + ".apk");
        SystemRepository.downloadFileAsync(info.getUrl(), apk.getPath(), new SystemRepository.DownloadCallback() {
            @Override
            public void onFailure2() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(R.string.mine_download_failed);
                        finishWith(105);
                    }
                });
            }

            @Override
            public void onSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // getUriForFile throws unless the authority <package>.fileprovider is
                        // declared with a path that covers the cache directory. The read grant
                        // lets the installer open the content URI, and NEW_TASK is required when
                        // starting an activity from an application context.
                        Intent install = new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                                        "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(install);
                        finishWith(1);
                    }
                });
            }
        });
    }

    public void finishWith(int result) {
        if (resultListener != null) {
            resultListener.onDialogResult(result, null);
        }
        // The state-loss variant is used because this can run from a posted callback after the
        // dialog's state was saved.
        if (!dismissed) {
            dismissAllowingStateLoss();
        }
    }
}
