/*
 * Binds the views of a GuardActivity layout into the activity's fields and clears them again. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set. Each lookup throws if the id is missing or the view has another type, and unbind
 * releases the references exactly once.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class GuardActivity_ViewBinding implements Unbinder {
  public GuardActivity target;

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target) {
    // Delegates with the decor view so that the lookups cover the whole window rather than one
    // subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.boyIcon = Utils.findRequiredViewAsType(source, R.id.boy_icon, "field 'boyIcon'", ImageView.class);
    target.girlIcon = Utils.findRequiredViewAsType(source, R.id.girl_icon, "field 'girlIcon'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.guardLayout = Utils.findRequiredViewAsType(source, R.id.guard_none, "field 'guardLayout'", ConstraintLayout.class);
    target.become_guard = Utils.findRequiredViewAsType(source, R.id.become_guard, "field 'become_guard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardActivity target = this.target;
    // A second call throws instead of passing silently, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.boyIcon = null;
    target.girlIcon = null;
    target.recyclerView = null;
    target.guardLayout = null;
    target.become_guard = null;
  }
}
