/*
 * Connects SettingsActivity to its layout. The constructor looks up each required view under the
 * source view, stores typed references in the activity's fields, attaches a debouncing click
 * listener that forwards to onViewClicked, and loads the two check drawables. unbind reverses
 * this. The binding keeps its own reference to every clickable view, so unbind can detach
 * listeners even from views that have no field in the activity. Bindings can be cleared only once:
 * a second unbind throws, because target is already null.
 */
package com.ralrarel.explainapp.module.mine;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  public SettingsActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners.
   */
  public View viewSuggest;

  public View viewAbout;

  public View viewLogout;

  public View viewWriteOff;

  public View viewBlocked;

  public View viewSelfStart;

  public View viewNotifyHint;

  public View viewPrivacyPolicy;

  public View viewNotify;

  public View viewUserPolicy;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest' and method 'onViewClicked'");
    target.tvSuggest = Utils.castView(view, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    viewSuggest = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap has been
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a field but no listener.
    target.write_off_view = Utils.findRequiredView(source, R.id.write_off_view, "field 'write_off_view'");
    view = Utils.findRequiredView(source, R.id.write_off, "field 'write_off' and method 'onViewClicked'");
    // The field is typed View, so no cast is needed here, unlike the TextView fields above.
    target.write_off = view;
    viewWriteOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no field in the activity; only this binding holds them, for
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_blocked, "method 'onViewClicked'");
    viewBlocked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_start, "method 'onViewClicked'");
    viewSelfStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_hint, "method 'onViewClicked'");
    viewNotifyHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "method 'onViewClicked'");
    viewNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_policy, "method 'onViewClicked'");
    viewUserPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawables are resolved through the source view's context, so they follow that context's
    // resources.
    Context context = source.getContext();
    target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
    target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call fails at the guard above.
    this.target = null;

    // Only the view fields are nulled; check and uncheck stay referenced by the activity.
    target.tvSuggest = null;
    target.tvAbout = null;
    target.tvLogout = null;
    target.write_off_view = null;
    target.write_off = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls into the activity.
    viewSuggest.setOnClickListener(null);
    viewSuggest = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewWriteOff.setOnClickListener(null);
    viewWriteOff = null;
    viewBlocked.setOnClickListener(null);
    viewBlocked = null;
    viewSelfStart.setOnClickListener(null);
    viewSelfStart = null;
    viewNotifyHint.setOnClickListener(null);
    viewNotifyHint = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
    viewUserPolicy.setOnClickListener(null);
    viewUserPolicy = null;
  }
}
