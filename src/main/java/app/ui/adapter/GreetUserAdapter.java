/*
 * Lays out greet-candidate users as square grid cells, each with an avatar, a nickname and a check
 * icon whose image follows the item's checked flag. The cell size is computed once in the
 * constructor and applied to every bound row, and taps on the check icon are left to whoever
 * listens for child clicks.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.GreetUserItem;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;

public class GreetUserAdapter extends BaseQuickAdapter<GreetUserItem, BaseViewHolder> {

    // Square cell size: screen width minus 130dp, split over three columns.
    public int itemWidth;


    public GreetUserAdapter() {
        super(R.layout.item_greet_user);
        // Integer division drops the remainder: with a 1080px screen and dpToPx(130) returning
        // 390, each cell is (1080 - 390) / 3 = 230px.
        itemWidth = (ScreenUtils.screenWidth - ScreenUtils.dpToPx(130.0F)) / 3;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GreetUserItem item) {
        // Rows without an item or user are left untouched, so a recycled view keeps whatever it
        // showed before.
        if (item == null || item.user == null) {
            return;
        }

        ImageView headIv = baseViewHolder.getView(com.ralrarel.record.R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.getView(R.id.item_greet).getLayoutParams();
        // Width and height both get itemWidth, which keeps the cell square.
        layoutParams.width = layoutParams.height = itemWidth;

        ImageLoader2.loadImage(item.user.avatar, headIv);
        // The check icon reports taps through the adapter's child-click listener, and a checked
        // item shows ic_greet_n while an unchecked one shows ic_greet_p.
        baseViewHolder
                .setText(com.ralrarel.record.R.id.tv_nick, item.user.nickname)
                .addOnClickListener(R.id.iv_check)
                .setImageResource(R.id.iv_check, item.checked ? R.drawable.ic_greet_n : R.drawable.ic_greet_p);

    }
}
