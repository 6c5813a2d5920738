/*
 * Binds one club application row: avatar, nickname, and either the accept and refuse buttons or a
 * settled status label. Clicks on both buttons go to the adapter's child-click listener.
 */
package com.app.ui.adapter.club.apply;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.main.data.remote.model.club.ClubApplyItem;

/**
 * A club application or invitation: accept and refuse while pending (status "0"), else its outcome.
 */
public class ClubApplyAdapter extends BaseQuickAdapter<ClubApplyItem, BaseViewHolder> {

    public ClubApplyAdapter() {
        super(R.layout.item_live_user);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubApplyItem item) {
        // A null status counts as pending, like "0". Status "1" selects the first label, and any
        // other settled value selects the second.
        boolean pending = item.status == null || "0".equals(item.status);
        ImageLoader2.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        // setGone shows a view when its flag is true, so the label and the two buttons never
        // appear together.
        helper.setText(R.id.tv_nick, item.nickname)
                .setText(R.id.tv_status, "1".equals(item.status) ? "已同意" : "已拒绝")
                .setGone(R.id.tv_status, !pending)
                .setGone(R.id.tv_accept, pending)
                .setGone(R.id.tv_refuse, pending)
                .addOnClickListener(R.id.tv_accept, R.id.tv_refuse);
    }
}
