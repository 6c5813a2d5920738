/*
 * Fills item_gift_num rows with gift quantity options. Each row shows an effect-level icon, which
 * GiftRewardManager picks from the item's effectLevel, along with the item's title and
 * description.
 */
package com.netease.nim.uikit.business.session.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.modellib.data.model.gift.GiftNumInfo;
import com.netease.nim.uikit.R;

import lib.app.module.gift.effect.GiftRewardManager;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumInfo, BaseViewHolder> {

    public GiftNumAdapter() {
        super(R.layout.item_gift_num);
    }
    @Override
    public void convert(BaseViewHolder helper, GiftNumInfo item) {
        helper.setImageResource(R.id.iv_effect_level, GiftRewardManager.getEffectLevelIcon(item.effectLevel))
                .setText(R.id.tv_num_title, item.title)
                .setText(R.id.tv_num_desc, item.desc);
    }

}
