package app.blog.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import java.util.ArrayList;
import java.util.List;

import app.common.lib.util.image.ImageLoader2;

/**
 * The pictures of one blog row: one big cell (span 1) or a grid of three. It shows the thumbnails
 * when the blog has them, else the pictures; a video blog shows its one cell with a play mark.
 */
public class PhotoGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final int span;
    public String videoUrl;
    public List<String> imageUrls = new ArrayList<>();

    public PhotoGridAdapter(int span) {
        super(R.layout.item_blog_photo);
        this.span = span;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setData(String videoUrl, List<String> images) {
        this.videoUrl = videoUrl;
        imageUrls = images == null ? new ArrayList<String>() : new ArrayList<>(images);
        setNewData(new ArrayList<>(imageUrls));
    }

    public void setPhotos(List<String> photos) {
        if (photos != null && !photos.isEmpty()) {
            setNewData(new ArrayList<>(photos));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.iv_photo).getLayoutParams().height = span == 1
                ? mContext.getResources().getDimensionPixelSize(R.dimen.blog_photo_single)
                : mContext.getResources().getDimensionPixelSize(R.dimen.blog_photo_grid);
        ImageLoader2.load(item, helper.getView(R.id.iv_photo));
        helper.setGone(R.id.iv_play, !TextUtils.isEmpty(videoUrl));
    }
}
