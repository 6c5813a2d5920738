/*
 * ButterKnife-style binder for ClubLinkApplyDialog: the constructor finds the rv_list RecyclerView
 * under the given root view and stores it on the dialog, and unbind clears it again; it runs on
 * the UI thread and can be unbound only once.
 */
package com.ralrarel.explainapp.module.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubLinkApplyDialog_ViewBinding implements Unbinder {
    public ClubLinkApplyDialog target;

    @UiThread
    public ClubLinkApplyDialog_ViewBinding(ClubLinkApplyDialog target, View source) {
        this.target = target;

        // Throws if the layout has no rv_list view or that view is not a RecyclerView.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubLinkApplyDialog target = this.target;
        // A second call fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
    }
}
