/*
 * Binds a friend row for the club invite list: round avatar, nickname and an invite button whose
 * clicks go to the adapter's child-click listener.
 */
package com.app.ui.module.club.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.Friend;

/**
 * A friend with an invite button (tv_invite).
 */
public class InviteAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

    public InviteAdapter() {
        super(R.layout.item_live_user);
    }

    @Override
    public void convert(BaseViewHolder helper, Friend item) {
        ImageLoader2.loadCircleImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        // The true flag given to setGone keeps the invite button visible on every row.
        helper.setText(R.id.tv_nick, item.getNickname()).setGone(R.id.tv_invite, true).addOnClickListener(R.id.tv_invite);
    }
}
