/*
 * Binds BlogTopicView's rl_topic field to its child with id rl_topic and nulls the field on
 * unbind. When no other source is given, it searches inside the view itself. A missing or wrongly
 * typed child makes the constructor throw, and unbind throws if the bindings were already cleared.
 */
package com.ralrarel.explainapp.module.blogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.Utils;

public class BlogTopicView_ViewBinding implements Unbinder {
  private BlogTopicView target;

  @UiThread
  public BlogTopicView_ViewBinding(BlogTopicView target) {
    this(target, target);
  }

  @UiThread
  public BlogTopicView_ViewBinding(BlogTopicView target, View source) {
    this.target = target;

    target.rl_topic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'rl_topic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_topic = null;
  }
}
