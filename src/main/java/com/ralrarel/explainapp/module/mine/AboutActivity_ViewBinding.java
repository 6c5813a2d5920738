/*
 * Wires AboutActivity's tvVersion and tvUpdate fields to views in an inflated layout and sends
 * debounced taps on tv_update to onViewClicked. unbind undoes this wiring and may run only once,
 * since it nulls target.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View tvUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_update is looked up once as a plain View, kept in tvUpdateView so unbind can reach it,
    // and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked, so one
    // burst of taps starts one update check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvUpdate = null;

    // The listener is removed so the view no longer holds the anonymous listener, which refers to
    // the activity.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
