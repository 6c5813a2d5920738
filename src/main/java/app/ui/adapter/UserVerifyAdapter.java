package app.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.VerifyItem;
import app.common.lib.util.image.ImageLoader2;

public class UserVerifyAdapter extends BaseQuickAdapter<VerifyItem, BaseViewHolder> {

    public final DisplayMetrics displayMetrics;

    public UserVerifyAdapter(Context context) {
        super(R.layout.item_user_verify);
        // Metrics are taken once from the constructor's context and reused for every bind.
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VerifyItem verifyItem) {
        // Icon is 16dp wide; its height keeps the item's aspect ratio.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16 * verifyItem.getHeightRatio() / verifyItem.getWidthRatio(),
                displayMetrics);
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
        // For example, ratios 2 and 1 at density 3 give h = 16 * 1 / 2 = 8dp = 24px and w = 48px.
        // The casts drop fractions.
        ImageLoader2.loadImage(verifyItem.getIconUrl(), (ImageView) baseViewHolder.getView(R.id.icon_iv), w, h);
        baseViewHolder.setText(R.id.verify_tv, verifyItem.getText());
    }
}
