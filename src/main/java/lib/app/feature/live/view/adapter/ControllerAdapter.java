/*
 * Binds each user row of a live room's rank, online, link or controller list: the avatar is loaded
 * round and the nickname set, while the list kind, fixed when the adapter is built, decides
 * whether a position number or an action button shows. Taps on the button reach the adapter's
 * child-click listener.
 */
package lib.app.feature.live.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.live.LiveRankEnum;

import app.common.lib.util.image.ImageLoader2;
import lib.app.data.model.entity.live.LiveControllerItem;

/**
 * A rank, online, link or controller row. btn_del removes a controller, or accepts a link request
 * (status 2) on the link list; ranks show the position instead.
 */
public class ControllerAdapter extends BaseQuickAdapter<LiveControllerItem, BaseViewHolder> {

    public LiveRankEnum rankEnum;

    public ControllerAdapter(LiveRankEnum rankEnum) {
        super(R.layout.item_live_user);
        this.rankEnum = rankEnum;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveControllerItem item) {
        // Only the daily, weekly and total ranks count as rank lists; every other kind hides the
        // position number.
        boolean rank = rankEnum == LiveRankEnum.DAILY || rankEnum == LiveRankEnum.WEEKLY || rankEnum == LiveRankEnum.TOTAL;
        ImageLoader2.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        // setGone shows a view when its flag is true, so the button appears only on controller and
        // link lists; the position is one-based, e.g. adapter position 0 shows 1.
        helper.setText(R.id.tv_nick, item.nickname)
                .setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 1))
                .setGone(R.id.tv_rank, rank)
                .setText(R.id.btn_del, rankEnum == LiveRankEnum.LINK ? (item.status == 2 ? "接通" : "连麦中") : "删除")
                .setGone(R.id.btn_del, rankEnum == LiveRankEnum.CONTROLLER || rankEnum == LiveRankEnum.LINK)
                .addOnClickListener(R.id.btn_del);
    }
}
