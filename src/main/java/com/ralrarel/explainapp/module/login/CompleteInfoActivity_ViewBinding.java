/*
 * Binds CompleteInfoActivity's views with ButterKnife. The constructor looks up each required view
 * by id and assigns it to the activity's public field. It also attaches debouncing click listeners
 * to the start button, the change text and the birth row, all routed to onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listeners, and a second call throws.
 */
package com.ralrarel.explainapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how a repeated unbind is detected.
   */
  public CompleteInfoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners even though the activity's
   * fields are cleared.
   */
  public View btnStartView;
  public View changeView;
  public View birthView;

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field in its message, when the id is missing
    // from the layout or the view has another type.
    target.nick_name_et = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'nick_name_et'", EditText.class);
    // btn_start is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", TextView.class);
    btnStartView = view;
    // The debouncing listener ignores rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birth_tv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birth_tv'", TextView.class);
    target.gender_img_man = Utils.findRequiredViewAsType(source, R.id.gender_img_man, "field 'gender_img_man'", ImageView.class);
    target.gender_img_woman = Utils.findRequiredViewAsType(source, R.id.gender_img_woman, "field 'gender_img_woman'", ImageView.class);
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", RadioGroup.class);
    target.man_gender_s = Utils.findRequiredViewAsType(source, R.id.man_gender_s, "field 'man_gender_s'", ImageView.class);
    target.man_gender_us = Utils.findRequiredViewAsType(source, R.id.man_gender_us, "field 'man_gender_us'", ImageView.class);
    target.woman_gender_s = Utils.findRequiredViewAsType(source, R.id.woman_gender_s, "field 'woman_gender_s'", ImageView.class);
    target.woman_gender_us = Utils.findRequiredViewAsType(source, R.id.woman_gender_us, "field 'woman_gender_us'", ImageView.class);
    // change_tv and birth_ll have click handlers only, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.change_tv, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_ll, "method 'onViewClicked'");
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // Fails fast on a second unbind instead of nulling already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick_name_et = null;
    target.btn_start = null;
    target.birth_tv = null;
    target.gender_img_man = null;
    target.gender_img_woman = null;
    target.etInvite = null;
    target.ll_invite = null;
    target.man_gender_s = null;
    target.man_gender_us = null;
    target.woman_gender_s = null;
    target.woman_gender_us = null;

    // Detaching the listeners drops their references to the activity held through the captured
    // target.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    birthView.setOnClickListener(null);
    birthView = null;
  }
}
