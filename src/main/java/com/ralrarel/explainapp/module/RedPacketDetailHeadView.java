/*
 * Header view for a red packet's details. setData fills it from a PacketDetail with the sender
 * avatar, sender line, remark, coin count and total. The layout comes from getViewId, and the
 * fields carry view binding annotations.
 */
package com.ralrarel.explainapp.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFrameView;

import app.common.utils.image.ImageLoader;
import app.guard.model.PacketDetail;

public class RedPacketDetailHeadView extends BaseFrameView {
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.tv_from)
    public TextView tv_from;
    @BindView(R.id.tv_coin_num)
    public TextView tv_coin_num;
    @BindView(R.id.tv_total)
    public TextView tv_total;


    public RedPacketDetailHeadView(@NonNull Context context) {
        super(context);
    }

    /**
     * A null argument leaves every view unchanged. The coin count view is made visible only when
     * coinNum is non-empty, and this method never hides it again.
     */
    public void setData(PacketDetail redResponse) {
        if (redResponse != null) {
            ImageLoader.load(redResponse.avatar,iv_head);
            // Puts the sender in brackets ahead of a fixed Chinese label, so sender "A" gives
            // "[A]发来红包".
            tv_from.setText(String.format("[%s]发来红包",redResponse.sender));
            tv_remark.setText(redResponse.remark);
            if (!TextUtils.isEmpty(redResponse.coinNum)) {
                tv_coin_num.setVisibility(View.VISIBLE);
                tv_coin_num.setText(redResponse.coinNum);
            }
            tv_total.setText(redResponse.total);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.head_red_packet_detail_list;
    }
}
