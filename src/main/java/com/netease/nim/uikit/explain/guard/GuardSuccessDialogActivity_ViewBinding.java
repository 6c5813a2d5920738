/*
 * Connects GuardSuccessDialogActivity's view fields to views in its layout and forwards clicks on
 * the see-details text and the close button to onViewClicked. The constructor looks up each view
 * by id and casts it to the field's type, keeping the two clickable views so unbind can detach
 * their listeners. unbind may run once: it clears the target's fields and the listeners, and a
 * second call throws.
 */
package com.netease.nim.uikit.explain.guard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class GuardSuccessDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind relies on null here to detect a repeated
     * call.
     */
    public GuardSuccessDialogActivity target;

    /**
     * Held only so unbind can remove the click listener from the same view instances.
     */
    public View viewSeeDetails;
    public View viewClose;

    @UiThread
    public GuardSuccessDialogActivity_ViewBinding(GuardSuccessDialogActivity target) {
        // Binding against the activity uses its window's decor view as the root for every id
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuardSuccessDialogActivity_ViewBinding(final GuardSuccessDialogActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field's name when the id is missing or the view has
        // another type, instead of leaving a null field.
        target.ivUser1 = Utils.findRequiredViewAsType(source, R.id.iv_user1, "field 'ivUser1'", RoundedImageView.class);
        target.tvGuardScoreUser1 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user1, "field 'tvGuardScoreUser1'", TextView.class);
        target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", RoundedImageView.class);
        target.tvGuardScoreUser2 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user2, "field 'tvGuardScoreUser2'", TextView.class);
        target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
        target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
        viewSeeDetails = view;
        // Debounced so a burst of rapid taps reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuardSuccessDialogActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching views
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUser1 = null;
        target.tvGuardScoreUser1 = null;
        target.ivUser2 = null;
        target.tvGuardScoreUser2 = null;
        target.tvGuardScore = null;
        target.tvMsg = null;
        target.tvSeeDetails = null;
        target.btnClose = null;
        target.tvTips = null;

        viewSeeDetails.setOnClickListener(null);
        viewSeeDetails = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
