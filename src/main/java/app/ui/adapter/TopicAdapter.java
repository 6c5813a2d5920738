/*
 * Shows topic cards whose background image is picked by the item's index, and forwards card taps
 * to the adapter's child-click listener.
 */
package app.ui.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.TitledItem;

public class TopicAdapter extends BaseQuickAdapter<TitledItem, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TitledItem item) {
        RelativeLayout layout = baseViewHolder.getView(R.id.rLayout);
        // Only indexes 1 to 4 have a background, and any other value leaves the recycled view's
        // previous background in place.
        switch (item.index) {
            case 1:
                layout.setBackgroundResource(R.mipmap.ic_topic_bg1);
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.ic_topic_bg2);
                break;
            case 3:
                layout.setBackgroundResource(R.mipmap.ic_topic_bg3);
                break;
            case 4:
                layout.setBackgroundResource(R.mipmap.ic_topic_bg4);
                break;
        }
        // Taps on the card go to the child-click listener with this row's position.
        baseViewHolder.addOnClickListener(R.id.rLayout);
    }
}
