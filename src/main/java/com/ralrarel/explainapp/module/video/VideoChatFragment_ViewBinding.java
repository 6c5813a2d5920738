/*
 * Connects VideoChatFragment's annotated fields and its onClick method to views in the inflated
 * layout. The constructor looks up each required view by id and assigns it to the target. It wraps
 * the three clickable views in debouncing listeners that forward to target.onClick. The binding
 * holds the target and the clickable views until unbind clears them.
 */
package com.ralrarel.explainapp.module.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class VideoChatFragment_ViewBinding implements Unbinder {
    public VideoChatFragment target;

    public View viewBriskLl;
    public View viewNearlyLl;
    public View viewIvMute;

    @UiThread
    public VideoChatFragment_ViewBinding(final VideoChatFragment target, View source) {
        this.target = target;

        target.brisk_tv = Utils.findRequiredViewAsType(source, R.id.brisk_tv, "field 'brisk_tv'", TextView.class);
        target.nearly_tv = Utils.findRequiredViewAsType(source, R.id.nearly_tv, "field 'nearly_tv'", TextView.class);
        target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", ConstraintLayout.class);
        // iv_mute is both a bound field and a click source, so one lookup serves both roles.
        viewIvMute = Utils.findRequiredView(source, R.id.iv_mute, "field 'iv_mute' and method 'onClick'");
        target.iv_mute = viewIvMute;
        viewIvMute.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // The two tab containers are click-only: their views are kept here for unbind but are not
        // assigned to the target.
        viewBriskLl = Utils.findRequiredView(source, R.id.brisk_ll, "method 'onClick'");
        viewBriskLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewNearlyLl = Utils.findRequiredView(source, R.id.nearly_ll, "method 'onClick'");
        viewNearlyLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoChatFragment target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brisk_tv = null;
        target.nearly_tv = null;
        target.content_rl = null;
        target.iv_mute = null;
        target.viewPager = null;

        // Removing the listeners drops the references from the views back to the target's onClick.
        viewIvMute.setOnClickListener(null);
        viewIvMute = null;
        viewBriskLl.setOnClickListener(null);
        viewBriskLl = null;
        viewNearlyLl.setOnClickListener(null);
        viewNearlyLl = null;
    }
}
