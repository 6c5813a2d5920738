/*
 * Wires LoginPhoneCodeView to its layout. The constructor looks up each id under source, stores
 * the typed views in the target's public fields, and attaches a debouncing listener to eight
 * clickable views that forwards to target.onClick. Those eight views are kept so unbind can detach
 * their listeners and clear the target's fields. Create it once per inflated view on the UI
 * thread, before init uses the fields, and call unbind at most once.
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

public class LoginPhoneCodeView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses the null value to detect a second call.
     */
    public LoginPhoneCodeView target;

    /**
     * The eight clickable views are kept only so unbind can remove their listeners. Three of them
     * (login, register and agree flag) have no field on the target.
     */
    public View viewResetPwd;
    public View viewGetCode;
    public View viewLogin;
    public View viewChangeLogin;
    public View viewPrivacyPolicy;
    public View viewUserAgreement;
    public View viewClickRegister;
    public View viewAgreeFlag;

    @UiThread
    public LoginPhoneCodeView_ViewBinding(LoginPhoneCodeView target) {
        // Uses the target itself as the search root, so its layout must already be inflated into
        // it.
        this(target, target);
    }

    @UiThread
    public LoginPhoneCodeView_ViewBinding(final LoginPhoneCodeView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        // castView throws if the view found is not a TextView.
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewGetCode = view;
        // Each listener is a butterknife DebouncingOnClickListener, which calls doClick only for
        // clicks that debouncing does not block. It hands the tapped view to onClick, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onClick'");
        target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        viewResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
        target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
        viewChangeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step and are not kept for unbind.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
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
        // Views bound only for their click handler are not written to any target field.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_register, "method 'onClick'");
        viewClickRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_flag, "method 'onClick'");
        viewAgreeFlag = view;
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
        LoginPhoneCodeView target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are nulled, so the check above trips on any
        // later call.
        this.target = null;

        target.tvGetCode = null;
        target.tvResetPwd = null;
        target.tvChangeLogin = null;
        target.mEtPhone = null;
        target.etVerify = null;
        target.agreement_ll = null;
        target.userAgreement = null;
        target.privacyPolicy = null;
        target.agreementCheck_n = null;
        target.agreementCheck_p = null;

        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the target.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
        viewChangeLogin.setOnClickListener(null);
        viewChangeLogin = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewClickRegister.setOnClickListener(null);
        viewClickRegister = null;
        viewAgreeFlag.setOnClickListener(null);
        viewAgreeFlag = null;
    }
}
