/*
 * Finds TopListActivity's back image, radio group, pager, four radio buttons and four tip labels
 * by id and assigns them to its fields. unbind nulls those same fields. Unlike the search binding,
 * it attaches no listeners, because the activity sets its own in initView.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class TopListActivity_ViewBinding implements Unbinder {
  public TopListActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity
   * when this runs.
   */
  @UiThread
  public TopListActivity_ViewBinding(TopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopListActivity_ViewBinding(TopListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, naming the quoted
    // field. A mismatched layout fails here instead of later in initView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabMode = Utils.findRequiredViewAsType(source, R.id.tabMode, "field 'tabMode'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.top_view_pager, "field 'viewPager'", ViewPager.class);
    target.checkOne = Utils.findRequiredViewAsType(source, R.id.check_one, "field 'checkOne'", RadioButton.class);
    target.checkTwo = Utils.findRequiredViewAsType(source, R.id.check_two, "field 'checkTwo'", RadioButton.class);
    target.checkThree = Utils.findRequiredViewAsType(source, R.id.check_three, "field 'checkThree'", RadioButton.class);
    target.checkFour = Utils.findRequiredViewAsType(source, R.id.check_four, "field 'checkFour'", RadioButton.class);
    target.tip_one = Utils.findRequiredViewAsType(source, R.id.tip_one, "field 'tip_one'", TextView.class);
    target.tip_two = Utils.findRequiredViewAsType(source, R.id.tip_two, "field 'tip_two'", TextView.class);
    target.tip_three = Utils.findRequiredViewAsType(source, R.id.tip_three, "field 'tip_three'", TextView.class);
    target.tip_four = Utils.findRequiredViewAsType(source, R.id.tip_four, "field 'tip_four'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListActivity target = this.target;
    // target is cleared just below, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven bound fields. The listeners set in initView are left on the views, since
    // this class never registered them.
    target.back = null;
    target.tabMode = null;
    target.viewPager = null;
    target.checkOne = null;
    target.checkTwo = null;
    target.checkThree = null;
    target.checkFour = null;
    target.tip_one = null;
    target.tip_two = null;
    target.tip_three = null;
    target.tip_four = null;
  }
}
