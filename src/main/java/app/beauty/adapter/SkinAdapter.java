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
}
