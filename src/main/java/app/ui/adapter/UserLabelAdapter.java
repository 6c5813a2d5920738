/*
 * Shows labels as toggleable chips, where selection is a list of label ids held by the adapter and
 * not by the items. Binding marks a row selected when its id is in that list, and tapping adds or
 * removes the id and redraws every row. Callers can read or replace the list, and they share it
 * with the adapter.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.LabelItem;

import java.util.ArrayList;
import java.util.List;

public class UserLabelAdapter extends BaseQuickAdapter<LabelItem, BaseViewHolder> {

    public UserLabelAdapter() {
        super(R.layout.item_user_label);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final LabelItem labelItem) {
        baseViewHolder.setText(R.id.label_tv, labelItem.getName());
        // Selection is matched by id, so two items sharing an id are selected or cleared together.
        if(selectedLabels.contains(labelItem.getId())) {
            baseViewHolder.itemView.setSelected(true);
        }else {
            baseViewHolder.itemView.setSelected(false);
        }
        // Toggle the label's id in the selection and redraw.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectionOf returns this same list, so the toggle edits the list that
                // getSelectedLabels hands out.
                if(selectionOf(UserLabelAdapter.this).contains(labelItem.getId())) {
                    selectionOf(UserLabelAdapter.this).remove(labelItem.getId());
                }else {
                    selectionOf(UserLabelAdapter.this).add(labelItem.getId());
                }
                // Every row is redrawn, not just the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Starts empty, and a null list set here would make convert throw on its contains call.
     */
    public List<String> selectedLabels = new ArrayList<>();

    public List<String> getSelectedLabels() {
        return selectedLabels;
    }

    public void setSelectedLabels(List<String> selectedLabels) {
        // The caller's list is kept by reference, so later toggles change that list, and an
        // unmodifiable list would throw on the first toggle.
        this.selectedLabels = selectedLabels;
    }

    /**
     * Returns the live list as a raw List, which the click handler uses to add and remove ids.
     */
    public static List selectionOf(UserLabelAdapter adapter) {
        return adapter.selectedLabels;
    }
}
