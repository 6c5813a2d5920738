/*
 * Lays out photos as square cells, three across, and registers each image for child clicks so the
 * host can handle taps on it.
 */
package app.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.Photo;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;

public class ManagePhotoAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    public int itemSize;

    public ManagePhotoAdapter() {
        super(R.layout.list_manage_photo);
        // Screen width minus 48 dp, split three ways. For 1080 px with 48 dp at 144 px, (1080 -
        // 144) / 3 = 312 px. It is computed once, when the adapter is constructed.
        itemSize = (ScreenUtils.screenWidth - ScreenUtils.dp2px(48.0F)) / 3;
    }

    @Override
    public void convert(BaseViewHolder helper, Photo item) {
        ImageView photo = helper.getView(R.id.iv_manage_photo);
        helper.addOnClickListener(R.id.iv_manage_photo);
        ViewGroup.LayoutParams params = photo.getLayoutParams();
        params.width = params.height = itemSize;
        ImageLoader2.load(item.getUrl(), photo);
    }
}
