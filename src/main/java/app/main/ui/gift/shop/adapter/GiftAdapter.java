/*
 * Binds each GiftItem to an item_friend_gift row: the gift picture from its image field, its name,
 * and its count.
 */
package app.main.ui.gift.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.GiftItem;

/** The gifts a user has received: picture, name and count. */
public class GiftAdapter extends BaseQuickAdapter<GiftItem, BaseViewHolder> {

    public GiftAdapter() {
        super(R.layout.item_friend_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftItem item) {
        ImageLoader2.load(item.image, helper.getView(R.id.iv_gift));
        // The count is appended to the text "x", so a num of 3 shows as x3.
        helper.setText(R.id.tv_gift_name, item.name).setText(R.id.tv_gift_num, "x" + item.num);
    }
}
