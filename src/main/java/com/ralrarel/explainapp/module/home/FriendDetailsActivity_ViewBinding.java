/*
 * Binds FriendDetailsActivity's views, click handlers and two strings by hand, in ButterKnife's
 * generated pattern, and undoes the view and click bindings in unbind. The constructor fills each
 * view field, wires eleven clickable views to one of two debouncing listeners, and loads the
 * gender strings. unbind reverses all of it except the strings, and may run only once. The field
 * list in the constructor and the nulling list in unbind must be kept in step when a view is added
 * or removed.
 */
package com.ralrarel.explainapp.module.home;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.explain.GlobalAnimView;
import com.publicutils.baselibs.widget.TitleLayout;
import com.ralrarel.explainapp.R;

/**
 * Binds FriendDetailsActivity's views, its two click handlers and its gender strings (written by
 * hand in ButterKnife's generated form). The gift animation view keeps its numeric id.
 */
public class FriendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind sees the null and throws.
   */
  public FriendDetailsActivity target;

  /**
   * Views that received a click listener, kept so that unbind can remove the listeners again.
   */
  public View[] clickViews;

  @UiThread
  public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
    // Binds against the activity's decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
    this.target = target;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    target.flag2Layout = Utils.findRequiredViewAsType(source, R.id.flag2_layout, "field 'flag2Layout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.user_id_code = Utils.findRequiredViewAsType(source, R.id.user_id_code, "field 'user_id_code'", TextView.class);
    target.copy_user_id = Utils.findRequiredViewAsType(source, R.id.copy_user_id, "field 'copy_user_id'", ImageView.class);
    target.line_tv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'line_tv'", TextView.class);
    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'status_iv'", ImageView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", View.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.ll_blog_send = Utils.findRequiredViewAsType(source, R.id.ll_blog_send, "field 'll_blog_send'", View.class);
    target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
    target.level_iv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'level_iv'", ImageView.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", Button.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
    target.btn_greet_loog = Utils.findRequiredViewAsType(source, R.id.btn_greet_loog, "field 'btn_greet_loog'", Button.class);
    target.btn_video_loog = Utils.findRequiredViewAsType(source, R.id.btn_video_loog, "field 'btn_video_loog'", Button.class);
    target.btn_weCode = Utils.findRequiredViewAsType(source, R.id.btn_weCode, "field 'btn_weCode'", Button.class);
    target.flVideoHead = Utils.findRequiredViewAsType(source, R.id.fl_video_head, "field 'flVideoHead'", FrameLayout.class);
    target.video_rl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'video_rl'", View.class);
    target.verify_rv = Utils.findRequiredViewAsType(source, R.id.verify_rv, "field 'verify_rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.guardBar = Utils.findRequiredViewAsType(source, R.id.guard_bar, "field 'guardBar'", View.class);
    target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
    target.ivGuardCover = Utils.findRequiredViewAsType(source, R.id.iv_guard_cover, "field 'ivGuardCover'", ImageView.class);
    target.ivGuardIcon = Utils.findRequiredViewAsType(source, R.id.iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);
    target.tvGuardTitle = Utils.findRequiredViewAsType(source, R.id.tv_guard_title, "field 'tvGuardTitle'", TextView.class);
    target.tvGuardSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_guard_subtitle, "field 'tvGuardSubtitle'", TextView.class);
    target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
    target.vGlobAnim = Utils.findRequiredViewAsType(source, 2131428546, "field 'vGlobAnim'", GlobalAnimView.class);
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches the handler once.
    DebouncingOnClickListener viewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    DebouncingOnClickListener clicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // Order matters: the first nine entries go to onViewClicked and the last two to onClick.
    // btn_gift, iv_title_right and tv_title_right are bound only for clicks and have no field.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.btn_chat, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_video, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_video_loog, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_weCode, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_greet_loog, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_gift, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.fl_video_head, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_follow, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_blog_send, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'")
    };
    for (int i = 0; i < clickViews.length; i++) {
      // The split at 9 follows the array order. For example, index 8 (ll_blog_send) gets
      // viewClicked and index 9 (iv_title_right) gets clicked. Adding an entry means keeping the
      // onViewClicked views first and updating the 9.
      clickViews[i].setOnClickListener(i < 9 ? viewClicked : clicked);
    }

    // The strings come from the source view's context, which for the one-argument constructor is
    // the activity's window.
    Resources res = source.getContext().getResources();
    target.female = res.getString(R.string.gender_female);
    target.male = res.getString(R.string.gender_male);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call fails at
    // the check instead of clearing twice.
    FriendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound view field is cleared so the activity stops holding its views.
    target.toolbar = null;
    target.collapsing_toolbar = null;
    target.appbar_layout = null;
    target.mTitleBar = null;
    target.ivHead = null;
    target.tvVideoPrice = null;
    target.flagLayout = null;
    target.flag2Layout = null;
    target.tvName = null;
    target.user_id_code = null;
    target.copy_user_id = null;
    target.line_tv = null;
    target.status_iv = null;
    target.mBtnFollow = null;
    target.mBottomBar = null;
    target.tabLayout = null;
    target.ll_blog_send = null;
    target.tvAudioPrice = null;
    target.level_iv = null;
    target.vp_content = null;
    target.btnChat = null;
    target.btnVideo = null;
    target.btn_greet_loog = null;
    target.btn_video_loog = null;
    target.btn_weCode = null;
    target.flVideoHead = null;
    target.video_rl = null;
    target.verify_rv = null;
    target.scrollView = null;
    target.guardBar = null;
    target.ivGuard = null;
    target.ivGuardCover = null;
    target.ivGuardIcon = null;
    target.tvGuardTitle = null;
    target.tvGuardSubtitle = null;
    target.sign_tv = null;
    target.vGlobAnim = null;

    // clickViews is always set by the constructor, so it is non-null here. Each listener is
    // removed before the array is dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
