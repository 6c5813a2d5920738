/*
 * Binds one club row: a rounded cover image, the club name, the last team message and an unread
 * badge.
 */
package app.main.core.ui.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import android.widget.ImageView;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.club.ClubListItem;

/**
 * A club with its last team message and unread count.
 */
public class ClubListAdapter extends BaseQuickAdapter<ClubListItem, BaseViewHolder> {

    public ClubListAdapter() {
        super(R.layout.item_club_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubListItem item) {
        // Passes 5 as the corner value to the rounded-image loader.
        ImageLoader2.loadRoundImage(item.image, (ImageView) helper.getView(R.id.iv_head), 5);
        // setGone shows tv_unread only when unreadCount > 0, so a count of 0 hides the badge. The
        // text is set in both cases.
        helper.setText(R.id.tv_name, item.roomName)
                .setText(R.id.tv_msg, item.lastMessage)
                .setText(R.id.tv_unread, String.valueOf(item.unreadCount))
                .setGone(R.id.tv_unread, item.unreadCount > 0);
    }
}
