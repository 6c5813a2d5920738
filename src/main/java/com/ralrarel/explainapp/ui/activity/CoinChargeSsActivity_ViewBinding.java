/*
 * Butter Knife view binding for CoinChargeSsActivity. Either constructor finds tv_hint inside the
 * given view, or inside the window's decor view, and assigns it to the activity field; unbind
 * clears that field. The first unbind nulls target, so any later call throws
 * IllegalStateException.
 */
package com.ralrarel.explainapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class CoinChargeSsActivity_ViewBinding implements Unbinder {
  public CoinChargeSsActivity target;

  @UiThread
  public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and uses
    // the field description in that error message.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinChargeSsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
  }
}
