/*
 * Binds BlogTopicActivity's two RecyclerView fields to the views with ids rl_recent_topic and
 * rl_history_topic, and clears them on unbind. When only the activity is given, it searches the
 * window's decor view. findRequiredViewAsType throws an exception naming the field if a view is
 * missing or has the wrong type.
 */
package com.ralrarel.explainapp.module.blogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.Utils;

public class BlogTopicActivity_ViewBinding implements Unbinder {
  private BlogTopicActivity target;

  @UiThread
  public BlogTopicActivity_ViewBinding(BlogTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogTopicActivity_ViewBinding(BlogTopicActivity target, View source) {
    this.target = target;

    target.rl_recent_topic = Utils.findRequiredViewAsType(source, R.id.rl_recent_topic, "field 'rl_recent_topic'", RecyclerView.class);
    target.rl_history_topic = Utils.findRequiredViewAsType(source, R.id.rl_history_topic, "field 'rl_history_topic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopicActivity target = this.target;
    // Bindings can be cleared only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_recent_topic = null;
    target.rl_history_topic = null;
  }
}
