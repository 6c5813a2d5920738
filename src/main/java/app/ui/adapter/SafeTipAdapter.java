/*
 * Shows each tip string as the text of one row.
 */
package app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

public class SafeTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SafeTipAdapter(Context context) {
        super(R.layout.item_safe_tip_view);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String tip) {
        // The string item is used as it is, with no formatting.
        baseViewHolder.setText(com.jpushlib.R.id.content_tv, tip);
    }
}
