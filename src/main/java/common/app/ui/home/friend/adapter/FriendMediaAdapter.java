/*
 * Binds each Photo to a page: the picture, which is the cover for a video, always loads, while the
 * video view and play button show only when the photo has a video url. Taps on either reach the
 * adapter's child click listener.
 */
package common.app.ui.home.friend.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.Photo;

/** Full-screen pages of the friend viewer: a photo, or the profile video over its cover. */
public class FriendMediaAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    public FriendMediaAdapter() {
        super(R.layout.item_friend_media);
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item) {
        boolean video = !TextUtils.isEmpty(item.getVideoUrl());
        ImageLoader2.load(item.getUrl(), helper.getView(R.id.iv_photo));
        helper.setGone(R.id.videoView, video)
                .setGone(R.id.iv_video_play, video)
                .addOnClickListener(R.id.iv_photo, R.id.iv_video_play);
    }
}
