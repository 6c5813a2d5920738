/*
 * Binds the RecyclerView with id rv_manage_list into ManageFPhotoActivity and clears it on unbind.
 * The one-argument form searches the window's decor view, so the layout must already be set.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.Utils;

public class ManageFPhotoActivity_ViewBinding implements Unbinder {

    public ManageFPhotoActivity target;

    @UiThread
    public ManageFPhotoActivity_ViewBinding(ManageFPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageFPhotoActivity_ViewBinding(ManageFPhotoActivity target, View source) {
        this.target = target;

        target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageFPhotoActivity target = this.target;
        // The target is nulled before the field, so a second unbind call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_manage_list = null;
    }
}
