/*
 * Connects the GreetDialog's spinner, background view, grid, greet button and next label to views
 * found in the inflated layout, and routes taps on the greet button, close icon and close button
 * into the dialog's onClick through debouncing listeners. The three clickable views are kept in
 * fields so unbind can remove their listeners; unbind also nulls the dialog's view fields and may
 * run only once.
 */
package com.ralrarel.explainapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class GreetDialog_ViewBinding implements Unbinder {
  public GreetDialog target;

  public View btnGreetView;

  public View closeIvView;

  public View btnCloseView;

  @UiThread
  public GreetDialog_ViewBinding(final GreetDialog target, View source) {
    this.target = target;

    View view;
    target.sp_content = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'sp_content'", Spinner.class);
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.rv_greet = Utils.findRequiredViewAsType(source, R.id.rv_greet, "field 'rv_greet'", RecyclerView.class);
    // btn_greet is both a bound field and a click source, so the one looked-up view is cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
    target.btn_greet = Utils.castView(view, R.id.btn_greet, "field 'btn_greet'", Button.class);
    btnGreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    // close_iv and btn_close have no field in the dialog; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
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
    GreetDialog target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_content = null;
    target.v_bg = null;
    target.rv_greet = null;
    target.btn_greet = null;
    target.tv_next = null;

    // Clearing each listener detaches the anonymous listener, which holds the dialog, from its
    // view.
    btnGreetView.setOnClickListener(null);
    btnGreetView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
