/*
 * Binds one blog comment row: avatar, nickname, time, an age badge colored and iconed by sex,
 * comment text with emoji images, an optional quoted reply, and two icons looked up by key in
 * IconManager. convert fills the row from the BlogCommentInfo. For each icon, showIcon either
 * hides the view or passes it to applyIconSize, which sizes it and loads the image. Avatar taps
 * are reported through the base adapter's child click listener.
 */
package app.blog.adapter;

import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;
import com.fengyan.liaoleme.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.main.data.icon.IconManager;

public class BlogCommentAdapter extends BaseQuickAdapter<BlogCommentInfo, BaseViewHolder> {

    public BlogCommentAdapter() {
        // Every row inflates the same item_blog_comment layout, so the adapter has a single view
        // type.
        super(R.layout.item_blog_comment);
    }

    @Override
    public void convert(BaseViewHolder holder, BlogCommentInfo item) {
        ImageView ivHead = holder.getView(com.ralrarel.record.R.id.iv_head);

        ImageLoader2.loadCircle(item.getAvatar(), ivHead);
        TextView ageTv = holder.getView(R.id.tv_age);
        holder.setText(com.ralrarel.record.R.id.tv_nick, item.getNickname())
                .setText(com.ralrarel.record.R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_age, item.getAge())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 1 ? com.ralrarel.record.R.drawable.bg_male_age
                        : com.ralrarel.record.R.drawable.bg_female_age)
                .setText(com.ralrarel.record.R.id.tv_content, item.getContent())
                .addOnClickListener(com.ralrarel.record.R.id.iv_head)
                .setGone(R.id.cl_reply, !TextUtils.isEmpty(item.getReplyNickname()))
                .setText(R.id.tv_reply_title, String.format("", item.getReplyUserId()))
                .setText(R.id.tv_reply_content, item.getReplyContent());
        final TextView descContent = holder.getView(com.ralrarel.record.R.id.tv_content);
        TextView replyContent = holder.getView(R.id.tv_reply_content);
        int drawable = 1 == item.getSex() ? com.ralrarel.record.R.drawable.ic_sex_male
                : com.ralrarel.record.R.drawable.ic_sex_female;
        ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        // This runs after the chained setText on tv_content, so the emoji-aware text replaces the
        // plain text set above; the reply line below works the same way.
        MoonUtil.identifyFaceExpression(mContext, descContent, item.getContent(), ImageSpan.ALIGN_BOTTOM);
        MoonUtil.identifyFaceExpression(mContext, replyContent, item.getReplyContent(), ImageSpan.ALIGN_BOTTOM);
        // Level key: a male user (sex 1) with wealth data gets "wealth_<name>"; otherwise a user
        // with charm data gets "charm_<name>"; if neither applies, no level key is built.
        String wealth = item.getSex() == 1 && item.getWealth() != null ? String.format("wealth_%s", item.getWealth()
                .getName()) : item.getCharm() != null ? String.format("charm_%s", item.getCharm()
                .getName()) : "";
        ImageView ivIcon = holder.getView(R.id.iv_label);
        IconInfo iconInfo = IconManager.getInstance()
                .getIcon(wealth);
        showIcon(iconInfo, ivIcon);

        ImageView iv_vip = holder.getView(com.ralrarel.record.R.id.iv_vip);
        // The VIP key is always built, e.g. level 3 gives "vip_3"; if getIcon returns null for it,
        // showIcon hides the view.
        IconInfo iconInfoVip = IconManager.getInstance()
                .getIcon(String.format("vip_%s", item.getVipLevel()));
        showIcon(iconInfoVip, iv_vip);
    }

    /**
     * A null icon hides the view with GONE so it takes no space; otherwise the view is made
     * visible again, which matters because a recycled row may have hidden it earlier.
     */
    private void showIcon(IconInfo iconInfo, ImageView imageView) {
        if (iconInfo == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            applyIconSize(iconInfo, imageView, layoutParams);
        }
    }

    // Icons are 16dp high, width follows the icon's aspect ratio (40dp when unknown).
    private void applyIconSize(IconInfo icon, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        // Example: a 60x20 icon gives ratio 3, so the view becomes 48dp wide and 16dp high. When
        // the height is 0, the check picks the 40dp width and the ratio is not used.
        float ratio = (float) icon.getWidth() / (float) icon.getHeight();
        layoutParams.height = ScreenUtils.dp2px(16.0F);
        layoutParams.width = ScreenUtils.dp2px(icon.getHeight() == 0 ? 40.0F : ratio * 16.0F);
        ImageLoader2.load(icon.getUrl(), imageView);
    }
}
