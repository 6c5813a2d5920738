/*
 * Binds each CategoryTag to an item_blog_news row with a circular avatar, the nickname and the
 * content text. Avatar taps are registered as child clicks, so they go to the adapter's item-child
 * click listener, not the row click.
 */
package app.main.ui.blog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.blog.CategoryTag;

/** New comments on the user's blogs: who wrote what. */
public class NewsAdapter extends BaseQuickAdapter<CategoryTag, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_blog_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryTag item) {
        ImageLoader2.loadCircle(item.avatar, helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_content, item.content)
                .addOnClickListener(R.id.iv_head);
    }
}
