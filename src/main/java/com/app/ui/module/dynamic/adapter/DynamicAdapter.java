/*
 * Binds one dynamic-grid card from a DynamicModel: cover picture, round author avatar, a play mark
 * when there is a video, nickname and praise count.
 */
package com.app.ui.module.dynamic.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import app.common.lib.util.image.ImageLoader2;

/** Cards of the dynamic grid: cover, play mark for videos, author and praise count. */
public class DynamicAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    public DynamicAdapter() {
        super(R.layout.item_dynamic_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        String cover = item.getImageUrl();
        // Without an image URL, the first image of the list becomes the cover; with neither, the
        // empty value goes to the loader unchanged.
        if (TextUtils.isEmpty(cover) && item.getImageList() != null && !item.getImageList().isEmpty()) {
            cover = item.getImageList().get(0);
        }
        ImageLoader2.load(cover, helper.getView(R.id.iv_cover));
        ImageLoader2.loadCircle(item.getAvatar(), helper.getView(R.id.iv_head));
        // setGone shows the play mark only when a video URL is present.
        helper.setGone(R.id.iv_play, !TextUtils.isEmpty(item.getVideoUrl()))
                .setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_praise, String.valueOf(item.getPraiseCount()));
    }
}
