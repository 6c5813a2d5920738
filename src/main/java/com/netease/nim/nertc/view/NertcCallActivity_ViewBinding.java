/*
 * Finds the call screen's views in a root view, stores them in the activity's fields, and clears
 * them again on unbind. Binding must happen before the activity uses those fields, and unbind may
 * run once per binding.
 */
package com.netease.nim.nertc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meihu.beauty.views.MeiHuBeautyControl;
import com.netease.nim.demo.R;

/**
 * Binds the call screen's containers, countdown banner and beauty switch.
 */
public class NertcCallActivity_ViewBinding implements Unbinder {
  public NertcCallActivity target;

  @UiThread
  public NertcCallActivity_ViewBinding(NertcCallActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NertcCallActivity_ViewBinding(NertcCallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the message names
    // the field.
    target.flPre = Utils.findRequiredViewAsType(source, R.id.fl_pre, "field 'flPre'", FrameLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rl_countdown_tips = Utils.findRequiredViewAsType(source, R.id.rl_countdown_tips, "field 'rl_countdown_tips'", RelativeLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
    target.tvCountdownTips = Utils.findRequiredViewAsType(source, R.id.tv_countdown_tips, "field 'tvCountdownTips'", TextView.class);
    target.masterSwitchMh = Utils.findRequiredViewAsType(source, R.id.master_switch_mh, "field 'masterSwitchMh'", ImageView.class);
    target.consoleMh = Utils.findRequiredViewAsType(source, R.id.console_mh, "field 'consoleMh'", MeiHuBeautyControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NertcCallActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object lives on.
    target.flPre = null;
    target.flContent = null;
    target.rl_countdown_tips = null;
    target.tvCountdown = null;
    target.ivCharge = null;
    target.tvCountdownTips = null;
    target.masterSwitchMh = null;
    target.consoleMh = null;
  }
}
