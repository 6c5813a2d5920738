/*
 * Binds the fragment's podium container and list fields from the inflated view, and clears both
 * again on unbind.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.Utils;

public class TopListTwoLayout_ViewBinding implements Unbinder {
  public TopListTwoLayout target;

  @UiThread
  public TopListTwoLayout_ViewBinding(TopListTwoLayout target, View source) {
    this.target = target;

    // The required-view lookups throw if the id is absent from the view tree, and the quoted field
    // name goes into the error.
    target.view = Utils.findRequiredView(source, R.id.top_front_three, "field 'view'");
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListTwoLayout target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.recycler_view = null;
  }
}
