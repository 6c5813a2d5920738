/*
 * Looks up LiveRankDialog's title, tab bar and pager in the inflated view and assigns them to the
 * dialog. unbind sets them back to null so the dialog stops referencing the view tree.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class LiveRankDialog_ViewBinding implements Unbinder
{
    public LiveRankDialog target;

    @UiThread
    public LiveRankDialog_ViewBinding(LiveRankDialog target, View source)
    {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is of another type.
        // LiveRankDialog.setupPages uses all three of these views.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vp_list = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vp_list'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        LiveRankDialog target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tabLayout = null;
        target.vp_list = null;
    }
}
