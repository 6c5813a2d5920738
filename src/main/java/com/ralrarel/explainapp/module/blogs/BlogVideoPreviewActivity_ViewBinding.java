/*
 * Binds BlogVideoPreviewActivity's textureView and iv_play fields and sends clicks on videoView,
 * iv_play and iv_back to its click method. When only the activity is given, it searches the
 * window's decor view. Each clicked view is kept in its own field so unbind can remove the
 * listeners and drop the references.
 */
package com.ralrarel.explainapp.module.blogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;
import com.ksyun.media.player.KSYTextureView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlogVideoPreviewActivity_ViewBinding implements Unbinder {
  private BlogVideoPreviewActivity target;

  /**
   * These three references exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View videoView;

  private View playButton;

  private View backButton;

  @UiThread
  public BlogVideoPreviewActivity_ViewBinding(BlogVideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogVideoPreviewActivity_ViewBinding(final BlogVideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks the type and
    // throws, using the given description, if the view is not a KSYTextureView.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'textureView' and method 'click'");
    target.textureView = Utils.castView(view, R.id.videoView, "field 'textureView'", KSYTextureView.class);
    videoView = view;
    // DebouncingOnClickListener passes on a click only if no other click was already handled in
    // the same main-thread pass, so a fast double tap calls click just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'click'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // iv_back has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogVideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a second unbind throws at the check
    // above instead of touching views that were already cleared.
    this.target = null;

    target.textureView = null;
    target.iv_play = null;

    videoView.setOnClickListener(null);
    videoView = null;
    playButton.setOnClickListener(null);
    playButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
