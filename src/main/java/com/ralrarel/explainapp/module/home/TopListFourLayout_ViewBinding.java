/*
 * Binds the fragment's view fields from the root view by id, failing if a required view is missing
 * or of the wrong type; unbind clears them so the fragment no longer holds those views.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;

import butterknife.internal.Utils;

public class TopListFourLayout_ViewBinding implements Unbinder {
    public TopListFourLayout target;

    @UiThread
    public TopListFourLayout_ViewBinding(TopListFourLayout target, View source) {
        this.target = target;

        target.tab_ll = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tab_ll'", RadioGroup.class);
        target.week_top = Utils.findRequiredViewAsType(source, R.id.week_top, "field 'week_top'", RadioButton.class);
        target.day_top = Utils.findRequiredViewAsType(source, R.id.day_top, "field 'day_top'", RadioButton.class);
        target.month_top = Utils.findRequiredViewAsType(source, R.id.month_top, "field 'month_top'", RadioButton.class);
        // The header container is bound as a plain View without a type check, since initTopViews
        // only searches inside it.
        target.view = Utils.findRequiredView(source, R.id.top_front_three, "field 'view'");
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopListFourLayout target = this.target;
        // A second unbind throws, because the first one clears target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_ll = null;
        target.week_top = null;
        target.day_top = null;
        target.month_top = null;
        target.view = null;
        target.recycler_view = null;
    }
}
