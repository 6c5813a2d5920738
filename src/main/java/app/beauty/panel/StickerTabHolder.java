package app.beauty.panel;

import android.content.Context;
import android.view.ViewGroup;

import com.meihu.beautylibrary.manager.MHBeautyManager;

import app.beauty.engine.BeautyEngine;
import app.beauty.kit.bean.HahaItem;

/**
 * The "贴纸" page: the licensed stickers; choosing one puts it on the face (face slot 0).
 */
public class StickerTabHolder extends HahaListHolder {

    public StickerTabHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public String getCategory() {
        return "贴纸";
    }

    @Override
    public String[] getNames() {
        return new String[]{"兔耳", "猫耳", "墨镜"};
    }

    /** Shows no sticker as chosen (an effect replaced it). */
    public void clearSelection() {
        showChosen(0);
    }

    @Override
    public void onItemSelected(HahaItem item, int position) {
        String sticker = item.id == 0 ? null : item.getName();
        MHBeautyManager manager = BeautyEngine.getInstance().getBeautyManager();
        if (manager != null) {
            int[] useFaces = manager.getUseFaces();
            useFaces[0] = sticker == null ? 0 : 1;
            manager.setUseFaces(useFaces);
        }
        BeautyEngine.getInstance().setSticker(sticker, 0);
    }
}
