/*
 * Binds the fragment's three view fields by id from the inflated source view and clears them again
 * on unbind. Each lookup fails at once if its id is absent or has the wrong view type, and unbind
 * may run only once, because the target is cleared before the fields are set to null.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.home.floatad.FloatAdView;

public class NewFriendListFragment_ViewBinding implements Unbinder {
    public NewFriendListFragment target;

    @UiThread
    public NewFriendListFragment_ViewBinding(NewFriendListFragment target, View source) {
        this.target = target;
        // The description string names the field in the exception thrown when the view is missing.
        target.mFriendRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mFriendRecycleView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.floatAdView = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'floatAdView'", FloatAdView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewFriendListFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFriendRecycleView = null;
        target.mRefreshLayout = null;
        target.floatAdView = null;
    }
}
