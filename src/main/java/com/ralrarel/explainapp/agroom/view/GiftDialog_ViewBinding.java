/*
 * Binds a GiftDialog's view fields to the views found under a source view, and routes clicks on
 * the send button, the combo view and the "all users" row to the dialog's onClick. The constructor
 * looks up each view by id and casts it. The three clickable views are also kept in fields of this
 * binding, so unbind can still detach their listeners after it has nulled the dialog's fields.
 * Call unbind only once; a second call throws.
 */
package com.ralrarel.explainapp.agroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class GiftDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and it is also the guard that makes a second unbind throw.
   */
  public GiftDialog target;

  /**
   * These hold the same views as the matching target fields. unbind nulls the target fields before
   * it clears the listeners, so it reaches the listeners through these references.
   */
  public View btnSendView;
  public View btnComboView;
  public View clUserAllView;

  @UiThread
  public GiftDialog_ViewBinding(final GiftDialog target, View source) {
    this.target = target;

    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    View view;
    // This description names both the field and the onClick method, so if the id is missing, the
    // lookup error names both.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    // The debouncing listener lets a burst of rapid taps reach the dialog's onClick once instead
    // of many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    // btn_combo is stored as a plain View with no cast, so the layout may use any view type for
    // this id.
    target.btn_combo = view;
    btnComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_gift_select = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
    target.rv_target = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'rv_target'", RecyclerView.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_user_all, "field 'cl_user_all' and method 'onClick'");
    target.cl_user_all = Utils.castView(view, R.id.cl_user_all, "field 'cl_user_all'", ConstraintLayout.class);
    clUserAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDialog target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.pager = null;
    target.tl_tab = null;
    target.btnSend = null;
    target.btn_combo = null;
    target.iv_gift_select = null;
    target.rv_target = null;
    target.iv_all = null;
    target.tv_all = null;
    target.cl_user_all = null;
    target.tv_time = null;

    // The listeners are detached last, through the saved references, because the target fields
    // above are already null.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnComboView.setOnClickListener(null);
    btnComboView = null;
    clUserAllView.setOnClickListener(null);
    clUserAllView = null;
  }
}
