/*
 * Looks up the ten annotated view fields of FriendVideoActivity by id in the given root view,
 * assigns them, and sets them back to null on unbind, following ButterKnife's binding pattern.
 */
package com.ralrarel.explainapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.home.manager.HorizontalRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class FriendVideoActivity_ViewBinding implements Unbinder {
    public FriendVideoActivity target;

    @UiThread
    public FriendVideoActivity_ViewBinding(FriendVideoActivity target) {
        // Searches the whole window from the decor view, so this must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendVideoActivity_ViewBinding(FriendVideoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type;
        // the string names the field in that error message.
        target.ivHander = Utils.findRequiredViewAsType(source, R.id.iv_hander, "field 'ivHander'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.friendVieorlview = Utils.findRequiredViewAsType(source, R.id.friend_vieorlview, "field 'friendVieorlview'", RecyclerView.class);
        target.ivVido = Utils.findRequiredViewAsType(source, R.id.iv_vido, "field 'ivVido'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HorizontalRecyclerView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        target.rlHander = Utils.findRequiredViewAsType(source, R.id.rl_hander, "field 'rlHander'", RelativeLayout.class);
        target.iv_mute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'iv_mute'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendVideoActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity no longer references these views.
        target.ivHander = null;
        target.tvName = null;
        target.tvAge = null;
        target.friendVieorlview = null;
        target.ivVido = null;
        target.ivClose = null;
        target.recyclerView = null;
        target.flagLayout = null;
        target.rlHander = null;
        target.iv_mute = null;
    }
}
