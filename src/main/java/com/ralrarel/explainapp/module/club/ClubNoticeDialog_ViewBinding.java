/*
 * Binder for ClubNoticeDialog: the constructor finds the title, description and picture views
 * under the given root and assigns them to the dialog's fields, and unbind sets them back to null,
 * so any use of those fields after unbind hits null.
 */
package com.ralrarel.explainapp.module.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubNoticeDialog_ViewBinding implements Unbinder {
    public ClubNoticeDialog target;

    @UiThread
    public ClubNoticeDialog_ViewBinding(ClubNoticeDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or has the wrong view type, so a
        // layout mismatch fails at bind time.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubNoticeDialog target = this.target;
        // Stops a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_desc = null;
        target.iv_pic = null;
    }
}
