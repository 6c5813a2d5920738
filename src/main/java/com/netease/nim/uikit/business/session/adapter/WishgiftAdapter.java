/*
 * Fills shop rows with each gift's price in gold coins, its image, and an optional tag icon.
 * list_item chooses a background variant, and changing it rebinds every row.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.gift.Gift;
import com.netease.nim.uikit.R;

import app.main.data.icon.IconManager;
import app.common.lib.util.image.ImageLoader2;
import app.common.lib.util.ImageTagLoader;
import app.common.core.util.ScreenUtils;

public class WishgiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    //布局类型
    public int list_item;

    public WishgiftAdapter() {
        super(R.layout.list_item_giftshop);
    }

    public void setList_item(int list_item) {
        this.list_item = list_item;
        // Rebinding the visible rows makes a new list_item value take effect at once.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, Gift item) {
        // For example, a price of 50 is shown as "50金币".
        helper.setText(R.id.tv_price, String.valueOf(item.price + "金币"));
        LinearLayout ll = helper.getView(R.id.ll_layout);
        // Only the value 1 swaps in the rounded background; no other value sets the background
        // here.
        if (list_item == 1) {
            ll.setBackgroundResource(R.drawable.ic_wishgift_round5_sp);
        }
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageLoader2.load(item.imageUrl, iv_gift);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // The tag shows only when iconId is set and IconManager has that icon. An unknown id hides
        // the tag and returns early, which skips only the tag loading below.
        if (!TextUtils.isEmpty(item.iconId)) {
            IconInfo icon = IconManager.getInstance().getIcon(item.iconId);
            if(icon == null){
                iv_tag.setVisibility(View.GONE);
                return;
            }

            // The icon's width and height go through ScreenUtils.toPx before being used as the
            // load size.
            ImageTagLoader.load(icon.url,iv_tag, ScreenUtils.toPx(icon.width), ScreenUtils.toPx(icon.height));
            iv_tag.setVisibility(View.VISIBLE);
        }else {
            iv_tag.setVisibility(View.GONE);
        }
    }
}
