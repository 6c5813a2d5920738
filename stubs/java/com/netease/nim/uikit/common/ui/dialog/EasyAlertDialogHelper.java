// Stand-in for the NetEase NIM UIKit (fork; not served): ready-made EasyAlertDialogs.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.R;

public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /** Not shown yet; the caller shows it. */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                      boolean cancelable, final OnDialogActionListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addButton(R.id.easy_dialog_positive_btn, context.getString(R.string.nim_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doOkAction();
            }
        });
        dialog.addButton(R.id.easy_dialog_negative_btn, context.getString(R.string.nim_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doCancelAction();
            }
        });
        return dialog;
    }

    public static EasyAlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                     CharSequence buttonText, boolean cancelable, View.OnClickListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addButton(R.id.easy_dialog_positive_btn, buttonText, listener);
        dialog.show();
        return dialog;
    }
}
