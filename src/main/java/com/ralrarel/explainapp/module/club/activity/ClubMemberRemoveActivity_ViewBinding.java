/*
 * Wires ClubMemberRemoveActivity's list, select-all button and tip label into its fields. Clicks
 * on tv_all and tv_send are routed through a DebouncingOnClickListener to the activity's click
 * method. The two clicked views are kept in fields so unbind can remove their listeners. tv_send
 * gets a listener but no field on the activity.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubMemberRemoveActivity_ViewBinding implements Unbinder {
  public ClubMemberRemoveActivity target;

  public View viewTvAll;

  public View viewTvSend;

  @UiThread
  public ClubMemberRemoveActivity_ViewBinding(ClubMemberRemoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberRemoveActivity_ViewBinding(final ClubMemberRemoveActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // tv_all is looked up once and used both as the field value and as a click source. castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'click'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberRemoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind throws. The listeners are then removed so
    // the views no longer call into the activity.
    this.target = null;

    target.rv_list = null;
    target.tv_all = null;
    target.tv_tips = null;

    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
