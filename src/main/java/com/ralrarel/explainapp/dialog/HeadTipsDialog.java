/*
 * Shows an avatar, a message and a column of action buttons described by an ErrorDialogInfo, plus
 * a not-passed label when asked. configure stores the info and flag before showing, and init turns
 * each ButtonInfo into a Button with its own colours and HTML text. A button whose tag contains
 * closepopup just closes with result 103; any other opens its tag as a URL and closes with result
 * 102, and onDismiss reports the last code set.
 */
package com.ralrarel.explainapp.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.main.ui.browser.BrowserUtil;

import java.util.List;

public class HeadTipsDialog extends BaseDialogFragment {
  @BindView(R.id.iv_head)
  public ImageView iv_head;
  @BindView(R.id.tv_not_pass)
  public TextView tv_not_pass;
  @BindView(R.id.tv_content)
  public TextView tv_content;
  @BindView(R.id.ll_option)
  public LinearLayout ll_option;

  public boolean notPass;
  public ErrorDialogInfo info;

  /**
   * Starts at 103 so closing the dialog without pressing a button reports 103.
   */
  public int resultCode = 103;

  @Override
  public int getLayoutID() {
    return R.layout.dialog_head_tips;
  }

  @Override
  public int getDialogWidth() {
    return ScreenUtils.WIDTH - ScreenUtils.dp2px(70);
  }

  @Override
  public void init() {
    // Without info or an attached context nothing is filled in and no buttons are built.
    if (info == null || getContext() == null) return;

    ImageLoader2.load(info.avatar, iv_head);

    tv_content.setText(info.content);
    tv_not_pass.setVisibility(notPass ? View.VISIBLE : View.GONE);

    // Clears earlier buttons so running init again does not stack duplicates.
    ll_option.removeAllViews();
    List<ButtonInfo> buttons = info.button;
    if (buttons != null) {
      for (int i = 0; i < buttons.size(); i++) {
        ButtonInfo buttonInfo = buttons.get(i);
        if (buttonInfo == null) continue;
        Button button = new Button(getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(40));
        params.bottomMargin = ScreenUtils.dp2px(10);
        button.setLayoutParams(params);

        try {
          // An empty colour string uses the pink rounded drawable; otherwise the string, such as
          // "#FF4081", becomes a 25dp rounded shape, and a string Color.parseColor rejects throws
          // and falls back to the same pink drawable.
          if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
            button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
          } else {
            int radius = ScreenUtils.dp2px(25);
            int color = Color.parseColor(buttonInfo.getBackgroundColor());
            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setColor(color);
            shapeDrawable.setCornerRadius(radius);
            button.setBackground(shapeDrawable);
          }
        } catch (Exception e) {
          button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
        }
        try {
          int color;
          // Text colour follows the same rule: white when empty or unparseable, otherwise the
          // parsed colour.
          if (TextUtils.isEmpty(buttonInfo.getTextColor())) {
            color = ContextCompat.getColor(getContext(), R.color.white);
          } else {
            color = Color.parseColor(buttonInfo.getTextColor());
          }
          button.setTextColor(color);
        } catch (Exception e) {
          button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        // The legacy mode flag exists only from API 24; older releases use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          button.setText(Html.fromHtml(buttonInfo.getText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
          button.setText(Html.fromHtml(buttonInfo.getText()));
        }
        button.setTextSize(16);
        button.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A null tag does not count as a close tag, so it takes the URL branch.
            if (buttonInfo.getTag() != null && buttonInfo.getTag().contains("closepopup")) {
              resultCode = 103;
              dismiss();
            } else {
              BrowserUtil.openUrl(getActivity(), buttonInfo.getTag());
              // Set before dismiss so onDismiss reports 102.
              resultCode = 102;
              dismiss();
            }
          }
        });
        ll_option.addView(button);
      }
    }
  }

  /**
   * Call before the dialog is shown; init only reads these fields once.
   */
  public HeadTipsDialog configure(boolean notPass, ErrorDialogInfo info) {
    this.info = info;
    this.notPass = notPass;
    return this;
  }


  @Override
  public void onDismiss(DialogInterface dialog) {
    if (resultListener != null) {
      resultListener.onDialogResult(resultCode, null);
    }
    super.onDismiss(dialog);
  }
}
