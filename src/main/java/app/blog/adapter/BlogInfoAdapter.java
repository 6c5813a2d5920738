/*
 * Binds the blog feed: each DynamicModel row shows author details, a description that folds past
 * six lines, a nested list of photos or a video, up to three comments, tags, level and VIP icons,
 * and praise, flower and delete controls. The row's nested RecyclerView and its PhotoGridAdapter
 * are set up once per view holder according to view type, then refilled in convert for each item.
 * expandStates holds one fold flag per data item and must be created by setNewData before addData
 * appends to it. Sending a flower either goes straight to animateFlower or first passes through a
 * confirmation popup whose choice is stored with FlowerPopInfo. animateFlower then reports the
 * post id and position to the ListPresenter.
 */
package app.blog.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.ui.animor.HeartView;
import com.ralrarel.modellib.data.model.FlowerPopInfo;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.UserFlower;
import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;
import com.fengyan.liaoleme.R;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;

import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.common.lib.widget.BottomDialog;
import app.api.ApiRequests;
import app.main.data.icon.IconManager;
import app.guard.model.UserInfo2;
import app.navigation.Navigator;
import app.ui.decoration.GridSpacingDecoration;
import app.live.presenter.ListPresenter;
import app.main.ui.util.DensityUtil;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class BlogInfoAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * Holds one flag per data item, in data order, read during binding to decide whether a long
     * description is fully expanded; it stays null until setNewData runs.
     */
    public List<Boolean> expandStates;
    /**
     * Read once at construction and compared by user id to decide the chat button, the delete
     * control and the stored flower choice.
     */
    public final UserInfo2 currentUser;
    public ListPresenter callback;
    public int selectedPosition = -1;
    /**
     * When true, rows by other users may show a chat button; see the check in convert.
     */
    public boolean showChat = false;

    public BlogInfoAdapter(ListPresenter callback) {
        super(R.layout.item_blog_info);
        // showChat starts false here; the two-argument constructor sets it after this one has run.
        currentUser = ApiRequests.getCurrentAccount();
        this.callback = callback;
    }

    public BlogInfoAdapter(ListPresenter callback, boolean showChat) {
        this(callback);
        this.showChat = showChat;
    }

    @Override
    public void addData(@NonNull Collection<? extends DynamicModel> newData) {
        for (DynamicModel dto : newData) {
            expandStates.add(false);
        }
        super.addData(newData);
    }

    // Video posts and single-image posts use a linear list, the rest a 3-column grid.
    @Override
    public int getDefItemViewType(int position) {
        // Example: a post with a video URL, or with exactly one image, gets TYPE_LINEAR; a post
        // with four images gets TYPE_GRID. Positions past the data or holding null fall back to
        // the base class type.
        List<DynamicModel> data = getData();
        if (!data.isEmpty() && data.size() > position) {
            if (data.get(position) != null) {
                DynamicModel dto = getData().get(position);
                if (!TextUtils.isEmpty(dto.getVideoUrl()) || dto.getImageList()
                        .size() == 1) {
                    return ItemType.TYPE_LINEAR;
                } else {
                    return ItemType.TYPE_GRID;
                }
            } else {
                return super.getDefItemViewType(position);
            }
        } else {
            return super.getDefItemViewType(position);
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The nested list is configured here, once per holder, because its layout manager and
        // column count depend on the view type; convert only swaps the photo data.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView rvList = holder.getView(R.id.rv_list);
        if (rvList != null) {
            rvList.setFocusable(false);
            ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
            BaseQuickAdapter<String, BaseViewHolder> adapter;
            if (viewType == ItemType.TYPE_LINEAR) {
                rvList.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new PhotoGridAdapter(1);
            } else {
                // Grid rows get 3 columns with 5dp spacing. Adding the decoration here, once per
                // holder, keeps rebinding from stacking extra spacing.
                rvList.addItemDecoration(new GridSpacingDecoration(3, ScreenUtils.dp2px(5.0F)));
                rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter = new PhotoGridAdapter(3);
            }
            // The listener reads the photo adapter at click time, so it acts on whichever item was
            // most recently bound into this holder.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PhotoGridAdapter photoAdapter = (PhotoGridAdapter) adapter;
                    String videoUrl = photoAdapter.getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        // A post with a video URL opens the video preview whichever cell was
                        // tapped.
                        Navigator.openBlogVideoPreview(mContext, videoUrl);
                    } else {
                        List<LocalMedia> previewList = new ArrayList<>();
                        if (photoAdapter.getImageUrls().isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < photoAdapter.getImageUrls()
                                .size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(photoAdapter.getImageUrls().get(i));
                            previewList.add(localMedia);
                        }
                        // The tapped position indexes previewList, which is built in the same
                        // order as getImageUrls; mContext must be an Activity for this cast.
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(com.ralrarel.record.R.style.picture_default_style)
                                .openExternalPreview(position, previewList);
                    }
                }
            });
            rvList.setAdapter(adapter);
        }
        return holder;
    }

    @Override
    public void setNewData(@Nullable List<DynamicModel> data) {
        // Replaces the fold flags with a fresh list holding one false per item, so every row
        // starts folded; a null list leaves the flags empty.
        expandStates = new ArrayList<>();
        if (data != null) {
            for (DynamicModel dto : data) {
                expandStates.add(false);
            }
        }
        super.setNewData(data);
    }

    public List<Boolean> getExpandStates() {
        return expandStates;
    }

    public View tipView;

    public BottomDialog popupWindow;

    /**
     * Builds and shows a confirmation dialog for sending a flower to dto's post. tipView and
     * popupWindow are fields that the listeners read at click time, so each call replaces them and
     * the buttons act on the newest dialog.
     */
    public void showFlowerPopup(final DynamicModel dto, final View view, final int
            position) {
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_send_flower, null, false);
        tipView = contentView.findViewById(R.id.tip_ll);
        tipView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The tip row toggles its selected state; the confirm button stores the opposite
                // of that state as the flower-checked flag.
                tipView.setSelected(!tipView.isSelected());
            }
        });
        contentView.findViewById(R.id.cancel_btn)
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
        contentView.findViewById(R.id.sure_btn)
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View v) {
                        // Saves the choice under the current user's id: flowerChecked is true when
                        // the tip was left unselected, and the current time is stored so
                        // FlowerPopInfo.isExpired can later compare against it. The dialog then
                        // closes and the send animation runs.
                        final UserFlower flower = new UserFlower();
                        flower.setFlowerId(currentUser.getUserId());
                        flower.setFlowerChecked(!tipView.isSelected());
                        flower.setFlowerValue(new Date().getTime());
                        FlowerPopInfo.saveFlower(flower);
                        BlogInfoAdapter.this.popupWindow.dismiss();
                        animateFlower(dto, view, position);
                    }
                });
        // The dialog width is the screen width less 30dp; tapping outside or pressing back may
        // cancel it.
        popupWindow = new BottomDialog.PopupDialogBuilder(mContext).setCancelable(true)
                .setDimAmount(0.5F)
                .setView(contentView)
                .setSize(DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30),
                        -2).create();
        popupWindow.show();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void convert(final BaseViewHolder holder, final DynamicModel item) {
        ImageView head = holder.getView(com.ralrarel.record.R.id.iv_head);
        TextView praiseCount = holder.getView(R.id.tv_praise);
        TextView ageText = holder.getView(R.id.tv_age);
        TextView flowerCount = holder.getView(R.id.tv_flower_num);
        TextView deleteTv = holder.getView(R.id.tv_delete);
        ImageLoader2.loadCircle(item.getAvatar(), head);
        // Clicks on the avatar, praise, delete, chat and open/close views go to the base adapter's
        // child click listener, so their handling is done by whoever registers that listener.
        holder.setText(com.ralrarel.record.R.id.tv_nick, item.getNickname())
                .setText(com.ralrarel.record.R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_praise, String.valueOf(item.getPraiseCount()))
                .setText(R.id.tv_age, item.getAge())
                .setGone(com.ralrarel.record.R.id.tv_desc, !TextUtils.isEmpty(item.getDesc()))
                .setText(com.ralrarel.record.R.id.tv_desc, item.getDesc())
                .setText(R.id.tv_location, String.format("", item.getLocation()))
                .setGone(R.id.tv_location, !TextUtils.isEmpty(item.getLocation()))
                .setText(R.id.tv_comment, item.getCommentCount())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 1 ? com.ralrarel.record.R.drawable.bg_male_age
                        : com.ralrarel.record.R.drawable.bg_female_age)
                .addOnClickListener(com.ralrarel.record.R.id.iv_head)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.btn_chat)
                .addOnClickListener(R.id.open_close_tv);
        final TextView descView = holder.getView(com.ralrarel.record.R.id.tv_desc);
        final TextView openCloseView = holder.getView(R.id.open_close_tv);

        View chatBtnTV = holder.getView(R.id.btn_chat);
        // The chat button shows only when chat is enabled, the post is by someone else, and the
        // author id is longer than five characters; for example, an id of "12345" hides it.
        if (showChat && !item.getUserId().equals(currentUser.getUserId()) && item.getUserId()
                .length() > 5) {
            chatBtnTV.setVisibility(View.VISIBLE);
        } else {
            chatBtnTV.setVisibility(View.GONE);
        }

        // Fold long descriptions to 6 lines unless this row was expanded.
        descView.post(new Runnable() {
            @Override
            public void run() {
                // Run through post so the text has been laid out before getLineCount is read.
                // holder.getPosition() minus the header count turns the adapter position into the
                // expandStates index. Once an item qualifies, setFolded(true) keeps it in this
                // branch on later binds, even if the measured line count is six or fewer.
                if (descView.getLineCount() > 6 || item.isFolded()) {
                    if (!expandStates.get(holder.getPosition() - getHeaderLayoutCount())) {
                        descView.setMaxLines(6);
                        openCloseView.setText("");
                    } else {
                        descView.setMaxLines(Integer.MAX_VALUE);
                        openCloseView.setText("");
                    }
                    openCloseView.setVisibility(View.VISIBLE);
                    item.setFolded(true);
                } else {
                    descView.setMaxLines(Integer.MAX_VALUE);
                    openCloseView.setVisibility(View.GONE);
                }
            }
        });

        int drawable = 1 == item.getSex() ? com.ralrarel.record.R.drawable.ic_sex_male
                : com.ralrarel.record.R.drawable.ic_sex_female;
        ageText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        // Praise status 1 selects the praised icon and a pink count; any other status gives the
        // unpraised icon and a grey count.
        int prised = 1 == item.getPraiseStatus() ? R.drawable.ic_prise_p : R.drawable.ic_prise_n;
        praiseCount.setCompoundDrawablesWithIntrinsicBounds(prised, 0, 0, 0);
        praiseCount.setTextColor(ContextCompat.getColor(mContext, (1 == item.getPraiseStatus()) ? com.jpushlib.R.color.pink : com.ralrarel.record.R.color
                .black_999999));
        ViewGroup heartLayout = holder.getView(R.id.heart_layout);
        View childAt = heartLayout.getChildAt(0);

        // Rows are recycled, so a HeartView left at index 0 of heart_layout by an earlier binding
        // is removed before this item is shown.
        if (childAt instanceof HeartView) {
            heartLayout.removeView(childAt);
        }
        holder.getView(R.id.flower_ll)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Ask for confirmation unless the stored choice lets the flower be sent directly.
                        UserFlower userFlower = FlowerPopInfo.findFlower(currentUser.getUserId());
                        // Three cases: with no stored choice the popup opens; a stored choice with
                        // flowerChecked false, or one that isExpired reports as expired, sends at
                        // once; otherwise the popup opens again. The row position is read from the
                        // holder at click time.
                        if (userFlower == null) {
                            showFlowerPopup(item, v, holder.getPosition());
                        } else {
                            if (!userFlower.isFlowerChecked() || FlowerPopInfo.isExpired(userFlower.getFlowerValue(), new Date())) {
                                animateFlower(item, v, holder.getPosition());
                            } else {
                                showFlowerPopup(item, v, holder.getPosition());
                            }
                        }
                    }
                });

        // Male authors (sex 1) with wealth data get "wealth_<name>"; otherwise authors with charm
        // data get "charm_<name>"; if neither applies, no level key is built. The VIP key below is
        // always "vip_<level>".
        String wealth = item.getSex() == 1 && item.getWealth() != null ? String.format("wealth_%s", item.getWealth()
                .getName()) : item.getCharm() != null ? String.format("charm_%s", item.getCharm()
                .getName()) : "";
        ImageView ivIcon = holder.getView(R.id.iv_label);
        IconInfo iconInfo = IconManager.getInstance()
                .getIcon(wealth);
        showIcon(iconInfo, ivIcon);

        ImageView iv_vip = holder.getView(com.ralrarel.record.R.id.iv_vip);
        IconInfo iconInfoVip = IconManager.getInstance()
                .getIcon(String.format("vip_%s", item.getVipLevel()));
        showIcon(iconInfoVip, iv_vip);

        final LinearLayout tagsView = holder.getView(R.id.ll_tags);
        // Tag icons are created on every bind, so the old ones are cleared first to keep recycled
        // rows from accumulating them.
        tagsView.removeAllViews();
        if (item.getTags() != null) {
            for (int i = 0; i < item.getTags()
                    .size(); i++) {
                IconInfo tag = item.getTags()
                        .get(i);
                if (tag != null) {
                    ImageView imageView = new ImageView(mContext);
                    // The params are set on the view before showIcon, because showIcon resizes the
                    // params it reads back from the view to 16dp high. A non-null tag list makes
                    // the row visible even when the list has no entries.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = ScreenUtils.dp2px(5.0F);
                    imageView.setLayoutParams(params);
                    showIcon(tag, imageView);
                    ImageLoader2.load(tag.getUrl(), imageView);
                    tagsView.addView(imageView);
                }
            }
            tagsView.setVisibility(View.VISIBLE);
        } else {
            tagsView.setVisibility(View.GONE);
        }
        RecyclerView rvList = holder.getView(R.id.rv_list);

        // A video post shows its video URL as the single list entry.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            // Writes the video URL into the model's own image list when that list is empty, so
            // later binds of the same item find it filled and do not add the URL again.
            if (item.getImageList() == null) {
                item.setImageList(new RealmList());
            }
            if (item.getImageList()
                    .isEmpty()) {
                item.getImageList()
                        .add(item.getVideoUrl());
            }
        }
        ((PhotoGridAdapter) rvList.getAdapter()).setData(item.getVideoUrl(), item.getImageList());
        ((PhotoGridAdapter) rvList.getAdapter()).setPhotos(item.getPhotos());
        LinearLayout layout = holder.getView(R.id.ll_comment);
        // setGone shows the comment wrapper when comments exist and the "more" view when there are
        // over three; a null list hides both. Example: 5 comments show both, 2 show only the
        // wrapper.
        holder.setGone(R.id.ll_comment_wrap, item.getComments() == null ? false : !item.getComments()
                .isEmpty())
                .setGone(R.id.tv_comment_more, item.getComments() == null ? false : item.getComments()
                        .size() > 3);
        showComments(layout, item.getComments());
        // The delete control appears only on the current user's own posts.
        deleteTv.setVisibility(currentUser.getUserId()
                .equals(item.getUserId()) ? View.VISIBLE : View.GONE);
        flowerCount.setText(item.getFlowerCount());
    }

    /**
     * A null icon hides the view with GONE; otherwise the view is made visible again, since
     * recycled rows may have hidden it, and then sized and loaded.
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
    private void applyIconSize(IconInfo icon, ImageView imageView,
                               ViewGroup.LayoutParams layoutParams) {
        // Example: a 60x20 icon gives ratio 3, so the view becomes 48dp wide and 16dp high; a
        // height of 0 picks 40dp and the ratio goes unused.
        float ratio = (float) icon.getWidth() / (float) icon.getHeight();
        layoutParams.height = ScreenUtils.dp2px(16.0F);
        layoutParams.width = ScreenUtils.dp2px(icon.getHeight() == 0 ? 40.0F : ratio * 16.0F);
        ImageLoader2.load(icon.getUrl(), imageView);
    }

    // Shows at most three comments, one line each.
    private void showComments(LinearLayout layout, List<BlogCommentInfo> comments) {
        // A null list or layout leaves the previous content in place; otherwise the old rows are
        // removed and rebuilt.
        if (comments != null && layout != null) {
            layout.removeAllViews();
            int commentSize = comments.size() > 3 ? 3 : comments.size();
            for (int i = 0; i < commentSize; i++) {
                final BlogCommentInfo blogCommentInfo = comments.get(i);
                // A null comment ends the loop, so no comment after it is shown.
                if (blogCommentInfo == null) {
                    break;
                }
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every shown row except the last gets 10dp bottom padding; with three comments,
                // rows 0 and 1 are padded.
                if (commentSize > i + 1) {
                    textView.setPadding(0, 0, 0, ScreenUtils.dp2px(10.0F));
                }
                textView.setMaxLines(1);
                textView.setTextSize(12.0F);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(ContextCompat.getColor(mContext, com.jpushlib.R.color.black_333333));

                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // A plain comment is the author's name followed by the content. A reply inserts
                // the reply target's name between them, and both names are styled by
                // appendSpannable.
                if (TextUtils.isEmpty(blogCommentInfo.getReplyNickname())) {
                    appendSpannable(blogCommentInfo.getNickname() + "", blogCommentInfo.getUserId(), stringBuilder);
                    stringBuilder.append(blogCommentInfo.getContent());
                } else {
                    appendSpannable(blogCommentInfo.getNickname(), blogCommentInfo.getUserId(), stringBuilder);
                    stringBuilder.append("");
                    appendSpannable(blogCommentInfo.getReplyNickname(), blogCommentInfo.getReplyUserId() + "", stringBuilder);
                    stringBuilder.append(blogCommentInfo.getContent());
                }

                textView.setText(stringBuilder);
                layout.addView(textView);
            }
        }
    }

    private void appendSpannable(String text, String userId, SpannableStringBuilder spanBuilder) {
        // Null or empty text appends nothing, so a comment with a missing name shows only the
        // remaining parts.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            SpannableString spanText = new SpannableString(text);
            final int color = ContextCompat.getColor(mContext, com.ralrarel.record.R.color.black_999999);
            // The span covers the whole name and draws it in grey with no underline.
            spanText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, 0, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.append(spanText);
        }
    }

    /**
     * Holds the most recently started flower animation; each call to animateFlower replaces it.
     */
    public ObjectAnimator flowerAnimator;

    public void animateFlower(final DynamicModel dto, final View view, final int position) {
        // Notifies the presenter with the post id and row position before animating. iv_flower is
        // looked up inside the given view, so that view must contain it, as the flower_ll click
        // target does. Both axes scale 1, 0.1, 1, 0.6, 1 over 1.2 seconds with deceleration.
        callback.loadObjects(dto.getId(), position);
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 1.0F, 0.1F, 1.0F, 0.6F, 1.0F);
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.0F, 0.1F, 1.0F, 0.6F, 1.0F);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_flower), holder1, propertyValuesHolder2)
                .setDuration(1200L);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1.0F));
        flowerAnimator.start();
    }

    /**
     * View type ids returned by getDefItemViewType and matched in onCreateDefViewHolder to pick a
     * linear or a 3-column nested list.
     */
    public interface ItemType {
        int TYPE_LINEAR = 111;
        int TYPE_GRID = 222;
    }
}
