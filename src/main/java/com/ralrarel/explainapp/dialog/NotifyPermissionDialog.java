/*
 * Asks the user to open notification permission through a single button and reports the outcome as
 * the dialog result. Clicking sets resultCode from PermissionUtils.checkNotifyPermission and
 * dismisses; any other close keeps the default 103, and onDismiss passes the code on.
 */
package com.ralrarel.explainapp.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.core.util.PermissionUtils;

public class NotifyPermissionDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.btn_open)
    public Button btn_open;

    public int resultCode = 103;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_notify_permission;
    }

    @Override
    public void init() {
        btn_open.setOnClickListener(this);
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Without an activity the click does nothing and the dialog stays open.
        if(getActivity() == null) return;
        resultCode = PermissionUtils.checkNotifyPermission(getActivity());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(resultListener!=null){
            resultListener.onDialogResult(resultCode, null);
        }
        super.onDismiss(dialog);
    }
}
