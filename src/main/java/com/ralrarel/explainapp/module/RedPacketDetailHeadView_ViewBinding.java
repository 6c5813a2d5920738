/*
 * Binds five header views of a RedPacketDetailHeadView to its public fields by id. unbind clears
 * those fields, and it throws if it is called a second time.
 */
package com.ralrarel.explainapp.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class RedPacketDetailHeadView_ViewBinding implements Unbinder {
  public RedPacketDetailHeadView target;

  @UiThread
  public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target) {
    // The view itself is the lookup root, so its layout must already be inflated before binding.
    this(target, target);
  }

  @UiThread
  public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. A layout change
    // therefore fails here at construction, not later on first use.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_coin_num = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tv_coin_num'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDetailHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.iv_head = null;
    target.tv_remark = null;
    target.tv_from = null;
    target.tv_coin_num = null;
    target.tv_total = null;
  }
}
