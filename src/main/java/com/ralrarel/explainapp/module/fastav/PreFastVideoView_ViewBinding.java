/*
 * Binds PreFastVideoView's fields to views in its layout and routes taps on seven of them to the
 * view's click method, using ButterKnife's runtime helpers. The constructor looks up every view
 * under source, casting the typed ones and wrapping the clickable ones in a
 * DebouncingOnClickListener. Those clickable views are also kept in this class's own fields.
 * unbind undoes both halves: it nulls every field on the target, then removes the listeners
 * through the kept references. Construction needs the layout with these ids already present under
 * source, and unbind can succeed only once.
 */
package com.ralrarel.explainapp.module.fastav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.audio.WaveView;

public class PreFastVideoView_ViewBinding implements Unbinder {
  public PreFastVideoView target;

  /**
   * Kept only so unbind can detach the listener; the target's own field is nulled first, so these
   * references are what remain.
   */
  public View viewIvState;

  public View viewIvClose;

  public View viewBtnStart;

  public View viewBtnOrdinary;

  public View viewBtnHigh;

  public View viewTypeUnlimited;

  public View viewTypeDifferent;

  @UiThread
  public PreFastVideoView_ViewBinding(PreFastVideoView target) {
    // Uses the view itself as the root, so the ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public PreFastVideoView_ViewBinding(final PreFastVideoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted description names the field in that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.girlIconOne = Utils.findRequiredViewAsType(source, R.id.girl_icon_one, "field 'girlIconOne'", ImageView.class);
    target.girlIconTwo = Utils.findRequiredViewAsType(source, R.id.girl_icon_two, "field 'girlIconTwo'", ImageView.class);
    target.girlIconThree = Utils.findRequiredViewAsType(source, R.id.girl_icon_three, "field 'girlIconThree'", ImageView.class);
    target.girlIconFour = Utils.findRequiredViewAsType(source, R.id.girl_icon_four, "field 'girlIconFour'", ImageView.class);
    target.supei_head_bg = Utils.findRequiredViewAsType(source, R.id.supei_head_bg, "field 'supei_head_bg'", ImageView.class);
    // Clickable views are looked up once with the combined field-and-method description and then
    // cast. The uncast view gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'iv_state' and method 'click'");
    target.iv_state = Utils.castView(view, R.id.iv_state, "field 'iv_state'", ImageView.class);
    viewIvState = view;
    // Each listener forwards the tapped view unchanged, so click can branch on its id; the
    // debouncing base class drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.v_wave = Utils.findRequiredViewAsType(source, R.id.v_wave, "field 'v_wave'", WaveView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'click'");
    // btnStart and the other plain View fields need no cast, so the found view is assigned
    // directly.
    target.btnStart = view;
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ordinary, "field 'btn_ordinary' and method 'click'");
    target.btn_ordinary = view;
    viewBtnOrdinary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_high, "field 'btn_high' and method 'click'");
    target.btn_high = view;
    viewBtnHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_unlimited_ll, "field 'type_unlimited_ll' and method 'click'");
    target.type_unlimited_ll = view;
    viewTypeUnlimited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_different_ll, "field 'type_different_ll' and method 'click'");
    target.type_different_ll = view;
    viewTypeDifferent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The bottom panels are untyped Views, so findRequiredView is enough.
    target.bottom_unlimited_ll = Utils.findRequiredView(source, R.id.bottom_unlimited_ll, "field 'bottom_unlimited_ll'");
    target.bottom_different_ll = Utils.findRequiredView(source, R.id.bottom_different_ll, "field 'bottom_different_ll'");
    target.type_unlimited_tv = Utils.findRequiredViewAsType(source, R.id.type_unlimited_tv, "field 'type_unlimited_tv'", TextView.class);
    target.type_different_tv = Utils.findRequiredViewAsType(source, R.id.type_different_tv, "field 'type_different_tv'", TextView.class);
    target.normal_tips_tv = Utils.findRequiredViewAsType(source, R.id.normal_tips_tv, "field 'normal_tips_tv'", TextView.class);
    target.normal_tv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normal_tv'", TextView.class);
    target.free_time_tv = Utils.findRequiredViewAsType(source, R.id.free_time_tv, "field 'free_time_tv'", TextView.class);
    target.ordinary_tips_tv = Utils.findRequiredViewAsType(source, R.id.ordinary_tips_tv, "field 'ordinary_tips_tv'", TextView.class);
    target.ordinary_limit_tv = Utils.findRequiredViewAsType(source, R.id.ordinary_limit_tv, "field 'ordinary_limit_tv'", TextView.class);
    target.ordinary_btn = Utils.findRequiredViewAsType(source, R.id.ordinary_btn, "field 'ordinary_btn'", TextView.class);
    target.ordinary_times_tv = Utils.findRequiredViewAsType(source, R.id.ordinary_times_tv, "field 'ordinary_times_tv'", TextView.class);
    target.high_limit_tv = Utils.findRequiredViewAsType(source, R.id.high_limit_tv, "field 'high_limit_tv'", TextView.class);
    target.high_btn = Utils.findRequiredViewAsType(source, R.id.high_btn, "field 'high_btn'", TextView.class);
    target.high_times_tv = Utils.findRequiredViewAsType(source, R.id.high_times_tv, "field 'high_times_tv'", TextView.class);
  }

  /**
   * The target reference is cleared first, so a second call fails with the IllegalStateException
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreFastVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any method of the view that touches these fields would hit null.
    target.iv_head = null;
    target.girlIconOne = null;
    target.girlIconTwo = null;
    target.girlIconThree = null;
    target.girlIconFour = null;
    target.supei_head_bg = null;
    target.iv_state = null;
    target.ll_state = null;
    target.v_wave = null;
    target.ivClose = null;
    target.tvTipsTitle = null;
    target.btnStart = null;
    target.btn_ordinary = null;
    target.btn_high = null;
    target.type_unlimited_ll = null;
    target.type_different_ll = null;
    target.bottom_unlimited_ll = null;
    target.bottom_different_ll = null;
    target.type_unlimited_tv = null;
    target.type_different_tv = null;
    target.normal_tips_tv = null;
    target.normal_tv = null;
    target.free_time_tv = null;
    target.ordinary_tips_tv = null;
    target.ordinary_limit_tv = null;
    target.ordinary_btn = null;
    target.ordinary_times_tv = null;
    target.high_limit_tv = null;
    target.high_btn = null;
    target.high_times_tv = null;

    // The listeners are removed through the stored views because the target's fields were nulled
    // above.
    viewIvState.setOnClickListener(null);
    viewIvState = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnOrdinary.setOnClickListener(null);
    viewBtnOrdinary = null;
    viewBtnHigh.setOnClickListener(null);
    viewBtnHigh = null;
    viewTypeUnlimited.setOnClickListener(null);
    viewTypeUnlimited = null;
    viewTypeDifferent.setOnClickListener(null);
    viewTypeDifferent = null;
  }
}
