/*
 * Lists the receivers of a packet with their nickname, time, coin amount and circular avatar, and
 * marks the receiver whose max flag is set.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.PacketDetail;
import app.common.lib.util.image.ImageLoader2;

public class PacketDetailAdapter extends BaseQuickAdapter<PacketDetail, BaseViewHolder> {


    public PacketDetailAdapter() {
        super(R.layout.item_packet_detail_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PacketDetail item) {
        baseViewHolder
                .setText(com.ralrarel.record.R.id.tv_nick, item.nickname)
                .setGone(R.id.tv_max_label, item.maxFlag == 1)
                .setText(com.ralrarel.record.R.id.tv_time, item.time)
                .setText(R.id.tv_coin_num, item.coinNum);

        String log = "pos = " + baseViewHolder.getAdapterPosition();

        // The avatar is loaded with a circular crop.
        ImageLoader2.loadCircleImage(item.avatar, (ImageView) baseViewHolder.getView(com.ralrarel.record.R.id.iv_head));
    }
}
