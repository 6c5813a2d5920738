/*
 * Connects the random box screen to its layout: it looks up each view in a root view, stores it in
 * the activity's fields and routes taps on the prize box image to the activity's onClick(View).
 * The bindings stay in place until unbind clears the fields and the listener, and unbind may run
 * only once.
 */
package com.ralrarel.explainapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RandomBoxActivity_ViewBinding implements Unbinder {
  public RandomBoxActivity target;

  /**
   * Keeps the prize box view apart from the activity field so unbind can still detach its click
   * listener after the field is cleared.
   */
  public View prizeBoxView;

  @UiThread
  public RandomBoxActivity_ViewBinding(RandomBoxActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomBoxActivity_ViewBinding(final RandomBoxActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Required lookups throw with the quoted description when the id is absent or the view has
    // another type, so a layout change fails at bind time and not at first use.
    view = Utils.findRequiredView(source, R.id.iv_prize_box, "field 'ivPrizeBox' and method 'onClick'");
    target.ivPrizeBox = Utils.castView(view, R.id.iv_prize_box, "field 'ivPrizeBox'", ImageView.class);
    prizeBoxView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'ivWave'", ImageView.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.vSvga = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'vSvga'", SVGAImageView.class);
    target.clPreview = Utils.findRequiredViewAsType(source, R.id.cl_preview, "field 'clPreview'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomBoxActivity target = this.target;
    // target is set to null on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPrizeBox = null;
    target.ivWave = null;
    target.ivHand = null;
    target.vSvga = null;
    target.clPreview = null;

    prizeBoxView.setOnClickListener(null);
    prizeBoxView = null;
  }
}
