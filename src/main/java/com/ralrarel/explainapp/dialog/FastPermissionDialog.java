/*
 * Dialog with a single button. Tapping it requests permissions through PermissionUtil and
 * dismisses the dialog. Every dismissal, whether from the button or another path, reports result
 * code 103 with null data to resultListener. Taps outside the dialog do not cancel it.
 */
package com.ralrarel.explainapp.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.core.util.PermissionUtil;

public class FastPermissionDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_open)
    public Button btn_open;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_fast_permission;
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void init() {
        // init runs after the views are bound, so btn_open is already set here.
        btn_open.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        PermissionUtil.requestPermissions(getActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
            }
        });
        // The dialog is dismissed right after the request starts, without waiting for its result,
        // and the success callback does nothing.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // resultListener may be null if no caller registered one. In that case the result is
        // dropped.
        if (resultListener != null) {
            resultListener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }
}
