/*
 * Binds RegisterActivity's view fields to views found under a source view and routes tv_send_code
 * clicks to onViewClicked; unbind reverses both. The one-argument constructor uses the activity
 * window's decor view as the source. Each lookup is required, so a missing or mistyped view fails
 * at bind time. unbind may run once per binding.
 */
package com.ralrarel.explainapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  public View sendCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVertCode = Utils.findRequiredViewAsType(source, R.id.et_vert_code, "field 'etVertCode'", EditText.class);
    View view;
    // Looked up once as a plain View, so the same reference is cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks sends one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.agreement_ll = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll'");
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    target.agreementCheck_n = Utils.findRequiredViewAsType(source, R.id.agreement_check_n, "field 'agreementCheck_n'", ImageView.class);
    target.agreementCheck_p = Utils.findRequiredViewAsType(source, R.id.agreement_check_p, "field 'agreementCheck_p'", ImageView.class);
    target.agree_flag = Utils.findRequiredViewAsType(source, R.id.agree_flag, "field 'agree_flag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVertCode = null;
    target.tvSendCode = null;
    target.etPassword = null;
    target.account = null;
    target.agreement_ll = null;
    target.userAgreement = null;
    target.privacyPolicy = null;
    target.agreementCheck_n = null;
    target.agreementCheck_p = null;
    target.agree_flag = null;

    // Removes the listener so the view no longer references the activity through the anonymous
    // class.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
