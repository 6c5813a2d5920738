/*
 * Fills UpdateApkDialog's content text and dismiss button from the inflated layout and routes taps
 * on the dismiss button and the update option to the dialog's onClick through debouncing
 * listeners. Both clickable views are held so unbind can remove their listeners; unbind also nulls
 * the two fields and works only once.
 */
package com.ralrarel.explainapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class UpdateApkDialog_ViewBinding implements Unbinder {
  public UpdateApkDialog target;

  public View tvDismissView;

  public View tvOptionView;

  @UiThread
  public UpdateApkDialog_ViewBinding(final UpdateApkDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_dismiss is bound both as a field and a click source, so the one looked-up view is cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
    target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", Button.class);
    tvDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tv_option has no field in the dialog; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_option, "method 'onClick'");
    tvOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDismiss = null;

    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
    tvOptionView.setOnClickListener(null);
    tvOptionView = null;
  }
}
