/*
 * Binder for ClubAvPublicActivity. It works like the ClubAvActivity binder, but adds two notice
 * views, tv_add_notice and tv_notice, that are both fields and click sources, and it leaves out
 * bottom_rl. Six views get a debouncing listener that calls the activity's single click method,
 * which therefore has to branch on the view id. The constructor stores those six views here.
 * unbind clears every activity field, then removes each listener and drops the stored view, and
 * fails if called twice.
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

public class ClubAvPublicActivity_ViewBinding implements Unbinder {
    public ClubAvPublicActivity target;

    /**
     * The first three mirror activity fields; the last three exist only here, so these references
     * are the only way unbind can reach their listeners.
     */
    public View addNoticeView;
    public View noticeView;
    public View applyView;
    public View hostView;
    public View closeView;
    public View levelView;

    @UiThread
    public ClubAvPublicActivity_ViewBinding(ClubAvPublicActivity target) {
        // Searches the whole window from its decor view when only the activity is passed in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAvPublicActivity_ViewBinding(final ClubAvPublicActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_add_notice, "field 'tv_add_notice' and method 'click'");
        target.tv_add_notice = Utils.castView(view, R.id.tv_add_notice, "field 'tv_add_notice'", TextView.class);
        addNoticeView = view;
        // Every listener here ends in the same click call; only the clicked view tells the
        // activity which action to take.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'click'");
        target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // rl_apply is found, cast to RelativeLayout and wired the same way as the notice views.
        view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rl_apply' and method 'click'");
        target.rl_apply = Utils.castView(view, R.id.rl_apply, "field 'rl_apply'", RelativeLayout.class);
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // These fields are looked up by id and type only; none of them gets a listener.
        target.tv_manager_tips = Utils.findRequiredViewAsType(source, R.id.tv_manager_tips, "field 'tv_manager_tips'", TextView.class);
        target.iv_host = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'iv_host'", ImageView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        // No type is checked for rlRoot, so any view type is accepted.
        target.rlRoot = Utils.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
        target.messageListView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'messageListView'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'container'", ViewGroup.class);
        target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanel, "field 'inputPanel'", ClubInputPanel.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_globalAnim, "field 'globalAnimView'", GlobalAnimView.class);
        // The next three views are wired for clicks but not stored on the activity.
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
        ClubAvPublicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes a second unbind throw at the check above.
        this.target = null;

        target.tv_add_notice = null;
        target.tv_notice = null;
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

        // Listeners are removed after the fields are cleared; each anonymous listener refers to
        // the activity, so detaching them stops the views from keeping it alive.
        addNoticeView.setOnClickListener(null);
        addNoticeView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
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
