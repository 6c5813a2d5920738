/*
 * Looks up ClubMemberActivity's two headings and two grids by id and writes them into its public
 * fields, then nulls them on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup throws when a view is absent or of the wrong class, so the layout must contain
 * all four ids.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubMemberActivity_ViewBinding implements Unbinder {
  public ClubMemberActivity target;

  @UiThread
  public ClubMemberActivity_ViewBinding(ClubMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberActivity_ViewBinding(ClubMemberActivity target, View source) {
    this.target = target;

    target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", TextView.class);
    target.rv_active = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rv_active'", RecyclerView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tv_list'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_active = null;
    target.rv_active = null;
    target.tv_list = null;
    target.rv_list = null;
  }
}
