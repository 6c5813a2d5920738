/*
 * Connects TPLoginActivity's views: it looks up the checkbox text and the agreement row into the
 * activity's fields and sends taps on the agreement row, both provider buttons and the login
 * button to click through debouncing listeners. unbind undoes this, clearing both fields and all
 * four listeners.
 */
package com.ralrarel.explainapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
  public TPLoginActivity target;

  public View viewAgreement;

  public View viewWenxin;

  public View viewQq;

  public View viewLoginOrRegist;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  @UiThread
  public TPLoginActivity_ViewBinding(TPLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TPLoginActivity_ViewBinding(final TPLoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if an id is missing, and the quoted text names the field or method in the
    // error message.
    target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll' and method 'click'");
    target.agreement_ll = view;
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'click'");
    viewWenxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_qq, "method 'click'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_or_regist, "method 'click'");
    viewLoginOrRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TPLoginActivity target = this.target;
    // A second unbind fails at once; target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreementCheck = null;
    target.agreement_ll = null;

    // Removing the listeners means the views no longer reference the activity.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewWenxin.setOnClickListener(null);
    viewWenxin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewLoginOrRegist.setOnClickListener(null);
    viewLoginOrRegist = null;
  }
}
