/*
 * Binds the five buttons of LiveShareDialog to the dialog's onClick, in ButterKnife's binding
 * pattern. All five share one debouncing listener, and no view fields are set. unbind only drops
 * the target reference, and a second call throws; the click listeners stay on the views.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class LiveShareDialog_ViewBinding implements Unbinder {
    public LiveShareDialog target;

    @UiThread
    public LiveShareDialog_ViewBinding(final LiveShareDialog target, View source) {
        this.target = target;
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        // Each id must exist in source, or findRequiredView throws with the quoted text.
        for (int id : new int[]{R.id.tv_share_wx, R.id.tv_share_wxc, R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_cancel}) {
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(click);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
