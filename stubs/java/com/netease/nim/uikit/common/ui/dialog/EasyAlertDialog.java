// Stand-in for the NetEase NIM UIKit (fork; not served): a small title / message / buttons dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nim.uikit.R;

public class EasyAlertDialog extends Dialog {

    public EasyAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nim_easy_alert_dialog);
    }

    public void setTitle(CharSequence title) {
        setText(R.id.easy_dialog_title_text_view, title);
    }

    public void setMessage(CharSequence message) {
        setText(R.id.easy_dialog_message_text_view, message);
    }

    /** A button with its text; a null listener only dismisses. */
    public void addButton(int id, CharSequence text, final View.OnClickListener listener) {
        Button button = findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
