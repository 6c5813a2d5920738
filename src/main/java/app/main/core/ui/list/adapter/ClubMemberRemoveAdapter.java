/*
 * Binds a member row in item_live_user with a visible check mark that mirrors item.selected. Taps
 * on the mark go to the adapter's child click listener.
 */
package app.main.core.ui.list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.main.data.model.bean.club.ClubMemberItem;

/**
 * A member with a check box (iv_check, selected when chosen for removal).
 */
public class ClubMemberRemoveAdapter extends BaseQuickAdapter<ClubMemberItem, BaseViewHolder> {

    public ClubMemberRemoveAdapter() {
        super(R.layout.item_live_user);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubMemberItem item) {
        ImageLoader2.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nick, item.nickname).setGone(R.id.iv_check, true).addOnClickListener(R.id.iv_check);
        // Set on every bind because holders are recycled. Otherwise a reused row would keep the
        // previous member's check state.
        helper.getView(R.id.iv_check).setSelected(item.selected);
    }
}
