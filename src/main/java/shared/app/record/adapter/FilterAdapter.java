/*
 * Shows each filter's name and marks the selected one through the name view's selected state;
 * select() rewrites the flag on every item, so only the given position stays set, or none when it
 * is out of range.
 */
package shared.app.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import java.util.List;

import shared.app.record.model.FilterItem;

/**
 * The recorder's filter list; one entry is selected at a time.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public FilterAdapter(List<FilterItem> data) {
        super(R.layout.item_record_filter, data);
    }

    public void select(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).selected = i == position;
        }
        // The whole list is redrawn because both the old and the new selection change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.setText(R.id.tv_filter_name, item.name);
        helper.getView(R.id.tv_filter_name).setSelected(item.selected);
    }
}
