/*
 * Bottom-anchored, screen-wide dialog listing voice-seat requests given to it by setData. Only the
 * owner sees the accept and refuse buttons. A tap passes the request and a refuse flag to the
 * ApplyListener, then removes the row from this list only.
 */
package com.ralrarel.explainapp.module.club;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;

import java.util.List;

import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.club.ClubConnectApply;

/**
 * The members asking for a voice seat in the party room. The owner agrees or refuses each one;
 * the others only see the queue.
 */
public class ClubLinkApplyDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    public interface ApplyListener {
        /** isOnLink false seats the member, true refuses. */
        void sendLinkRequest(ClubConnectApply apply, boolean isOnLink);
    }

    public RecyclerView rv_list;
    public List<ClubConnectApply> applies;
    public boolean isOwner;
    public ApplyListener listener;

    /**
     * Must be called before the dialog is shown, since init builds the adapter from these values.
     */
    public ClubLinkApplyDialog setData(List<ClubConnectApply> applies, boolean isOwner) {
        this.applies = applies;
        this.isOwner = isOwner;
        return this;
    }

    public ClubLinkApplyDialog setListener(ApplyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_controllser;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public void init() {
        BaseQuickAdapter<ClubConnectApply, BaseViewHolder> adapter = new BaseQuickAdapter<ClubConnectApply, BaseViewHolder>(R.layout.item_live_user, applies) {
            @Override
            public void convert(BaseViewHolder helper, ClubConnectApply item) {
                ImageLoader2.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
                // setGone shows both buttons only when isOwner is true.
                helper.setText(R.id.tv_nick, item.nickname)
                        .setGone(R.id.tv_accept, isOwner)
                        .setGone(R.id.tv_refuse, isOwner)
                        .addOnClickListener(R.id.tv_accept, R.id.tv_refuse);
            }
        };
        adapter.setOnItemChildClickListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClubConnectApply apply = (ClubConnectApply) adapter.getItem(position);
        if (apply == null || listener == null) {
            return;
        }
        // True only for the refuse button, so accept passes false.
        listener.sendLinkRequest(apply, view.getId() == R.id.tv_refuse);
        // Removed at once, whatever the listener then does with the request.
        adapter.remove(position);
    }
}
