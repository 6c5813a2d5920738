package app.beauty.adapter;

import android.content.Context;

import java.util.List;

import app.beauty.item.SkinItem;

/**
 * The skin control row; the selected control shows its highlighted icon.
 */
public class SkinAdapter extends BeautyItemAdapter<SkinItem> {

    public SkinAdapter(Context context, List<SkinItem> items) {
        super(context, items);
    }

    /** The name resource of the selected control, or 0. */
    public int getSelectedId() {
        SkinItem item = getSelectedItem();
        return item == null ? 0 : item.nameResId;
    }

    @Override
    public boolean isSelected(SkinItem item) {
        return item.selected;
    }

    @Override
    public void setSelected(SkinItem item, boolean selected) {
        item.selected = selected;
    }

    @Override
    public int getIcon(SkinItem item) {
        return item.selected ? item.iconSelRes : item.iconRes;
    }

    @Override
    public int getNameRes(SkinItem item) {
        return item.nameResId;
    }
}
