/*
 * Looks up ClubListActivity's RecyclerView by id and stores it in its field, then nulls the field
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if rv_club_list is missing or is not a RecyclerView.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubListActivity_ViewBinding implements Unbinder {
  public ClubListActivity target;

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target, View source) {
    this.target = target;

    target.rv_club_list = Utils.findRequiredViewAsType(source, R.id.rv_club_list, "field 'rv_club_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_club_list = null;
  }
}
