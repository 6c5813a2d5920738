package com.ralrarel.explainapp.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.navigation.Navigator;
import app.common.core.util.ScreenUtils;

/**
 * Shows the terms text with two tappable spans. Agreeing reports RESULT_AGREE to resultListener;
 * declining ends the process.
 */
public class AgreementTipsDialog extends BaseDialogFragment {

    @BindView(R.id.tv_clause_content)
    public TextView tv_clause_content;

    /**
     * Result code passed to resultListener.onDialogResult when the user agrees.
     */
    public static final int RESULT_AGREE = 100;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 80.0F);
    }

    @Override
    public boolean cancelOutside() {
        // Tapping outside does not dismiss, so the user has to choose agree or disagree.
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void init() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString user_spannable = new SpannableString("《用户协议》");
        SpannableString privacy_spannable = new SpannableString("《隐私权政策》");

        ClickableSpan agreementSpan = createAgreementSpan();
        // Each span covers the whole bracketed title, from 0 to its length. EXCLUSIVE_EXCLUSIVE
        // keeps text appended next to it out of the link.
        user_spannable.setSpan(agreementSpan, 0, user_spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacySpan = createPrivacySpan();
        privacy_spannable.setSpan(privacySpan, 0, privacy_spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(getString(R.string.agreement_content_tips))
                .append(user_spannable)
                .append("和")
                .append(privacy_spannable)
                .append("，点击同意即表示你已阅读并同意全部条款。");

        tv_clause_content.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not react to taps.
        tv_clause_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @NonNull
    private ClickableSpan createAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigator.openBrowser(getActivity(), "https://legal.example/help/policy.html", null, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Color and underline are set after super so they override the default link style.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#35A6F3"));
                ds.setUnderlineText(false);  //去掉下划线
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // getActivity() is null once the dialog is detached. The catch keeps a tap in that
                // state from crashing.
                try {
                    String url = String.format("%s?_t=%s",
                            "https://legal.example/help/privacy.php", Base64.encodeToString(getActivity().getPackageName().getBytes(), Base64.DEFAULT));
                    Navigator.openBrowser(getActivity(), url, null, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#35A6F3"));
                ds.setUnderlineText(false);  //去掉下划线
            }
        };
    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_disagree) {
            dismiss();
            // The flag is written before System.exit(0). That call ends the process at once, so no
            // later callback runs.
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
            System.exit(0);
        } else if (viewId == R.id.tv_agree) {
            // The listener is optional; without one, agreeing only dismisses.
            if (resultListener != null) resultListener.onDialogResult(RESULT_AGREE, null);
            dismiss();
        }
    }
}
