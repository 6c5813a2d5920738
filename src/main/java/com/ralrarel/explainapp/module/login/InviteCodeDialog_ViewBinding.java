/*
 * Attaches debouncing click listeners to InviteCodeDialog's cancel and jump buttons, both routed
 * to onClick, and removes them in unbind.
 */
package com.ralrarel.explainapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of detaching again.
   */
  public InviteCodeDialog target;

  public View cancelView;
  public View jumpView;

  @UiThread
  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without btn_cancel fails here at bind time rather than later
    // on click. The button is not stored on the dialog, only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onClick'");
    jumpView = view;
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
    InviteCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops their references to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
