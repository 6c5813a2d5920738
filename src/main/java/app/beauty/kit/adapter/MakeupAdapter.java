/*
 * Replaces the base single selection with independent toggles. Each tap flips that entry's flag,
 * while the type-0 entry clears every flag, its own included, so it never stays selected. The
 * listener still receives the tapped item and must read item.selected for its new state.
 */
package app.beauty.kit.adapter;

import android.content.Context;

import java.util.List;

import app.beauty.adapter.BeautyItemAdapter;
import app.beauty.kit.bean.MakeupItem;
import app.beauty.listener.ItemSelectListener;

/**
 * The makeup row: a tap turns a part on or off; the type-0 entry turns every part off.
 */
public class MakeupAdapter extends BeautyItemAdapter<MakeupItem> {

    public MakeupAdapter(Context context, List<MakeupItem> items) {
        super(context, items);
    }

    public void setItemSelectListener(ItemSelectListener<MakeupItem> listener) {
        setOnItemSelectListener(listener);
    }

    @Override
    public void select(int position) {
        MakeupItem item = items.get(position);
        if (item.type == 0) {
            for (MakeupItem other : items) {
                other.selected = false;
            }
        } else {
            item.selected = !item.selected;
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(item, position);
        }
    }
}
