/*
 * Wraps an Android Dialog around an inflated hint layout whose four text views are bound with
 * ButterKnife at construction. The setters return this so they can be chained before show. dismiss
 * also clears context, which turns any later show call into a no-op.
 */
package com.ralrarel.appmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrarel.appmodule.R;

import app.common.core.util.ScreenUtils;

/**
 * 对话框
 * 标题是非必须项
 */
public class HintDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_option)
    public TextView tvOption;
    @BindView(R.id.tv_dismiss)
    public TextView tvDismiss;


    public Context context;
    public Dialog dialog;

    public HintDialog(Context context) {
        this.context = context;
        // Must run here because every setter writes to the bound views, which stay null until
        // ButterKnife.bind.
        initDialog();
    }

    public HintDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public void initDialog() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_limit_hint_layout, null);
        ButterKnife.bind(this, contentView);
        dialog = new Dialog(context);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Integer math gives three quarters of ScreenUtils.screenWidth; for example, a width of
        // 1080 yields 810.
        layoutParams.width = ScreenUtils.screenWidth * 3 / 4;
        dialog.getWindow().setAttributes(layoutParams);
        // Default dismiss behaviour, replaced only when setDismissButton receives a non-null
        // listener.
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void show() {
        if (null != dialog && null != context) {
            dialog.show();
        }

    }

    public HintDialog showDismissButton() {
        tvDismiss.setVisibility(View.VISIBLE);
        return this;
    }

    public HintDialog setDismissButton(View.OnClickListener listener, String text) {
        if (listener != null) {
            tvDismiss.setOnClickListener(listener);
        }
        if (!TextUtils.isEmpty(text)) {
            tvDismiss.setText(text);
        }

        // Shown even when both arguments are null or empty, in which case the default listener and
        // text stay.
        tvDismiss.setVisibility(View.VISIBLE);
        return this;
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
        // Because show checks context, a dismissed dialog cannot be shown again.
        context = null;
    }

    /**
     * 设置对话框标题
     */
    public HintDialog setTitle(String title) {
        tvTitle.setText(title);
        // The only place that makes the title visible.
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置按钮及名称
     */
    public HintDialog setOptionButton(View.OnClickListener listener, String content) {
        if (listener != null) {
            tvOption.setOnClickListener(listener);
        }
        // A null or empty label falls back to "确定".
        tvOption.setText(TextUtils.isEmpty(content) ? "确定" : content);
        return this;
    }
}
