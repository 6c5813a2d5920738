/*
 * Finds the player view and play overlay in a source view, stores them into a DynamicVideoLayout
 * and sends clicks on both to its onClick. unbind clears the fields, detaches both listeners and
 * may run only once.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.dynamic.wxplayer.WxPlayer;

public class DynamicVideoLayout_ViewBinding implements Unbinder {
    public DynamicVideoLayout target;

    public View videoViewTarget;

    @UiThread
    public DynamicVideoLayout_ViewBinding(DynamicVideoLayout target) {
        // With one argument, the layout itself is the view tree that is searched for its children.
        this(target, target);
    }

    @UiThread
    public DynamicVideoLayout_ViewBinding(final DynamicVideoLayout target, View source) {
        this.target = target;

        // The view is also kept in videoViewTarget, so unbind can remove the listener set here
        // after the layout's own field has been cleared.
        View view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
        target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", WxPlayer.class);
        videoViewTarget = view;
        // Each click passes through a debounced listener before it reaches target.onClick, which
        // switches on the view id.
        videoViewTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        playButtonTarget = view;
        playButtonTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public View playButtonTarget;

    @Override
    @CallSuper
    public void unbind() {
        DynamicVideoLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;


        target.iv_play = null;

        // Listeners are removed through the kept views because the layout's fields were already
        // set to null above.
        videoViewTarget.setOnClickListener(null);
        videoViewTarget = null;

        playButtonTarget.setOnClickListener(null);
        playButtonTarget = null;

    }
}
