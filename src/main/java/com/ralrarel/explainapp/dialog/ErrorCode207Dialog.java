/*
 * Dialog built from an ErrorDialogInfo that must be set through setDialogInfo before init runs. It
 * shows a header image, an optional title, the content text, and one button for each non-null
 * ButtonInfo. A button with a positive delay starts dimmed and locked, and countdownTask, posted
 * on ll_option, updates it once per second until its delay runs out. Tapping an unlocked button
 * dismisses the dialog. If the button's tag does not contain "closepopup", the tag is first opened
 * through BrowserUtil. Taps outside the dialog do not cancel it.
 */
package com.ralrarel.explainapp.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.main.ui.browser.BrowserUtil;
import app.util.Analytics;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ErrorCode207Dialog extends BaseDialogFragment {

    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.v_title_space)
    public View v_title_space;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_option)
    public LinearLayout ll_option;

    public ErrorDialogInfo dialogInfo;
    /**
     * Holds the buttons that have a delay. Each button keeps its total seconds in its default tag
     * and its original text under tag_text. A null default tag means the button is unlocked.
     */
    public List<Button> countdownButtons;
    /**
     * The largest delay of any button. It limits how many times countdownTask reposts itself.
     */
    public int maxCountdown = 0;
    public int elapsedSeconds;
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownButtons != null) {
                for (Button btn : countdownButtons) {
                    // A null tag means the button's countdown has already finished, so the button
                    // is left alone.
                    if (btn.getTag() == null) {
                        continue;
                    }
                    if (btn.getTag(R.id.tag_text) != null) {
                        // The default tag holds the Integer set by configureCountdownButton.
                        int totalSeconds = (int) btn.getTag();
                        String text = (String) btn.getTag(R.id.tag_text);
                        // Example: a button with a delay of 3 shows "text （3s）", then "（2s）", then
                        // "（1s）". On the run where elapsedSeconds reaches 3, it gets its plain
                        // text back, becomes fully opaque and has its tag cleared.
                        if (elapsedSeconds == totalSeconds) {
                            btn.setTag(null);
                            btn.setAlpha(1.0f);
                            btn.setText(text);
                        } else {
                            btn.setText(String.format("%s （%ss）", text, totalSeconds - elapsedSeconds));
                        }
                    }
                }
            }
            // The check happens before the increment. With maxCountdown 3, the task runs at
            // elapsedSeconds 0 through 3 and then stops. It also stops once the dismissed flag is
            // set or ll_option is null.
            if (elapsedSeconds < maxCountdown && !dismissed && ll_option != null) {
                ll_option.postDelayed(this, 1000);
            }
            elapsedSeconds++;
        }
    };

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus 70dp. The header image in init uses the same value.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(70);
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_error207;
    }

    @Override
    public void init() {
        // If no info is set, or the dialog is detached, the inflated layout is left as it is.
        if (dialogInfo == null || getContext() == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = iv_top.getLayoutParams();
        layoutParams.width = ScreenUtils.screenWidth - ScreenUtils.dp2px(70);
        if (TextUtils.isEmpty(dialogInfo.bgimgUrl)) {
            iv_top.setImageResource(R.drawable.bg_dialog_top);
        } else {
            ImageLoader2.load(dialogInfo.bgimgUrl, iv_top, ScreenUtils.screenWidth - ScreenUtils.dp2px(70));
        }
        tv_title.setText(TextUtils.isEmpty(dialogInfo.title) ? "" : dialogInfo.title);
        tv_title.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
        // The spacer is shown or hidden together with the title.
        v_title_space.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
        tv_content.setText(!TextUtils.isEmpty(dialogInfo.content) ? dialogInfo.content : "");

        // Existing buttons are removed first, so running init again does not add duplicate
        // buttons.
        ll_option.removeAllViews();
        if (dialogInfo.button != null) {
            for (int i = 0; i < dialogInfo.button.size(); i++) {
                final ButtonInfo buttonInfo = dialogInfo.button.get(i);
                if (buttonInfo == null) {
                    continue;
                }
                Button btn = new Button(getContext());
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(45));
                llp.leftMargin = ScreenUtils.dp2px(15);
                llp.rightMargin = ScreenUtils.dp2px(15);
                llp.bottomMargin = ScreenUtils.dp2px(10);
                btn.setLayoutParams(llp);
                // 背景
                try {
                    if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                        btn.setBackgroundResource(R.drawable.common_bg_pink_round30_sp);
                    } else {
                        float rad = ScreenUtils.dp2px(getContext(), 30);
                        int color = Color.parseColor(buttonInfo.getBackgroundColor());
                        GradientDrawable gd = new GradientDrawable();
                        gd.setColor(color);
                        gd.setCornerRadius(rad);
                        btn.setBackground(gd);
                    }
                } catch (Exception e) {
                    btn.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                }
                // 文字颜色
                try {
                    // An empty or unparseable text colour falls back to white.
                    btn.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ? ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                } catch (Exception e) {
                    btn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                setButtonText(buttonInfo.getText(), btn);
                btn.setTextSize(16);
                configureCountdownButton(buttonInfo, btn);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-null tag means the button's countdown has not finished, so the tap
                        // is ignored.
                        if (v.getTag() != null) {
                            return;
                        }
                        if ("vip".equals(dialogInfo.status)) {
                            Analytics.onEvent(getContext(), "VIP_BuyingTips_Submit");
                        }
                        // getTag may be null here, in which case it goes to BrowserUtil.openUrl.
                        if (buttonInfo.getTag() != null && buttonInfo.getTag().contains("closepopup")) {
                            dismiss();
                        } else {
                            BrowserUtil.openUrl(getActivity(), buttonInfo.getTag());
                            dismiss();
                        }
                    }
                });
                ll_option.addView(btn);
            }
            // The countdown starts only if some button had a positive delay. post queues the first
            // run, the one at zero seconds, on the main thread.
            if (countdownButtons != null && countdownButtons.size() > 0) {
                ll_option.post(countdownTask);
            }
        }
    }

    private void setButtonText(String text, Button btn) {
        if (text == null) {
            return;
        }
        // On API 24 and later the legacy flag is passed explicitly. Earlier versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            btn.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            btn.setText(Html.fromHtml(text));
        }
    }

    /**
     * A delay of zero or less leaves the button unlocked and untracked.
     */
    private void configureCountdownButton(ButtonInfo buttonInfo, Button btn) {
        int delaySeconds = buttonInfo.getDelay();
        if (delaySeconds > 0) {
            if (delaySeconds > maxCountdown) {
                maxCountdown = delaySeconds;
            }
            btn.setTag(delaySeconds);
            // The raw text is stored so countdownTask can append the remaining seconds.
            // countdownTask sets it back as a plain string, not through Html.fromHtml.
            btn.setTag(R.id.tag_text, buttonInfo.getText());
            btn.setAlpha(0.4f);
            if (countdownButtons == null) {
                countdownButtons = new ArrayList<>();
            }
            countdownButtons.add(btn);
        }
    }

    /**
     * Returns this so calls can be chained. dialogInfo must not be null because its status is read
     * right away. For "vip" info, the "VIP_BuyingTips" event is logged when the info is set.
     */
    public ErrorCode207Dialog setDialogInfo(ErrorDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
        if ("vip".equals(dialogInfo.status)) {
            Analytics.onEvent(getContext(), "VIP_BuyingTips");
        }
        return this;
    }
}
