/*
 * Wires LoginPhonePwdView to the shared login layout. The constructor finds each id under source,
 * stores the typed views in the target's public fields, and attaches a debouncing listener to
 * seven views that forwards the tapped view to target.onClick. Those seven views are kept so
 * unbind can detach their listeners and clear the target. The get-code button is neither bound nor
 * given a listener here, and the reset-password and login views get listeners without fields.
 */
package com.ralrarel.explainapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class LoginPhonePwdView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, which makes a repeat unbind throw.
     */
    public LoginPhonePwdView target;

    /**
     * Kept only so unbind can remove their listeners. Where a matching target field exists, it
     * holds the same object.
     */
    public View viewClickRegister;
    public View viewResetPwd;
    public View viewAgreeFlag;
    public View viewChangeLogin;
    public View viewUserAgreement;
    public View viewPrivacyPolicy;
    public View viewLogin;

    @UiThread
    public LoginPhonePwdView_ViewBinding(LoginPhonePwdView target) {
        // Searches inside the target itself, so its content must be inflated before this runs.
        this(target, target);
    }

    @UiThread
    public LoginPhonePwdView_ViewBinding(final LoginPhonePwdView target, View source) {
        this.target = target;

        View view;
        // Throws with this description in its message if tv_click_register is missing. castView
        // then throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'mTvClickRegister' and method 'onClick'");
        target.mTvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
        viewClickRegister = view;
        // The anonymous listener holds the final target, which is why unbind must remove it from
        // the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
        target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
        viewChangeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // agree_flag is stored as a plain View in both the field and viewAgreeFlag.
        view = Utils.findRequiredView(source, R.id.agree_flag, "field 'agreeFlag' and method 'onClick'");
        target.agreeFlag = view;
        viewAgreeFlag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.agreement_ll = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll'");
        view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onClick'");
        target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onClick'");
        target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.agreementCheck_n = Utils.findRequiredViewAsType(source, R.id.agreement_check_n, "field 'agreementCheck_n'", ImageView.class);
        target.agreementCheck_p = Utils.findRequiredViewAsType(source, R.id.agreement_check_p, "field 'agreementCheck_p'", ImageView.class);
        // Only the click is wanted here, so no target field is written.
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onClick'");
        viewResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPhonePwdView target = this.target;
        // Throws on a second call, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before listeners are removed. After this, the target's views cannot be
        // used until they are bound again.
        target.mTvClickRegister = null;
        target.mEtPhone = null;
        target.etVerify = null;
        target.tvChangeLogin = null;
        target.agreeFlag = null;
        target.agreement_ll = null;
        target.userAgreement = null;
        target.privacyPolicy = null;
        target.agreementCheck_n = null;
        target.agreementCheck_p = null;

        viewClickRegister.setOnClickListener(null);
        viewClickRegister = null;
        viewAgreeFlag.setOnClickListener(null);
        viewAgreeFlag = null;
        viewChangeLogin.setOnClickListener(null);
        viewChangeLogin = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
