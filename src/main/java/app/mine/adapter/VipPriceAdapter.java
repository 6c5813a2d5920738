/*
 * Binds VIP price options with their total, days and unit-price texts, marking the option flagged
 * as checked.
 */
package app.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.modellib.data.model.VipGoodListBean;
import com.fengyan.liaoleme.R;

public class VipPriceAdapter extends BaseQuickAdapter<VipGoodListBean, BaseViewHolder> {

    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    @Override
    public void convert(BaseViewHolder helper, VipGoodListBean item) {
        helper.setText(R.id.total_tv, item.price);
        helper.setText(R.id.days_tv, item.title);
        helper.setText(R.id.unit_price_tv, item.subtitle);
        // Only the exact string "1" selects the row; null or any other value deselects it.
        helper.itemView.setSelected("1".equals(item.checked));
        // Clicking the selected row during binding runs any click listener on it as if the user
        // had tapped it. This repeats on every rebind.
        if (helper.itemView.isSelected()) {
            helper.itemView.performClick();
        }
    }
}
