/*
 * Wires a MainActivity's views and resources in the ButterKnife binding pattern. The constructor
 * finds required views by id under a source view, stores them in the activity's fields, and gives
 * two of them debounced click listeners that forward to the activity's onClick. It then loads
 * drawables and strings into the activity. unbind undoes the view part by clearing those fields
 * and listeners, and it may run only once per binding.
 */
package com.ralrarel.explainapp.module;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.web.BrowserView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind relies on that null to detect a repeated call.
   */
  public MainActivity target;

  /**
   * Kept so unbind can remove the click listener from the centre tab view.
   */
  public View ivTabCenterView;

  public View tvOptionView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run and
    // every bound id must be in that hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
    target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'bottomNavigation'", TabLayout.class);
    // Found and cast in two steps because the same view is stored on the activity and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_tab_center, "field 'iv_tab_center' and method 'onClick'");
    target.iv_tab_center = Utils.castView(view, R.id.iv_tab_center, "field 'iv_tab_center'", ImageView.class);
    ivTabCenterView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_fast_tips = Utils.findRequiredViewAsType(source, R.id.rl_fast_tips, "field 'rl_fast_tips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tv_option' and method 'onClick'");
    target.tv_option = Utils.castView(view, R.id.tv_option, "field 'tv_option'", TextView.class);
    tvOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Resources come from the source view's context; unbind leaves these drawables and strings in
    // place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icBottomTabDiscoverMale = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_discover_male);
    target.icBottomTabVideo = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_video);
    target.icBottomTagDynamic = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_dynamic);
    target.icBottomTabMsg = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_msg);
    target.icBottomTabMine = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_mine);
    target.icBottomTabLive = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_live);
    target.msg = res.getString(R.string.msg);
    target.home = res.getString(R.string.private_live);
    target.video = res.getString(R.string.video_chat);
    target.mine = res.getString(R.string.mine);
    target.dynamic = res.getString(R.string.dynamic);
    target.live = res.getString(R.string.live);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.iv_hide = null;
    target.rl_web = null;
    target.bottomNavigation = null;
    target.iv_tab_center = null;
    target.rl_fast_tips = null;
    target.tv_option = null;

    // Removing the listeners stops the anonymous listeners, which hold target, from keeping the
    // activity reachable through these views.
    ivTabCenterView.setOnClickListener(null);
    ivTabCenterView = null;
    tvOptionView.setOnClickListener(null);
    tvOptionView = null;
  }
}
