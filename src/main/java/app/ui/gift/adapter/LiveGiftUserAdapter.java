/*
 * Shows seat users as gift-recipient choices with a round avatar and a nickname, where the
 * selected flag controls a check mark and the nickname background.
 */
package app.ui.gift.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.live.seat.SeatUserInfo;
import app.common.lib.util.image.ImageLoader2;

public class LiveGiftUserAdapter extends BaseQuickAdapter<SeatUserInfo, BaseViewHolder> {

    public LiveGiftUserAdapter() {
        super(R.layout.item_live_gift_user);
    }

    @Override
    public void convert(BaseViewHolder holder, SeatUserInfo item) {
        ImageView iv = holder.getView(com.ralrarel.record.R.id.iv_head);
        ((TextView) holder.getView(com.ralrarel.record.R.id.tv_nick)).setText(item.nickname);
        ImageLoader2.loadCircleImage(item.avatar, iv);

        // The selection mark is visible only while item.selected is true and is gone otherwise.
        holder.setGone(R.id.iv_selected, item.selected);
        // A selected user's nickname sits on the pink rounded background and any other nickname on
        // the gray one, so the two styles always track the same flag.
        holder.setBackgroundRes(com.ralrarel.record.R.id.tv_nick,
                item.selected ? com.jpushlib.R.drawable.common_bg_pink_round10_sp : com.jpushlib.R.drawable.common_bg_gray_round);

    }
}
