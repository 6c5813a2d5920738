/*
 * Binds LiveControllerListDialog's RecyclerView field from the inflated view and clears it again
 * on unbind.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class LiveControllerListDialog_ViewBinding implements Unbinder
{
    public LiveControllerListDialog target;

    @UiThread
    public LiveControllerListDialog_ViewBinding(LiveControllerListDialog target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if R.id.rv_list is missing or is not a RecyclerView, and
        // the quoted field name goes into the error message.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        LiveControllerListDialog target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
    }
}
