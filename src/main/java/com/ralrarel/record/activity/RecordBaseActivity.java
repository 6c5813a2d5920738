/*
 * Base activity that holds a single loading dialog shared by its subclasses. Each show method
 * either reuses the dialog in loadingDialog or replaces it, and the other methods dismiss, query
 * or change whichever dialog is current. showLoadingSafely and showCancelableLoading check the
 * calling thread and post their dialog work through runOnUiThread when they are off the main
 * thread.
 */
package com.ralrarel.record.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.RequiresApi;

import com.ralrarel.record.dialog.LoadingDialog;

public class RecordBaseActivity extends Activity {
    /**
     * Null until a show method first runs; showLoadingSafely replaces it when it is invalid, and
     * showCancelableLoading and showTitledLoading replace it on every call.
     */
    public LoadingDialog loadingDialog;

    /**
     * An existing dialog gets new text and is shown again; a dialog is created here only when none
     * exists.
     */
    public void showLoading(String content) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setText(content);
            loadingDialog.show();
        } else {
            loadingDialog.setText(content);
            loadingDialog.show();
        }
    }

    public void showLoadingSafely(final String content) {
        // An invalid dialog is replaced before use, so show is never called on it.
        // Dialog calls must run on the main thread, so other threads post the work to it.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if(loadingDialog == null || loadingDialog.isInvalid()){
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.setText(content);
            loadingDialog.show();
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(loadingDialog == null || loadingDialog.isInvalid()){
                        loadingDialog = new LoadingDialog(RecordBaseActivity.this);
                    }
                    loadingDialog.setText(content);
                    loadingDialog.show();
                }
            });
        }
    }



    /**
     * Dismissing keeps the reference, so showLoading can show the same dialog again later.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns false when no dialog has been created yet.
     */
    public boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed here so it is not left attached to the destroyed activity.
        super.onDestroy();
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }


    /**
     * isDestroyed needs API 17, hence the annotation; on an activity that is already destroyed the
     * method returns without creating a dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showCancelableLoading(final String content, final boolean force) {
        if (isDestroyed()) {
            return;
        }
        // The previous dialog is dismissed on the calling thread before a new one replaces the
        // reference, so it does not stay on screen.
        dismissLoading();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog = new LoadingDialog(this, content, force);
            loadingDialog.show();
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog = new LoadingDialog(RecordBaseActivity.this, content, force);
                    loadingDialog.show();
                }
            });

        }

    }

    /**
     * Unlike the thread-checking methods, this creates and shows the dialog on the calling thread,
     * so it must be called from the main thread.
     */
    public void showTitledLoading(String title, String content) {
        dismissLoading();
        loadingDialog = new LoadingDialog(this,title,content);
        loadingDialog.show();
    }

    /**
     * Applies only to the dialog held now; a dialog created by a later show call does not get this
     * setting.
     */
    public void setLoadingCancelable(boolean cancelable) {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(cancelable);
        }
    }
}
