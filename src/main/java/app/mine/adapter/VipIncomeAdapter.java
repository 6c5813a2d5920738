package app.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.modellib.data.model.VipLegalRightListBean;
import com.fengyan.liaoleme.R;

import app.common.lib.util.image.ImageLoader2;

public class VipIncomeAdapter extends BaseQuickAdapter<VipLegalRightListBean, BaseViewHolder> {

    public VipIncomeAdapter() {
        super(R.layout.item_vip_income);
    }

    @Override
    public void convert(BaseViewHolder helper, VipLegalRightListBean item) {
        // The text is split at its first newline. For example, "A\nB" gives "A" on the first line
        // and "B" on the second. copywriting without a newline is shown whole on the first line.
        int last = item.copywriting.indexOf("\n");
        helper.setText(R.id.action_tv, last < 0 ? item.copywriting : item.copywriting.substring(0, last));
        helper.setText(R.id.action_tv_two, last < 0 ? "" : item.copywriting.substring(last + 1));

        ImageView icon = helper.getView(R.id.ic_icon);

        ImageLoader2.load(item.icon, icon);
    }
}
