/*
 * Wires HomeFragment's layout to its fields and its click handling. The constructor looks up each
 * required view under the given root and assigns it to the fragment. For the six clickable views
 * it also keeps its own reference and installs a listener that forwards to
 * HomeFragment.onViewClicked. unbind nulls every fragment field and uses the kept references to
 * detach those listeners, so it may run only once per binding.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the other five view fields
   * below serve the same purpose for their views.
   */
  public View rlVideoSettingView;
  public View rlAlertSettingView;
  public View verifyTipView;
  public View searchView;
  public View failTipsView;
  public View dragIconView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The description string becomes part of the error raised when the id is absent from the
    // layout, naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.rl_video_setting, "field 'rl_video_setting' and method 'onViewClicked'");
    target.rl_video_setting = Utils.castView(view, R.id.rl_video_setting, "field 'rl_video_setting'", RelativeLayout.class);
    rlVideoSettingView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // runs onViewClicked once; each clickable view gets the same listener, and the handler tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alert_setting, "field 'rl_alert_setting' and method 'onViewClicked'");
    target.rl_alert_setting = Utils.castView(view, R.id.rl_alert_setting, "field 'rl_alert_setting'", RelativeLayout.class);
    rlAlertSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // layoutVideoVerifyTip, btnSearch, tv_fail_tips and action_drag_iv are declared as plain View
    // fields, so they are assigned without the cast used for the RelativeLayout rows above.
    view = Utils.findRequiredView(source, R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
    target.layoutVideoVerifyTip = view;
    verifyTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    target.tv_fail_tips = view;
    failTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onViewClicked'");
    target.action_drag_iv = view;
    dragIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pop_msg_view = Utils.findRequiredViewAsType(source, R.id.pop_msg_view, "field 'pop_msg_view'", PopNewMsgView.class);
    target.mAnnouncement = Utils.findRequiredViewAsType(source, R.id.announcement, "field 'mAnnouncement'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated call throws because target was cleared the first time; otherwise the listener
    // fields below would be read after being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rl_video_setting = null;
    target.rl_alert_setting = null;
    target.tabLayout = null;
    target.layoutVideoVerifyTip = null;
    target.btnSearch = null;
    target.tv_fail_tips = null;
    target.action_drag_iv = null;
    target.pop_msg_view = null;
    target.mAnnouncement = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment, after the binding is released.
    rlVideoSettingView.setOnClickListener(null);
    rlVideoSettingView = null;
    rlAlertSettingView.setOnClickListener(null);
    rlAlertSettingView = null;
    verifyTipView.setOnClickListener(null);
    verifyTipView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    failTipsView.setOnClickListener(null);
    failTipsView = null;
    dragIconView.setOnClickListener(null);
    dragIconView = null;
  }
}
