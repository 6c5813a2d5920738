/*
 * Binds a home-screen list in which an item of item type 0 becomes an image banner header and
 * every other item becomes a user row, all rows sharing one layout. convert routes each item by
 * its item type, and bindUserItem then varies the row by the item's separate type field: tags,
 * city text, greet behaviour and the info line differ for types 1 and 3. Row taps go to
 * openUserProfile, greet taps go to a chat session or to the GreetListener, and verification-icon
 * taps open a popup. markGreeted is the way back in: it updates matching friends and rebinds every
 * row so the greet buttons show as selected.
 */
package com.ralrarel.explainapp.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bann.banner.Banner;
import com.bann.banner.loader.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.UserTag;
import com.netease.nim.demo.session.SessionHelper;
import com.publicutils.baselibs.utils.PropertiesUtil;

import com.bann.banner.listener.OnBannerClickListener;
import app.common.base.util.AppConfig;
import app.common.lib.util.ImageTagLoader;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.common.lib.widget.BottomDialog;
import app.navigation.Navigator;
import app.main.ui.browser.BrowserUtil;
import core.app.ui.module.home.GreetListener;
import app.main.ui.util.DensityUtil;
import app.home.cache.RealmSetup;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.LinkItem;
import app.guard.model.home.HomeItem;
import app.util.Analytics;
import io.realm.Realm;

import java.util.List;

public class HomListAdapter_small extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> {

    /**
     * Side length in pixels of the square avatar, worked out once from 74 dp and reused for the
     * head image, the cover and the video view.
     */
    public final int avatarSize;
    /**
     * Holds the latest face-verify popup, so that its close button dismisses the dialog created by
     * the most recent call.
     */
    public BottomDialog mDialog;
    public BottomDialog greetDialog;
    /**
     * Turns true on the first setNewData call, and nothing in this class sets it back to false.
     */
    public boolean hasLoadData = false;
    public GreetListener mGreetListener;
    /**
     * Number of avatars stored so far through AppConfig. Once it reaches 5, bindUserItem stops
     * writing them.
     */
    public int randomCount = 0;

    public HomListAdapter_small(List<HomeItem> data) {
        super(data);

        int newListSize = ScreenUtils.dp2px(74f);
        avatarSize = newListSize;
        // Item type 0 gets the banner header layout. Types 1 to 3 all inflate the same friend row,
        // so bindUserItem must reset every view it touches.
        addItemType(0, R.layout.header_friend_list_banner_image);
        addItemType(1, R.layout.list_item_friend_2);
        addItemType(2, R.layout.list_item_friend_2);
        addItemType(3, R.layout.list_item_friend_2);
    }

    @Override
    public void setNewData(@Nullable List<HomeItem> data) {
        super.setNewData(data);
        hasLoadData = true;
    }

    public void setGreetListener(GreetListener listener) {
        mGreetListener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, final HomeItem item) {
        // The dispatch uses getItemType(), while bindUserItem is then given the item's own type
        // field to choose the row variant.
        if (item.getItemType() == 0) {
            bindBanner(helper, item.galleries);
        } else {
            bindUserItem(helper, item.friend, item.type);
        }
    }


