/*
 * Connects NameAuthActivity to its layout. Each required view is found by id under a root view and
 * stored in the activity's fields. The two pictures and the commit button get debouncing listeners
 * that filter rapid repeat clicks and forward the rest to target.onClick. unbind undoes this once
 * and throws if called again.
 */
package com.ralrarel.explainapp.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
    public NameAuthActivity target;

    public View ivPic1View;
    public View ivPic2View;
    public View btnCommitView;

    @UiThread
    public NameAuthActivity_ViewBinding(NameAuthActivity target) {
        // Searching from the window's decor view covers the whole activity layout, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
        target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        ivPic1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
        target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        ivPic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two text fields are only assigned, with no listener, so no view reference is kept
        // for unbind.
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NameAuthActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPic1 = null;
        target.ivPic2 = null;
        target.etId = null;
        target.etName = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes hold.
        ivPic1View.setOnClickListener(null);
        ivPic1View = null;
        ivPic2View.setOnClickListener(null);
        ivPic2View = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
