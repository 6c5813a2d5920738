/*
 * Collects the five avatar image views from a source view into the heads list of a
 * LiveListRoomUserView. unbind sets that list back to null and throws if it is called twice.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class LiveListRoomUserView_ViewBinding implements Unbinder {
  public LiveListRoomUserView target;

  @UiThread
  public LiveListRoomUserView_ViewBinding(LiveListRoomUserView target) {
    this(target, target);
  }

  @UiThread
  public LiveListRoomUserView_ViewBinding(LiveListRoomUserView target, View source) {
    this.target = target;

    // The ids are listed from head1 to head5, so list index 0 is iv_head1. Each view must exist
    // and be an ImageView, or the lookup fails.
    target.heads = Utils.listOf(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'heads'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head4, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head5, "field 'heads'", ImageView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListRoomUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heads = null;
  }
}
