/*
 * Binds six views of the call screen onto AvCallActivity fields and clears them again in unbind.
 * Views are looked up under a given root, which is the activity's decor view by default, so
 * binding needs the layout to be set first. Each lookup requires the view to exist with the stated
 * type, and unbind may run only once.
 */
package com.netease.nim.quick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

/**
 * Binds the legacy call screen's containers and countdown banner.
 */
public class AvCallActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  public AvCallActivity target;

  @UiThread
  public AvCallActivity_ViewBinding(AvCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvCallActivity_ViewBinding(AvCallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, so a layout
    // without any one of these ids fails here at bind time.
    target.flPre = Utils.findRequiredViewAsType(source, R.id.flPre, "field 'flPre'", FrameLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    target.ivCharge = Utils.findRequiredViewAsType(source, R.id.ivCharge, "field 'ivCharge'", ImageView.class);
    // The field rl_countdown_tips takes the view whose id is rl_countdown.
    target.rl_countdown_tips = Utils.findRequiredViewAsType(source, R.id.rl_countdown, "field 'rl_countdown_tips'", RelativeLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvCountdownTips = Utils.findRequiredViewAsType(source, R.id.tv_countdown_tips, "field 'tvCountdownTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvCallActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flPre = null;
    target.flContent = null;
    target.ivCharge = null;
    target.rl_countdown_tips = null;
    target.tvCountdown = null;
    target.tvCountdownTips = null;
  }
}
