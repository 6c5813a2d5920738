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

import binding.support.ClickListener;
import binding.support.ViewFinder;

/**
 * Binds the fifteen view fields of RandomBoxPrizeActivity and routes accept button clicks to its
 * onClick.
 */
public class RandomBoxPrizeActivity_ViewBinding implements Unbinder {
  public RandomBoxPrizeActivity target;

  public View acceptView;

  @UiThread
  public RandomBoxPrizeActivity_ViewBinding(RandomBoxPrizeActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomBoxPrizeActivity_ViewBinding(final RandomBoxPrizeActivity target, View source) {
    this.target = target;

    View view;
    target.bgPrize2 = ViewFinder.findViewAsType(source, R.id.bg_prize_2, "field 'bgPrize2'", ImageView.class);
    target.bgPrize1 = ViewFinder.findViewAsType(source, R.id.bg_prize_1, "field 'bgPrize1'", ImageView.class);
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPrize1 = ViewFinder.findViewAsType(source, R.id.iv_prize_1, "field 'ivPrize1'", ImageView.class);
    target.ivPrize2 = ViewFinder.findViewAsType(source, R.id.iv_prize_2, "field 'ivPrize2'", ImageView.class);
    target.rlPrize1 = ViewFinder.findViewAsType(source, R.id.rl_prize_1, "field 'rlPrize1'", RelativeLayout.class);
    target.rlPrize2 = ViewFinder.findViewAsType(source, R.id.rl_prize_2, "field 'rlPrize2'", RelativeLayout.class);
    target.tvPrize1 = ViewFinder.findViewAsType(source, R.id.tv_prize_1, "field 'tvPrize1'", TextView.class);
    target.tvPrize2 = ViewFinder.findViewAsType(source, R.id.tv_prize_2, "field 'tvPrize2'", TextView.class);
    target.bgPrize = ViewFinder.findViewAsType(source, R.id.bg_prize, "field 'bgPrize'", ImageView.class);
    target.ivPrize = ViewFinder.findViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.tvPrize = ViewFinder.findViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.rlPrize = ViewFinder.findViewAsType(source, R.id.rl_prize, "field 'rlPrize'", RelativeLayout.class);
    target.llPrize = ViewFinder.findViewAsType(source, R.id.ll_prize, "field 'llPrize'", ConstraintLayout.class);
    // Looked up untyped first, so the same view can be cast into btnAccept and also given the
    // click listener.
    view = ViewFinder.findView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
    target.btnAccept = ViewFinder.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    // Kept so unbind can detach the listener after the target reference is cleared.
    acceptView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the target's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomBoxPrizeActivity target = this.target;
    // Calling unbind twice throws.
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

    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
