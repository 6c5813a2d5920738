/*
 * Binds GreenPageActivity's ivClose to the ImageView with id iv_close and clears it in unbind; the
 * activity sets the click listener itself.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class GreenPageActivity_ViewBinding implements Unbinder {
  public GreenPageActivity target;

  @UiThread
  public GreenPageActivity_ViewBinding(GreenPageActivity target) {
    // Without an explicit source the lookup uses the window's decor view, so the layout must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenPageActivity_ViewBinding(GreenPageActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenPageActivity target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
