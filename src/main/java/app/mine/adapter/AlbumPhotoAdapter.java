/*
 * Grid adapter for a profile's album photos, capped at eight cells, where the eighth cell shows a
 * "more" label. setNewData keeps the full list for display and also copies the entries with a
 * non-empty URL into photos. Tapping "more" turns that filtered list into JSON and opens one of
 * two management screens, chosen by ownProfile. Entries with an empty URL show an add-photo
 * placeholder image instead of a photo.
 */
package app.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.module.mine.ManageFPhotoActivity;
import com.ralrarel.explainapp.module.mine.ManagePhotoActivity;
import com.fengyan.liaoleme.R;

import app.guard.model.Photo;
import app.navigation.Navigator;
import common.util.DisplayUtils;
import lib.util.JsonUtil;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotoAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    /**
     * Chooses the screen that "more" opens: the own-profile manager when true, or the other-user
     * screen when false, which also receives gender.
     */
    public boolean ownProfile;
    /**
     * Holds only the entries with a non-empty URL. It is rebuilt on each setNewData and sent as
     * JSON when "more" is tapped.
     */
    public List<Photo> photos;

    public int gender;
    /**
     * With 0, each cell is sized to a square based on the list width. Any other value keeps the
     * layout's own size.
     */
    public int layoutMode = 0;

    // 最多显示 8 张，第 8 张位置显示“更多”
    @Override
    public int getItemCount() {
        // With 12 items, only positions 0 to 7 are bound, so position 7 is the last cell and
        // carries "more".
        int i = super.getItemCount();
        if (i >= 8) {
            i = 8;
        }
        return i;
    }

    public AlbumPhotoAdapter(boolean ownProfile, int gender) {
        super(R.layout.list_info_photo);
        this.ownProfile = ownProfile;
        this.gender = gender;
    }


    @Override
    public void setNewData(@Nullable List<Photo> data) {
        // A null list becomes an empty one, so both photos and the adapter end up with zero items.
        if (data == null) {
            data = new ArrayList<>();
        }
        photos = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getUrl())) {
                photos.add(data.get(i));
            }
        }
        // The unfiltered list is displayed, so entries without a URL still get placeholder cells.
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, Photo item) {
        ImageView imageView = helper.getView(R.id.iv_info_photo);

        if (layoutMode == 0) {
            // The side is a quarter of the list width minus 5 dp. For a 1080 px list where 5 dp is
            // 15 px, each side is 270 - 15 = 255 px.
            int width = getRecyclerView().getMeasuredWidth()/4 - DisplayUtils.dp2px(mContext, 5);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = width;
            params.width = width;
            imageView.setLayoutParams(params);
        }

        final TextView tagTv = helper.getView(R.id.tv_tag);
        final TextView moreTv = helper.getView(R.id.more_tv);
        // Position 7 is the last cell that getItemCount allows once there are eight or more items.
        if (helper.getPosition() == 7) {
            moreTv.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(item.getUrl())) {
                moreTv.setVisibility(View.GONE);
                tagTv.setVisibility(View.GONE);
                ImageLoader2.load(R.mipmap.bg_photo_add, imageView);
            } else {
                moreTv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getTagUrl())) {
                    tagTv.setVisibility(View.VISIBLE);
                } else {
                    tagTv.setVisibility(View.GONE);
                }
                ImageLoader2.load(item.getUrl(), imageView);
            }
        }

        // 刷新一下
        imageView.invalidate();

        // The listener is set on every bound cell, but only the label made visible at position 7
        // is shown to be tapped.
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ownProfile) {
                    Navigator.startActivityWithExtra(mContext, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(photos));
                } else {
                    Intent intent = new Intent(mContext, ManageFPhotoActivity.class);
                    intent.putExtra("album_photo", JsonUtil.toJson(photos));
                    intent.putExtra("gender", gender);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
