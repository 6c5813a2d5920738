/*
 * Binds each MsgUserInfo row of item_club_member to a circular avatar and the member's nickname.
 */
package app.main.core.ui.list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import app.common.lib.util.image.ImageLoader2;

/**
 * A club member: avatar over nickname.
 */
public class ClubMemberAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {

    public ClubMemberAdapter() {
        super(R.layout.item_club_member);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgUserInfo item) {
        ImageLoader2.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nick, item.nickname);
    }
}
