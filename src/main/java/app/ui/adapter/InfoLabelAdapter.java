/*
 * Shows each label's name in a list row and can hand back the ids of all labels currently held as
 * data.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.LabelItem;

import java.util.ArrayList;

public class InfoLabelAdapter extends BaseQuickAdapter<LabelItem, BaseViewHolder> {

    public InfoLabelAdapter() {
        super(R.layout.item_info_label);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelItem labelItem) {
        baseViewHolder.setText(R.id.label_tv, labelItem.getName());
    }

    /**
     * Builds a new list of ids in the adapter's data order, so an empty adapter returns an empty
     * list.
     */
    public ArrayList<String> getLabels() {
        ArrayList<String> list = new ArrayList<>();
        for (LabelItem item : getData()) {
            list.add(item.getId());
        }
        return list;
    }
}
