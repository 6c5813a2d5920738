/*
 * Shows a MessageDialog with VerifyInfo's text and a retry-labelled button that runs the caller's
 * listener, then closes.
 */
package app.main.ui.dialog;

import android.content.Context;
import android.view.View;

import app.main.data.model.bean.VerifyInfo;

/** A verification notice whose button runs the check again. */
public class RetryDialog {
    private final Context context;

    public RetryDialog(Context context) {
        this.context = context;
    }

    /**
     * retry may be null; the button then only closes the dialog.
     */
    public void show(View parent, VerifyInfo info, View.OnClickListener retry) {
        new MessageDialog(context).setTitle(info.title).setMessage(info.message).setButton("重试", retry).show(parent);
    }
}
