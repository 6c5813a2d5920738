/*
 * Binds RedPacketDetailActivity's views. rv_list and the back view are looked up in a source view,
 * which is the window's decor view when none is given. Debounced clicks on the back view go to
 * back(), and unbind clears these links.
 */
package com.ralrarel.explainapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
    public RedPacketDetailActivity target;

    public View viewBack;

    @UiThread
    public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail if either id is absent from source, so the layout must contain
        // both rv_list and iv_back.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDetailActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
