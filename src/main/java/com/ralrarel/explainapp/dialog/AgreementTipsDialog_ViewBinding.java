/*
 * Binds AgreementTipsDialog's clause text field and routes taps on the disagree and agree views to
 * the dialog's onClick. unbind reverses this. The two clickable views are not fields of the
 * dialog, so this binding keeps them itself, which lets unbind remove their listeners.
 */
package com.ralrarel.explainapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class AgreementTipsDialog_ViewBinding implements Unbinder {
  public AgreementTipsDialog target;

  public View disagreeView;
  public View agreeView;

  @UiThread
  public AgreementTipsDialog_ViewBinding(final AgreementTipsDialog target, View source) {
    this.target = target;

    target.tv_clause_content = Utils.findRequiredViewAsType(source, R.id.tv_clause_content, "field 'tv_clause_content'", TextView.class);
    View view;
    // The description names only the method, because this view fills no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
    disagreeView = view;
    // The debouncing listener lets a burst of rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    agreeView = view;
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
    AgreementTipsDialog target = this.target;
    // Unbinding a second time throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clause_content = null;

    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
