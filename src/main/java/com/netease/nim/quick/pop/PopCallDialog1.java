/*
 * Builds a full-screen, transparent PopupWindow holding a title, a text and up to two buttons. Its
 * chained setters fill the views, and show displays it centred over a parent view. build inflates
 * the layout and fills the fields, so every setter and show assume build has already run. Clicking
 * any button runs its listener and then dismisses the window.
 */
package com.netease.nim.quick.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * Centred call prompt with a title, a text and one or two buttons. A button runs its listener (if
 * any) and closes the prompt.
 */
public class PopCallDialog1 {
    public PopupWindow window;
    public TextView titleView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;

    /**
     * @param style   0 for the standard look (no other style is drawn differently)
     * @param outside whether a touch outside closes the prompt
     */
    public static PopCallDialog1 build(Context context, int style, boolean outside) {
        PopCallDialog1 dialog = new PopCallDialog1();
        View root = LayoutInflater.from(context).inflate(R.layout.pop_call_dialog, null);
        dialog.titleView = root.findViewById(R.id.tv_pop_title);
        dialog.contentView = root.findViewById(R.id.tv_pop_content);
        dialog.leftButton = root.findViewById(R.id.btn_pop_left);
        dialog.rightButton = root.findViewById(R.id.btn_pop_right);
        // The window fills the parent, so the layout itself places the prompt on screen.
        dialog.window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background draws nothing behind the layout while still letting the window
        // react to outside touches.
        dialog.window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.window.setOutsideTouchable(outside);
        // Focus follows outside and overrides the true given to the constructor. With outside
        // false, the window neither closes on an outside touch nor takes focus.
        dialog.window.setFocusable(outside);
        return dialog;
    }

    public PopCallDialog1 setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public PopCallDialog1 setContent(String content) {
        contentView.setText(content);
        return this;
    }

    /**
     * One-button form: the left button shows the text and the right one is hidden.
     */
    public PopCallDialog1 setButton(String text, View.OnClickListener listener) {
        bind(leftButton, text, listener);
        rightButton.setVisibility(View.GONE);
        return this;
    }

    /**
     * Two-button form shows both buttons. A null listener still closes the prompt.
     */
    public PopCallDialog1 setButton(String text, View.OnClickListener listener, String text2, View.OnClickListener listener2) {
        bind(leftButton, text, listener);
        bind(rightButton, text2, listener2);
        return this;
    }

    private void bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the window showing.
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public void show(View parent) {
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        // A window that is no longer showing is skipped, so a second dismiss does nothing.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
