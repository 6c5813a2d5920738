/*
 * Inflates the loading layout in the base constructor, which the other two chain to before setting
 * the text, cancelability or title; a tap outside never closes it. isInvalid lets callers skip
 * showing it on a screen that is going away.
 */
package com.ralrarel.record.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * The record screens' progress dialog: an optional title and a text.
 */
public class LoadingDialog extends Dialog {
    public TextView titleView;
    public TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_record_loading);
        titleView = findViewById(R.id.tv_loading_title);
        textView = findViewById(R.id.tv_loading_text);
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(Context context, String text, boolean cancelable) {
        this(context);
        setText(text);
        setCancelable(cancelable);
    }

    public LoadingDialog(Context context, String title, String text) {
        this(context);
        titleView.setText(title);
        // An empty or null title hides its view, so only the text shows.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        setText(text);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** True once the screen it belongs to is going away; such a dialog must not be shown. */
    public boolean isInvalid() {
        Context context = getContext();
        // The dialog's context may wrap the activity, so wrappers are peeled off until an Activity
        // or a plain context is reached; without an Activity the result is false.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
