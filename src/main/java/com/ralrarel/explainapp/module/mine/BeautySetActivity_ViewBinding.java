/*
 * Binds BeautySetActivity's surfaceView field to the NERtcVideoView with id surfaceView in the
 * given view tree and clears it in unbind. No click handlers are set here, because the activity
 * wires its own.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class BeautySetActivity_ViewBinding implements Unbinder {
  public BeautySetActivity target;

  @UiThread
  public BeautySetActivity_ViewBinding(BeautySetActivity target) {
    // Without an explicit source the lookup uses the window's decor view, so this works only after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautySetActivity_ViewBinding(BeautySetActivity target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", NERtcVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautySetActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
  }
}