    private void bindBanner(BaseViewHolder helper, List<GalleryBlock> blocks) {
        // Every "image" block that has items configures the same R.id.banner view, so when there
        // are several such blocks, the last one configured is the one that shows.
        for (final GalleryBlock block : blocks) {
            if ("image".equals(block.getType())) {
                if (block.getItems() == null || block.getItems().isEmpty()) continue;

                Banner banner = helper.getView(R.id.banner);
                banner.setIndicatorGravity(6)
                        .setBannerStyle(1)
                        .setImages(block.getItems())
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // The cast holds because setImages was given the block's LinkItem
                                // list, so each path is one of those items.
                                LinkItem item = (LinkItem) path;
                                ImageLoader2.loadRounded(item.getSrc(), imageView, 5);
                            }
                        })
                        .start()
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void onBannerClick(int position) {
                                // 减去1 得到数据下标
                                position = position - 1;
                                // Indices outside the item list are dropped. For example, with 3
                                // items a reported position of 0 becomes -1 and a reported
                                // position of 4 becomes 3, and both return without doing anything.
                                if (position >= block.getItems().size() || position < 0) {
                                    return;
                                }
                                LinkItem data = block.getItems().get(position);
                                if (data == null) return;
                                // The listener hears about the click before the link opens. A
                                // missing listener only skips this notice and does not stop the
                                // browser.
                                if (mGreetListener != null) {
                                    mGreetListener.onBannerClick();
                                }
                                String url = data.getHref();
                                // Requires mContext to be an Activity, because the cast otherwise
                                // throws ClassCastException.
                                BrowserUtil.open((Activity) mContext, url);
                            }
                        });
                // 阻止子视图获取焦点
                banner.setFocusableInTouchMode(false);
                banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
        }
    }

    private void bindUserItem(BaseViewHolder helper, final Friend friend, int type) {

        // The counter is pre-incremented, so the first five user rows bound by this adapter write
        // keys ending 1 through 5, and later rows write nothing.
        if (randomCount < 5) {
            AppConfig.putString("random_girl_icon" + (++randomCount), friend.getAvatar());
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserProfile(friend);
            }
        });

        TextView ageView = helper.getView(R.id.tv_age);
        ageView.setCompoundDrawablesWithIntrinsicBounds(friend.getSex() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);

        final LinearLayout iconTagsLayout = helper.getView(R.id.ll_tags);
        // Recycled holders keep the children added on an earlier bind, so they are cleared before
        // the icons are rebuilt.
        iconTagsLayout.removeAllViews();
        // Icon tags are drawn only for rows whose type is 1. Other rows hide the container.
        if (friend.getIconTags() != null && !friend.getIconTags().isEmpty() && type == 1) {
            float textSize = 16;
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.getIconTags().size(); i++) {
                IconInfo iconInfo = friend.getIconTags().get(i);
                if (iconInfo == null) {
                    continue;
                }
                ImageView iconView = new ImageView(mContext);
                // The height is fixed at 16 dp, and the width keeps the icon's aspect ratio when
                // both sizes are non-zero. For example, width 120 and height 40 give 120*16/40 =
                // 48 dp wide. When either size is zero, the width falls back to 70 dp.
                int width = (iconInfo.getWidth() != 0 && iconInfo.getHeight() != 0) ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth() * 16 / iconInfo.getHeight(), dm) : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, dm);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, dm);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.topMargin = 0;
                params.bottomMargin = 0;
                iconView.setLayoutParams(params);
                ImageTagLoader.load(iconInfo.getUrl(), iconView);
                // Status "2" and status "1" each get their own id and popup text, and both popups
                // are anchored on the tag container. Icons with any other status get no click
                // handler.
                if (iconInfo.getStatus() != null && iconInfo.getStatus().equals("2")) {
                    iconView.setId(R.id.tag_img1);
                    iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFaceVerifyPopup(mContext.getString(R.string.face_self_content), iconTagsLayout);
                        }
                    });
                } else if (iconInfo.getStatus() != null && iconInfo.getStatus().equals("1")) {
                    iconView.setId(R.id.tag_img2);
                    iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFaceVerifyPopup(mContext.getString(R.string.face_real_content), iconTagsLayout);
                        }
                    });
                }
                iconTagsLayout.addView(iconView);
            }
            iconTagsLayout.setVisibility(View.VISIBLE);
        } else {
            iconTagsLayout.setVisibility(View.GONE);
        }

        LinearLayout tagsLayout = helper.getView(R.id.user_tags);
        final List<UserTag> tags = friend.getUserTags();
        // Children are cleared only when there are tags to draw. Otherwise the container is
        // hidden, which also hides any children left over from an earlier bind.
        if (tags != null && !tags.isEmpty()) {
            tagsLayout.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                final UserTag tag = tags.get(i);
                int hPadding = DensityUtil.dp2px(mContext, 7);
                TextView tagTv = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtil.dp2px(mContext, 14));
                params.topMargin = 0;
                tagTv.setPadding(hPadding, 0, hPadding, 0);
                tagTv.setTextSize(9f);
                tagTv.setTextColor(Color.WHITE);
                tagTv.setText(tag.getName());
                // A tag color string that Color.parseColor cannot parse throws
                // IllegalArgumentException, and that aborts the bind.
                int color = Color.parseColor(tag.getColor());
                GradientDrawable drawable = createTagBackground(color);
                tagTv.setBackgroundDrawable(drawable);
                tagsLayout.addView(tagTv, params);
            }
            tagsLayout.setVisibility(View.VISIBLE);
        } else if (tagsLayout != null) {
            tagsLayout.setVisibility(View.GONE);
        }

        final LinearLayout nameIconTagsLayout = helper.getView(R.id.ll_tags_name);
        nameIconTagsLayout.removeAllViews();
        if (friend.getNameIcons() != null && !friend.getNameIcons().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.getNameIcons().size(); i++) {
                IconInfo iconInfo = friend.getNameIcons().get(i);
                if (iconInfo == null) {
                    continue;
                }
                ImageView iconView = new ImageView(mContext);
                // Same sizing rule as the icon tags above, except that the fallback width is 16
                // dp, so an icon with unknown size renders as a 16 dp square.
                int width = (iconInfo.getWidth() != 0 && iconInfo.getHeight() != 0) ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth() * 16 / iconInfo.getHeight(), dm) : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.rightMargin = ScreenUtils.dp2px(5f);
                iconView.setLayoutParams(params);
                ImageTagLoader.load(iconInfo.getUrl(), iconView);
                nameIconTagsLayout.addView(iconView);
            }
            nameIconTagsLayout.setVisibility(View.VISIBLE);
        } else {
            nameIconTagsLayout.setVisibility(View.GONE);
        }

        ImageView head = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams params = head.getLayoutParams();
        params.width = avatarSize;
        params.height = avatarSize;
        head.setLayoutParams(params);
        ImageLoader2.load(friend.getAvatar(), head);

        View cover = helper.getView(R.id.v_cover);
        // The cover's height is set to match the avatar, but its width is left as it is.
        cover.getLayoutParams().height = avatarSize;

        View videoView = helper.getView(R.id.videoView);
        ViewGroup.LayoutParams videoP = videoView.getLayoutParams();
        ViewGroup.LayoutParams videoP2 = videoView.getLayoutParams();
        videoP2.width = avatarSize;
        videoP.height = avatarSize;
        // The video URL is stored as the view's tag. A type 1 row without a URL gets an explicit
        // null tag, while other types store whatever getVideoUrl returns.
        if (type == 1 && TextUtils.isEmpty(friend.getVideoUrl())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(friend.getVideoUrl());
        }

        if (type == 1) {
            if (!TextUtils.isEmpty(friend.getCity())) {
                helper.setText(R.id.tv_city, " " + friend.getCity());
            } else {
                helper.setText(R.id.tv_city, " 保密");
            }
            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            // Status "0" shows an unselected greet button and "1" shows a selected one. Any other
            // status hides the button, which is why it is made visible first on every bind.
            if ("0".equals(friend.getGreetStatus())) {
                helper.getView(R.id.greet_ll).setSelected(false);
            } else if("1".equals(friend.getGreetStatus())){
                helper.getView(R.id.greet_ll).setSelected(true);
            }else {
                helper.getView(R.id.greet_ll).setVisibility(View.GONE);
            }
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A selected button means the greet is already done, so a tap opens a
                    // one-to-one chat with this user instead of greeting again.
                    if (view.isSelected()) {
                        SessionHelper.startP2PSession(mContext, friend.getUserId());
                        return;
                    }
                    if (mGreetListener != null) {
                        // The greet tutorial dialog is shown only once, guarded by a persisted
                        // flag. That first tap shows the dialog and does not call onGreet, and
                        // later taps greet directly. Without a listener, nothing happens at all.
                        if (!PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.DIALOG_GREET, false)) {
                            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.DIALOG_GREET, true);
                            showGreetDialog(view);
                        } else {
                            // Converts the holder's adapter position into a data index by
                            // subtracting the header count. For example, position 3 with one
                            // header gives index 2.
                            mGreetListener.onGreet(helper.getPosition() - getHeaderLayoutCount(), friend.getUserId());
                        }
                    }
                }
            });
        } else {
            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_city, friend.getLocationText());
            // For non-type-1 rows, every status other than "0", including null, counts as already
            // greeted.
            helper.getView(R.id.greet_ll).setSelected(!"0".equals(friend.getGreetStatus()));
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.isSelected()) {
                        SessionHelper.startP2PSession(mContext, friend.getUserId());
                        return;
                    }
                    if (mGreetListener != null) {
                        mGreetListener.onGreet(helper.getPosition() - getHeaderLayoutCount(), friend.getUserId());
                    }
                }
            });
        }

        // Only type 3 rows fill info_tv. Other row types leave whatever text the recycled view
        // had.
        if (type == 3) {
            String infoStr = friend.getInfo();
            if (TextUtils.isEmpty(infoStr)) {
                helper.setText(R.id.info_tv, "");
            } else {
                helper.setText(R.id.info_tv, infoStr);
            }
        }

        // setGone shows the prize only for type 1 rows that have a non-empty prize. setVisible
        // leaves the live icon INVISIBLE rather than GONE when there is no live info.
        helper.setText(R.id.tv_name, friend.getNickname())
                .setTextColor(R.id.tv_name, Color.BLACK)
                .setText(R.id.tv_age, String.valueOf(friend.getAge()))
                .setBackgroundRes(R.id.tv_age, friend.getSex() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, !TextUtils.isEmpty(friend.getPrize()) ? friend.getPrize() : "")
                .setGone(R.id.tv_prize, !TextUtils.isEmpty(friend.getPrize()) && type == 1)
                .setVisible(R.id.iv_living, friend.getLiveInfo() != null)
                .setTextColor(R.id.tv_signature, Color.parseColor("#FFB4B4B4"))
                .setText(R.id.tv_signature, (friend.getLiveInfo() != null ? mContext.getString(R.string.str_home_list_living_tips) : friend.getSignature()));

        // 如果没填写签名
        if (friend.getLiveInfo() == null) {
            // This overwrites the signature set in the chain above with a fixed fallback text when
            // the signature is empty. A live row keeps the living tip instead.
            helper.setText(R.id.tv_signature, TextUtils.isEmpty(friend.getSignature()) ? "TA来自神秘星球，什么也没有留下" : friend.getSignature());
        }
    }

    /**
     * 进入用户资料
     */
    public void openUserProfile(final Friend friend) {
        // The friend is written to Realm synchronously, with insert-or-update so that a repeat
        // visit replaces the earlier record, and the write finishes before navigation starts.
        RealmSetup.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(friend);
            }
        });

        Analytics.onEvent(mContext, "HotList_Head_Click");
        // A user with a video URL opens the video screen, and anyone else opens the details
        // screen.
        if (TextUtils.isEmpty(friend.getVideoUrl())) {
            Navigator.openFriendDetails(mContext, friend.getUserId());
        } else {
            Navigator.openFriendVideo(mContext, friend.getUserId());
        }

    }

    public GradientDrawable createTagBackground(int color) {
        float radius = DensityUtil.dp2px(mContext, 10);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Eight values set an x and a y radius for each of the four corners, giving a 10 dp pill
        // shape filled with the single color passed in.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(color);
        return drawable;
    }

    public void showFaceVerifyPopup(String content, View view) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_reverify_face, null, false);
        TextView text = popupView.findViewById(R.id.content_tv);
        // The dialog is 30 dp narrower than the screen, dims what is behind it to half, and is
        // assigned to the field before the close button can be tapped.
        mDialog = new BottomDialog.PopupDialogBuilder(mContext)
                .setDimEnabled(true)
                .setDimAlpha(0.5f)
                .setView(popupView)
                .setSize(DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // prepare() comes after create() and before showAtLocation(). The content text is also
        // filled in before the dialog is shown.
        mDialog.prepare();

        popupView.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        text.setText(content);
        mDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void markGreeted(String userId) {
        for (HomeItem homeItem : mData) {
            // Item type 0 is the banner header, which is skipped. Every other item that matches
            // the id is marked, so duplicate rows for one user all update.
            if (homeItem.getItemType() != 0) {
                Friend friend = homeItem.friend;
                if (friend.getUserId().equals(userId)) {
                    friend.setGreetStatus("1");
                }
            }
        }
        // A full rebind lets each matching row redraw its greet button as selected, through the
        // status "1" branch in bindUserItem.
        notifyDataSetChanged();
    }

    public void showGreetDialog(View anchorView) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_greet_dialog, null, false);
        popupView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads the field when it is clicked, and by then the assignment below
                // has already run, so it dismisses the dialog that was just built.
                greetDialog.dismiss();
            }
        });
        greetDialog = new BottomDialog.PopupDialogBuilder(mContext)
                .setDimEnabled(true)
                .setDimAlpha(0.5f)
                .setView(popupView)
                .setSize(DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        greetDialog.prepare();

        greetDialog.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
