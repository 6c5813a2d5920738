/*
 * Connects a TopListThreeLayout to its layout by finding the header container and the recycler
 * view in source and storing them in the target's fields, failing if either is missing. unbind
 * nulls both fields and the stored target, and calling it a second time throws
 * IllegalStateException.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class TopListThreeLayout_ViewBinding implements Unbinder {
  public TopListThreeLayout target;

  @UiThread
  public TopListThreeLayout_ViewBinding(TopListThreeLayout target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.top_front_three, "field 'view'");
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListThreeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.recycler_view = null;
  }
}
