/*
 * Shows each photo centered inside its cell without cropping. An overlay tag image appears only
 * when the photo has a tag URL.
 */
package app.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.Photo;
import app.common.lib.util.ImageTagLoader;
import app.common.lib.util.image.ImageLoader2;

public class PhoneViewAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    public PhoneViewAdapter() {
        super(R.layout.list_phone_view);
    }

    @Override
    public void convert(BaseViewHolder helper, Photo item) {
        // For a null entry the recycled view is left exactly as it was last bound.
        if (item == null) {
            return;
        }
        ImageView photo = helper.getView(R.id.iv_view_pic);
        ImageView tag = helper.getView(R.id.tag_iv);
        ImageLoader2.load(item.getUrl(), photo, ImageView.ScaleType.CENTER_INSIDE);

        // The tag is hidden explicitly in the else branch, so a recycled cell does not keep a
        // previous photo's tag.
        if (!TextUtils.isEmpty(item.getTagUrl())) {
            tag.setVisibility(View.VISIBLE);
            ImageTagLoader.loadTag(item.getTagUrl(), tag);

        } else {
            tag.setVisibility(View.GONE);
        }
    }
}
