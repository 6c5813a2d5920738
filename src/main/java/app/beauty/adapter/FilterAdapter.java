/*
 * Keeps the base single selection unchanged and only fixes the entry type, so listeners receive
 * FilterItem with its filter id.
 */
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
}
