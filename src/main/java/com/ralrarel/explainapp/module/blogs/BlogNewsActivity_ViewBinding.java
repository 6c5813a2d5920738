/*
 * Binds BlogNewsActivity's refreshLayout (id swipe_refresh) and rv_list to views found under a
 * root view, failing if either is missing, and sets both back to null on unbind.
 */
package com.ralrarel.explainapp.module.blogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.Utils;

public class BlogNewsActivity_ViewBinding implements Unbinder {
  public BlogNewsActivity target;

  @UiThread
  public BlogNewsActivity_ViewBinding(BlogNewsActivity target) {
    // With no root given, the window's decor view is searched, and it contains the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogNewsActivity_ViewBinding(BlogNewsActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogNewsActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
