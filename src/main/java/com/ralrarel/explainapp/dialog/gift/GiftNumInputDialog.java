/*
 * A numeric entry dialog whose OK tap reads the typed count; a count of at least one goes to the
 * result listener and the dialog closes.
 */
package com.ralrarel.explainapp.dialog.gift;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;

/**
 * Asks for a gift count of one's own; answers result 2 with the count as int extra "data".
 */
public class GiftNumInputDialog extends BaseDialogFragment {

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_num_input;
    }

    @Override
    public void init() {
        final EditText input = getView().findViewById(R.id.et_num);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        getView().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // Empty text or a count below one, such as 0, leaves the dialog open and sends
                // nothing; typing 5 sends data 5.
                if (TextUtils.isEmpty(text) || Integer.parseInt(text) < 1) {
                    return;
                }
                if (resultListener != null) {
                    resultListener.onDialogResult(2, new Intent().putExtra("data", Integer.parseInt(text)));
                }
                // The dialog is reached only after a valid count, so an invalid entry never closes
                // it.
                dismiss();
            }
        });
    }
}
