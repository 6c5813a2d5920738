/*
 * Binds each Photo to a thumbnail, marking the one at selectedPosition as selected and showing the
 * mute badge only on video items while muted is set.
 */
package common.app.ui.home.friend.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.Photo;

/** Thumbnail strip of the friend viewer; the page shown is selected, the video thumb shows muting. */
public class FriendThumbAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    public int selectedPosition;
    public boolean muted = true;

    public FriendThumbAdapter() {
        super(R.layout.item_friend_thumb);
    }

    public void setSelectedPosition(int position) {
        // Redraws every row only when the selection really moves, so both the old and the new
        // thumb update.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setMuted(boolean muted) {
        // Nothing is redrawn here; the badge follows at the next bind, such as after a selection
        // change.
        this.muted = muted;
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item) {
        ImageLoader2.load(item.getUrl(), helper.getView(R.id.iv_thumb));
        helper.getView(R.id.iv_thumb).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.setGone(R.id.iv_thumb_mute, muted && !TextUtils.isEmpty(item.getVideoUrl()));
    }
}
