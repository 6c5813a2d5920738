/*
 * Binder for ClubCreateActivity. It finds iv_head, et_name and btn_create under the given root and
 * assigns them to the activity. It wires iv_head and btn_create to the activity's onclick through
 * debouncing listeners. The two clickable views are also kept here so that unbind, which may run
 * only once, can clear the fields and then remove their listeners.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubCreateActivity_ViewBinding implements Unbinder {
    public ClubCreateActivity target;

    /**
     * References to the two clickable views, held so unbind can detach their listeners.
     */
    public View headView;
    public View createView;

    @UiThread
    public ClubCreateActivity_ViewBinding(ClubCreateActivity target) {
        // Binds against the window's decor view when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubCreateActivity_ViewBinding(final ClubCreateActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once and then cast, since it serves both as a field and
        // as a click source; a missing or wrongly typed view throws here.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onclick'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // et_name only gets a field; typing in it triggers nothing here.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'onclick'");
        target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", Button.class);
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.et_name = null;
        target.btn_create = null;

        // Removing the listeners drops the views' references to the activity.
        headView.setOnClickListener(null);
        headView = null;
        createView.setOnClickListener(null);
        createView = null;
    }
}
