/*
 * Shows a sticker message as a bare image. The attachment's catalog and chartlet fields build the
 * path of a PNG in the app assets, which is loaded into the image view found at inflation.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.widget.ImageView;

import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.StickerAttachment;

import app.common.lib.util.image.ImageLoader2;

/**
 * Sticker without a bubble. The image is the asset sticker/catalog/chartlet.png.
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {
    public ImageView stickerView;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    public void inflateContentView() {
        stickerView = findViewById(R.id.message_item_sticker_image);
    }

    @Override
    public void bindContentView() {
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        ImageLoader2.load("file:///android_asset/sticker/" + attachment.catalog + "/" + attachment.chartlet + ".png", stickerView);
    }

    @Override
    public int leftBackground() {
        // Returns 0 instead of a drawable id, as rightBackground does, for the bubble on both
        // sides.
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
