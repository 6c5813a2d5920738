/*
 * Binds the post screen's picture grid, text field, cancel and send buttons and loading overlay
 * into a PostImgDynamicActivity. It also sends clicks on cancel, send, the overlay and the root
 * layout to the activity's onClick. unbind nulls the five fields, removes the four listeners
 * through the views kept here and may be called only once.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class PostImgDynamicActivity_ViewBinding implements Unbinder {
    public PostImgDynamicActivity target;

    public View tvCancelTarget;

    public View tvSendTarget;

    public View loadingTarget;

    public View rlRootTarget;

    @UiThread
    public PostImgDynamicActivity_ViewBinding(PostImgDynamicActivity target) {
        // For an activity, the view tree that is searched is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostImgDynamicActivity_ViewBinding(final PostImgDynamicActivity target, View source) {
        this.target = target;

        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast into its field
        // and kept in a local target, so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelTarget = view;
        tvCancelTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendTarget = view;
        tvSendTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Clicks on the loading overlay reach onClick but match no case there, so tapping the
        // overlay does nothing more.
        view = Utils.findRequiredView(source, R.id.image_rl_loading, "field 'image_rl_loading' and method 'onClick'");
        target.image_rl_loading = Utils.castView(view, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
        loadingTarget = view;
        loadingTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The root layout has no field and is bound only for its click, which hides the keyboard.
        rlRootTarget = Utils.findRequiredView(source, R.id.rlRoot, "method 'onClick'");
        rlRootTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PostImgDynamicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_pic = null;
        target.et_content = null;
        target.tv_cancel = null;
        target.tv_send = null;
        target.image_rl_loading = null;

        // Each listener is detached before its view reference is dropped, so these views no longer
        // call into the activity after unbinding.
        tvCancelTarget.setOnClickListener(null);
        tvCancelTarget = null;
        tvSendTarget.setOnClickListener(null);
        tvSendTarget = null;
        loadingTarget.setOnClickListener(null);
        loadingTarget = null;
        rlRootTarget.setOnClickListener(null);
        rlRootTarget = null;

    }
}
