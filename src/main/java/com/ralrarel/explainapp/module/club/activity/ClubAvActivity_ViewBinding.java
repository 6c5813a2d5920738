/*
 * Binder for ClubAvActivity. The constructor looks up the views the activity uses and writes them
 * into its fields. It also attaches a debouncing click listener to four views: rl_apply, tv_host,
 * iv_close and rl_level. All four listeners call the same target.click, so that method has to tell
 * them apart by view id. These four views are also kept here so that unbind, which can run only
 * once, can detach their listeners after clearing the activity's fields.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.club.ClubInputPanel;
import com.netease.nim.uikit.explain.GlobalAnimView;

public class ClubAvActivity_ViewBinding implements Unbinder {
    public ClubAvActivity target;

    /**
     * Held only so unbind can remove the listeners; only rl_apply also has a field on the
     * activity.
     */
    public View applyView;
    public View hostView;
    public View closeView;
    public View levelView;

    @UiThread
    public ClubAvActivity_ViewBinding(ClubAvActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAvActivity_ViewBinding(final ClubAvActivity target, View source) {
        this.target = target;

        View view;
        // rl_apply is both a field and a click source, so one lookup serves both and the cast
        // follows.
        view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rl_apply' and method 'click'");
        target.rl_apply = Utils.castView(view, R.id.rl_apply, "field 'rl_apply'", RelativeLayout.class);
        applyView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap runs click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.tv_manager_tips = Utils.findRequiredViewAsType(source, R.id.tv_manager_tips, "field 'tv_manager_tips'", TextView.class);
        target.iv_host = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'iv_host'", ImageView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        // rlRoot is taken as a plain View, with no type check.
        target.rlRoot = Utils.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
        target.messageListView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'messageListView'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'container'", ViewGroup.class);
        target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanel, "field 'inputPanel'", ClubInputPanel.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_globalAnim, "field 'globalAnimView'", GlobalAnimView.class);
        target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", ViewGroup.class);
        // Bound for clicks only; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_host, "method 'click'");
        hostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_level, "method 'click'");
        levelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAvActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.rl_apply = null;
        target.tv_manager_tips = null;
        target.iv_host = null;
        target.tv_level = null;
        target.iv_level = null;
        target.rlRoot = null;
        target.messageListView = null;
        target.container = null;
        target.inputPanel = null;
        target.globalAnimView = null;
        target.bottom_rl = null;

        // Each anonymous listener refers to the activity, so detaching them stops the views from
        // keeping it reachable after unbind.
        applyView.setOnClickListener(null);
        applyView = null;
        hostView.setOnClickListener(null);
        hostView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        levelView.setOnClickListener(null);
        levelView = null;
    }
}
