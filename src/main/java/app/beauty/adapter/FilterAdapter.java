package app.beauty.adapter;

import android.content.Context;

import java.util.List;

import app.beauty.item.FilterItem;

/**
 * The filter row.
 */
public class FilterAdapter extends BeautyItemAdapter<FilterItem> {

    public FilterAdapter(Context context, List<FilterItem> items) {
        super(context, items);
    }

    @Override
    public boolean isSelected(FilterItem item) {
        return item.selected;
    }

    @Override
    public void setSelected(FilterItem item, boolean selected) {
        item.selected = selected;
    }

    @Override
    public int getIcon(FilterItem item) {
        return item.iconRes;
    }

    @Override
    public int getNameRes(FilterItem item) {
        return item.nameResId;
    }
}
