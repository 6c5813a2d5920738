/*
 * Binds FastVideoActivity's fields from the views of its window, and sends taps on the root view
 * and on the end-call button to the same click method. That method has to tell the two apart by
 * view id. Both click views are kept here so that unbind can remove their listeners. unbind clears
 * the fields and listeners once and throws if it is called again.
 */
package com.ralrarel.explainapp.module.fastav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meihu.beauty.views.MeiHuBeautyControl;
import com.ralrarel.explainapp.R;

/**
 * Binds the fast-match screen and routes taps on the root and the hang-up button to click().
 */
public class FastVideoActivity_ViewBinding implements Unbinder {
  public FastVideoActivity target;

  public View viewRoot;

  public View viewEndCall;

  @UiThread
  public FastVideoActivity_ViewBinding(FastVideoActivity target) {
    // The search root is the activity window's decor view, so any view in the activity's hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastVideoActivity_ViewBinding(final FastVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, naming the field in the message.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.consoleMh = Utils.findRequiredViewAsType(source, R.id.console_mh, "field 'consoleMh'", MeiHuBeautyControl.class);
    target.masterSwitchMh = Utils.findRequiredViewAsType(source, R.id.master_switch_mh, "field 'masterSwitchMh'", ImageView.class);
    target.video_render = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'video_render'", FastVideoView.class);
    target.video_content_ll = Utils.findRequiredViewAsType(source, R.id.video_content_ll, "field 'video_content_ll'", LinearLayout.class);
    // The root view gets only a click listener and no field on the activity.
    viewRoot = Utils.findRequiredView(source, R.id.v_root, "method 'click'");
    viewRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The end-call button also calls click, passing its own view.
    viewEndCall = Utils.findRequiredView(source, R.id.btn_endcall, "method 'click'");
    viewEndCall.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastVideoActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.iv_cover = null;
    target.consoleMh = null;
    target.masterSwitchMh = null;
    target.video_render = null;
    target.video_content_ll = null;

    // Both listeners are removed so that later taps do not reach the unbound activity.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewEndCall.setOnClickListener(null);
    viewEndCall = null;
  }
}
