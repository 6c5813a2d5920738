/*
 * Connects MineFragment's layout to its fields and click handler. The constructor finds each
 * required view by id and casts it into the matching fragment field. It routes the eight clickable
 * views to onViewClicked through debouncing listeners and keeps those views so their listeners can
 * be removed later. unbind reverses this: it clears the fragment fields and listeners, and it may
 * run only once per binding.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bann.banner.Banner;
import com.ralrarel.explainapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  public MineFragment target;

  /**
   * Kept only so unbind can remove their click listeners. The profile-edit, guard, attention, fans
   * and visitor views are bound for clicks only, with no fragment field.
   */
  public View ivHeadView;
  public View callSwitchView;
  public View guardMeView;
  public View editProfileView;
  public View attentionView;
  public View fansView;
  public View visitorView;
  public View editProfileTView;

  /**
   * Lookups are required, so a layout missing any of these ids makes construction throw. The
   * description strings name the field or method for that error message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The avatar view is both a field and a click target, so it is found once, cast into ivHead
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    fragment.ivHead = (ImageView) Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener drops repeated taps arriving in quick succession, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Plain fields with no click handling are found and cast in one step.
    fragment.tvName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tv_age = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    fragment.tvId = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    fragment.content_rl = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RecyclerView.class);
    fragment.coin_num_tv = (TextView) Utils.findRequiredViewAsType(source, R.id.coin_num_tv, "field 'coin_num_tv'", TextView.class);
    fragment.bannerView = (Banner) Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    fragment.tv_guard_me_num = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_guard_me_num, "field 'tv_guard_me_num'", TextView.class);
    fragment.tv_attention_num = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    fragment.tv_fans_num = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    fragment.tv_visitor_num = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'tv_visitor_num'", TextView.class);
    fragment.tv_signature = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    fragment.gold_back = (ImageView) Utils.findRequiredViewAsType(source, R.id.gold_back, "field 'gold_back'", ImageView.class);
    fragment.vip_flag = (ImageView) Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'vip_flag'", ImageView.class);
    fragment.function_rv = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", RecyclerView.class);
    // The call switch, like the avatar, is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.call_switch, "field 'call_switch' and method 'onViewClicked'");
    fragment.call_switch = (ImageView) Utils.castView(view, R.id.call_switch, "field 'call_switch'", ImageView.class);
    callSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.green_banner = (ImageView) Utils.findRequiredViewAsType(source, R.id.green_banner, "field 'green_banner'", ImageView.class);
    // Views bound only to the click method are not stored in the fragment; only this binding keeps
    // a reference.
    view = Utils.findRequiredView(source, R.id.btn_guard_me, "method 'onViewClicked'");
    guardMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_the_profile, "method 'onViewClicked'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitor, "method 'onViewClicked'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_the_profile_t, "method 'onViewClicked'");
    editProfileTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind is rejected because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are cleared.
    this.target = null;

    // Every view field is nulled so the fragment keeps no reference to the destroyed view tree.
    target.ivHead = null;
    target.tvName = null;
    target.tv_age = null;
    target.tvId = null;
    target.content_rl = null;
    target.coin_num_tv = null;
    target.bannerView = null;
    target.tv_guard_me_num = null;
    target.tv_attention_num = null;
    target.tv_fans_num = null;
    target.tv_visitor_num = null;
    target.tv_signature = null;
    target.gold_back = null;
    target.vip_flag = null;
    target.function_rv = null;
    target.call_switch = null;
    target.green_banner = null;

    // Removes each stored click listener before dropping the view reference, so a tap after unbind
    // no longer calls onViewClicked.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    callSwitchView.setOnClickListener(null);
    callSwitchView = null;
    guardMeView.setOnClickListener(null);
    guardMeView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    editProfileTView.setOnClickListener(null);
    editProfileTView = null;
  }
}
