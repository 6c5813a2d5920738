/*
 * Ties the prize result screen to its layout. Each of the fifteen fields is filled from a required
 * lookup in the root view, and the accept button gets a listener that calls the activity's
 * no-argument onClick. Lookups fail fast when an id is missing or its view has a different type.
 * unbind reverses this once: it clears every field it set, detaches the button listener and
 * rejects a second call.
 */
package com.ralrarel.explainapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RandomBoxPrizeActivity_ViewBinding implements Unbinder {
  public RandomBoxPrizeActivity target;

  /**
   * Holds the accept button apart from the activity field so its listener can be removed after
   * target is cleared.
   */
  public View acceptView;

  @UiThread
  public RandomBoxPrizeActivity_ViewBinding(RandomBoxPrizeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomBoxPrizeActivity_ViewBinding(final RandomBoxPrizeActivity target, View source) {
    this.target = target;

    View view;
    // Both the paired and the single prize views are bound here, although init shows only one set.
    // A missing view in either set stops binding.
    target.bgPrize2 = Utils.findRequiredViewAsType(source, R.id.bg_prize_2, "field 'bgPrize2'", ImageView.class);
    target.bgPrize1 = Utils.findRequiredViewAsType(source, R.id.bg_prize_1, "field 'bgPrize1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPrize1 = Utils.findRequiredViewAsType(source, R.id.iv_prize_1, "field 'ivPrize1'", ImageView.class);
    target.ivPrize2 = Utils.findRequiredViewAsType(source, R.id.iv_prize_2, "field 'ivPrize2'", ImageView.class);
    target.rlPrize1 = Utils.findRequiredViewAsType(source, R.id.rl_prize_1, "field 'rlPrize1'", RelativeLayout.class);
    target.rlPrize2 = Utils.findRequiredViewAsType(source, R.id.rl_prize_2, "field 'rlPrize2'", RelativeLayout.class);
    target.tvPrize1 = Utils.findRequiredViewAsType(source, R.id.tv_prize_1, "field 'tvPrize1'", TextView.class);
    target.tvPrize2 = Utils.findRequiredViewAsType(source, R.id.tv_prize_2, "field 'tvPrize2'", TextView.class);
    target.bgPrize = Utils.findRequiredViewAsType(source, R.id.bg_prize, "field 'bgPrize'", ImageView.class);
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.rlPrize = Utils.findRequiredViewAsType(source, R.id.rl_prize, "field 'rlPrize'", RelativeLayout.class);
    target.llPrize = Utils.findRequiredViewAsType(source, R.id.ll_prize, "field 'llPrize'", ConstraintLayout.class);
    // The button is looked up once as a plain View for the listener and then cast for the field,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    acceptView = view;
    // Repeat taps that arrive before the first has been handled are dropped, which keeps the
    // accept action from running twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomBoxPrizeActivity target = this.target;
    // target is set to null on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgPrize2 = null;
    target.bgPrize1 = null;
    target.tvTitle = null;
    target.ivPrize1 = null;
    target.ivPrize2 = null;
    target.rlPrize1 = null;
    target.rlPrize2 = null;
    target.tvPrize1 = null;
    target.tvPrize2 = null;
    target.bgPrize = null;
    target.ivPrize = null;
    target.tvPrize = null;
    target.rlPrize = null;
    target.llPrize = null;
    target.btnAccept = null;

    // The listener is detached through the saved reference, since the activity's field has already
    // been cleared.
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
