/*
 * Finds required views in the source view, assigns them to FastNertcView's fields, and sends taps
 * on the small preview frame to the view's click method. The small frame is both a field and a
 * click target, so its view is also kept here, and unbind can remove its listener later. unbind
 * clears every field and the listener. Calling unbind a second time throws.
 */
package com.ralrarel.explainapp.module.fastav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

/**
 * Binds the two video panes and routes taps on the small pane to click().
 */
public class FastNertcView_ViewBinding implements Unbinder {
  public FastNertcView target;

  public View viewSmallPane;

  @UiThread
  public FastNertcView_ViewBinding(FastNertcView target) {
    // The view itself serves as the root that all ids are searched in.
    this(target, target);
  }

  @UiThread
  public FastNertcView_ViewBinding(final FastNertcView target, View source) {
    this.target = target;

    // A missing id throws, with a message that names the field.
    target.touchLayout = Utils.findRequiredView(source, R.id.touch_zone, "field 'touchLayout'");
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreviewLayout'", LinearLayout.class);
    target.largeSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreviewLayout'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'tvTips'", TextView.class);
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
    // This view is kept in a field so that unbind can remove its click listener.
    viewSmallPane = Utils.findRequiredView(source, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout' and method 'click'");
    target.smallSizePreviewFrameLayout = Utils.castView(viewSmallPane, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout'", FrameLayout.class);
    // The debouncing listener ignores further taps until the current one has been handled.
    viewSmallPane.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNertcView target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer refers to the view.
    this.target = null;

    target.touchLayout = null;
    target.smallSizePreviewLayout = null;
    target.largeSizePreviewLayout = null;
    target.tvTips = null;
    target.ivLargeCover = null;
    target.smallSizePreviewCoverImg = null;
    target.smallSizePreviewFrameLayout = null;

    // The listener is removed so that the view no longer calls into the unbound target.
    viewSmallPane.setOnClickListener(null);
    viewSmallPane = null;
  }
}
