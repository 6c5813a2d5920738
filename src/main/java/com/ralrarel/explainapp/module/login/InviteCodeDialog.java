/*
 * A dialog with two buttons: jump reports result code 1 with no data to resultListener, when one
 * is set, and then closes, while cancel only closes without reporting anything.
 */
package com.ralrarel.explainapp.module.login;

import android.view.View;

import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;

public class InviteCodeDialog extends BaseDialogFragment {

    @Override
    public int getLayoutID() {
        return R.layout.dialog_invite_code;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.btn_jump, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jump:
                if (resultListener != null) {
                    resultListener.onDialogResult(1, null);
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
