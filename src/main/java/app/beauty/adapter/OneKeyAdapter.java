package app.beauty.adapter;

import android.content.Context;

import java.util.List;

import app.beauty.item.OneKeyItem;

/**
 * The one-key look row.
 */
public class OneKeyAdapter extends BeautyItemAdapter<OneKeyItem> {

    public OneKeyAdapter(Context context, List<OneKeyItem> items) {
        super(context, items);
    }

    @Override
    public boolean isSelected(OneKeyItem item) {
        return item.selected;
    }

    @Override
    public void setSelected(OneKeyItem item, boolean selected) {
        item.selected = selected;
    }

    @Override
    public int getIcon(OneKeyItem item) {
        return item.iconRes;
    }

    @Override
    public int getNameRes(OneKeyItem item) {
        return item.nameResId;
    }
}
