/*
 * Looks up the refresh layout and recycler view inside a source view and stores them into a
 * DynamicListView's fields, then sets those fields back to null on unbind. The constructor that
 * takes only the target searches the target's own view tree.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class DynamicListView_ViewBinding implements Unbinder {
    public DynamicListView target;

    @UiThread
    public DynamicListView_ViewBinding(DynamicListView target) {
        this(target, target);
    }

    @UiThread
    public DynamicListView_ViewBinding(DynamicListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mFriendRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mFriendRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicListView target = this.target;
        // Each binding can be unbound once; a second call finds the target already cleared and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mFriendRecycleView = null;
    }
}
