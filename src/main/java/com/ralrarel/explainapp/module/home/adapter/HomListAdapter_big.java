/*
 * Binds a home feed where each item is either a banner (type 0) or a user card (types 1, 2 and 3,
 * all on one card layout). convert sends banner items to bindBanner and user items to convertUser.
 * convertUser varies icon tags, city or location text, greet-button behaviour, prize and info text
 * by type. Tapping a card stores the friend in Realm and opens a video or details page. Greet taps
 * go to the GreetListener set via setClickListener, and markGreeted later flips matching friends
 * to greeted and refreshes every row. The two dialog fields hold the most recently shown reverify
 * and greet popups.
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

import app.base.common.AppContext;
import app.common.lib.widget.BottomDialog;
import app.common.lib.util.ImageTagLoader;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.navigation.Navigator;
import app.main.ui.browser.BrowserUtil;
import core.app.ui.module.home.GreetListener;
import app.main.ui.util.DensityUtil;
import app.util.Analytics;
import app.home.cache.RealmSetup;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.home.HomeItem;
import app.guard.model.LinkItem;
import com.bann.banner.listener.OnBannerClickListener;
import io.realm.Realm;

import java.util.List;

public class HomListAdapter_big extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder>  {

    public final int defaultIconSize = ScreenUtils.dp2px(74);
    public final int imageSize;

    public GreetListener clickListener;

    /**
     * Becomes true on the first setNewData call and is never reset here.
     */
    public boolean dataLoaded = false;

    @Override
    public void setNewData(@Nullable List<HomeItem> data) {
        super.setNewData(data);
        dataLoaded = true;
    }

    public void setClickListener(GreetListener listener) {
        this.clickListener = listener;
    }

    /*
        0:轮播
        1、2、3:用户
    * */
    public HomListAdapter_big(List<HomeItem> data) {
        super(data);
        addItemType(0, R.layout.header_friend_list_banner_image);
        addItemType(1, R.layout.list_item_friend_1);
        addItemType(2, R.layout.list_item_friend_1);
        addItemType(3, R.layout.list_item_friend_1);
        // Screen width minus three item spacings, split in two. For example, 1080px wide with 20px
        // spacing gives (1080 - 60) / 2 = 510px, used as width and height of the avatar, cover and
        // video views.
        this.imageSize = (ScreenUtils.screenWidth - AppContext.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.space_friend_list_item) * 3) / 2;
    }


    @Override
    public void convert(BaseViewHolder helper, final HomeItem item) {
        if (item.getItemType() == 0) {
            bindBanner(helper, item.galleries);
        } else {
            convertUser(helper, item.friend, item.type);
        }
    }

    private void bindBanner(BaseViewHolder helper, final List<GalleryBlock> galleryBlocks) {
        // Every "image" block with items reconfigures the same banner view, so when several
        // qualify the last one shows. Blocks of other types, or with null or empty items, leave
        // the banner untouched.
        for (final GalleryBlock galleryBlock : galleryBlocks) {
            if ("image".equals(galleryBlock.getType())) {
                if (galleryBlock.getItems() != null && !galleryBlock.getItems().isEmpty()) {
                    Banner banner = helper.getView(R.id.banner);
                    banner.setIndicatorGravity(6)
                            .setBannerStyle(1)
                            .setImages(galleryBlock.getItems())
                            .setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    // The loader casts each path to LinkItem, so an image block's
                                    // items must be LinkItem objects.
                                    ImageLoader2.loadRoundedImage(((LinkItem) path).getSrc(), imageView, 5);
                                }

                            })
                            .start()
                            .setOnBannerClickListener(new OnBannerClickListener() {
                                @Override
                                public void onBannerClick(int position) {
                                    // The reported position is treated as one-based: a reported 1
                                    // opens the first item. Anything outside 0 to size-1 after the
                                    // shift is ignored.
                                    position--;
                                    if (position < galleryBlock.getItems().size() && position >= 0) {
                                        LinkItem item = (LinkItem) galleryBlock.getItems().get(position);
                                        if (item == null) {
                                            return;
                                        }
                                        if (clickListener != null) {
                                            clickListener.onBannerClicked();
                                        }
                                        String link_action = item.getHref();
                                        // The cast requires the adapter's context to be an
                                        // Activity whenever a banner item is clicked.
                                        BrowserUtil.open((Activity) mContext, link_action);
                                    }
                                }
                            });

                    // Stops the banner and its children from taking focus.
                    banner.setFocusableInTouchMode(false);
                    banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                }
            }
        }
    }

    private void convertUser(BaseViewHolder helper, final Friend friend, final int itemType) {
        // The whole card opens the user; see onUserClick.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserClick(friend);
            }
        });

        TextView ageTv = helper.getView(R.id.tv_age);
        ageTv.setCompoundDrawablesWithIntrinsicBounds(friend.getGender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);

        final LinearLayout ll_tags = helper.getView(R.id.ll_tags);
        // Rows are recycled, so icon tags from the previously bound friend are removed first.
        ll_tags.removeAllViews();
        // Icon tags are drawn only for type 1 with a non-empty icon list; every other case hides
        // the row.
        if (friend.getIcons() != null && !friend.getIcons().isEmpty() && itemType == 1) {
            final DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.getIcons().size(); i++) {
                IconInfo data = (IconInfo) friend.getIcons().get(i);
                if (data != null) {
                    ImageView im = new ImageView(mContext);
                    // Tags are 16dp tall, and the width keeps the icon's aspect ratio. For
                    // example, a 60x20 icon gives 16 * 60 / 20 = 48dp. If either dimension is 0, a
                    // fixed 70dp width is used.
                    float v = 70;
                    if (data.getWidth() != 0 && data.getHeight() != 0) {
                        v = 16 * data.getWidth() / data.getHeight();
                    }

                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);

                    LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(width, height);
                    im.setLayoutParams(imageViewParams);
                    ImageTagLoader.load(data.getUrl(), im);

                    // Status "2" and "1" get distinct ids and popups with different texts. Any
                    // other status, or null, gets a tag with no click action.
                    if (data.getStatus() != null && data.getStatus().equals("2")) {
                        im.setId(R.id.tag_img1);
                        im.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showReverifyPopup(mContext.getString(R.string.face_self_content), ll_tags);
                            }
                        });
                    } else if (data.getStatus() != null && data.getStatus().equals("1")) {
                        im.setId(R.id.tag_img2);
                        im.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showReverifyPopup(mContext.getString(R.string.face_real_content), ll_tags);
                            }
                        });
                    }
                    ll_tags.addView(im);
                }
            }
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }

        final LinearLayout user_tags = helper.getView(R.id.user_tags);
        if (friend.getUserTags() != null && !friend.getUserTags().isEmpty()) {
            // Old tags are cleared only in this branch; when the friend has no tags, the row is
            // just hidden.
            user_tags.removeAllViews();
            for (int i = 0; i < friend.getUserTags().size(); i++) {
                UserTag data = (UserTag) friend.getUserTags().get(i);
                int pad = DensityUtil.dp2px(mContext, 7);
                TextView tv = new TextView(mContext);
                LinearLayout.LayoutParams back_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(mContext, 14));
                back_params.bottomMargin = ScreenUtils.dp2px(5);
                back_params.topMargin = 0;
                tv.setPadding(pad, 0, pad, 0);
                tv.setTextSize(9);
                tv.setTextColor(Color.WHITE);
                tv.setText(data.getName());
                // Color.parseColor throws IllegalArgumentException for a string it can't read, so
                // every tag needs a valid color string.
                tv.setBackgroundDrawable(createTagBackground(Color.parseColor(data.getColor())));
                user_tags.addView(tv, back_params);
            }
            user_tags.setVisibility(View.VISIBLE);
        } else {
            if (user_tags != null)
                user_tags.setVisibility(View.GONE);
        }

        // Avatar, cover and video views are all forced to the square imageSize.
        ImageView headIv = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = headIv.getLayoutParams();
        layoutParams.width = imageSize;
        layoutParams.height = imageSize;
        headIv.setLayoutParams(layoutParams);
        ImageLoader2.loadImage(friend.getAvatar(), headIv);

        helper.getView(R.id.v_cover).getLayoutParams().height = imageSize;

        View videoView = helper.getView(R.id.videoView);

        ViewGroup.LayoutParams layoutParamsVideo = videoView.getLayoutParams();
        videoView.getLayoutParams().width = imageSize;
        layoutParamsVideo.height = imageSize;
        // The video view's tag is null only for type 1 with an empty URL; other types always get
        // the URL as tag, even when it is empty.
        if (itemType == 1 && TextUtils.isEmpty(friend.getVideoUrl())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(friend.getVideoUrl());
        }

        if(itemType == 1) {
            if (!TextUtils.isEmpty(friend.getCity())) {
                helper.setText(R.id.tv_city, "  " + friend.getCity());
            }
            // setGone here means visible when true, so the city shows only when non-empty.
            helper.setGone(R.id.tv_city, !TextUtils.isEmpty(friend.getCity()));

            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            // "0" shows an unselected greet button, "1" a selected one, and any other value hides
            // it.
            if ("0".equals(friend.getGreetStatus())) {
                helper.getView(R.id.greet_ll).setSelected(false);
            } else if ("1".equals(friend.getGreetStatus())) {
                helper.getView(R.id.greet_ll).setSelected(true);
            } else {
                helper.getView(R.id.greet_ll).setVisibility(View.GONE);
            }

            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means already greeted, so the tap opens a chat instead of greeting.
                    if (v.isSelected()) {
                        SessionHelper.startP2PSession(mContext, friend.getUserId());
                        return;
                    }
                    if (clickListener != null) {

                        //首次打招呼时先弹出提示框
                        if (!PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.DIALOG_GREET, false)) {
                            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.DIALOG_GREET, true);
                            showGreetDialog(v);
                        } else {
                            // Subtracting the header count turns the adapter position into an
                            // index into the data list.
                            clickListener.onGreet(helper.getPosition() - getHeaderLayoutCount(), friend.getUserId());
                        }
                    }

                }
            });
        } else {
            // Types 2 and 3 always show the button, show location instead of city, and skip the
            // first-greet dialog.
            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_city, friend.getLocation());
            // Anything other than "0", including null, counts as greeted here.
            helper.getView(R.id.greet_ll).setSelected(!"0".equals(friend.getGreetStatus()));
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        SessionHelper.startP2PSession(mContext, friend.getUserId());
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onGreet(helper.getPosition() - getHeaderLayoutCount(), friend.getUserId());
                    }

                }
            });
        }

        // Only type 3 writes the info line; empty or null text clears it.
        if(itemType == 3) {
            String infoText = friend.getInfo();
            if(TextUtils.isEmpty(infoText)) {
                helper.setText(R.id.info_tv, "");
            } else {
                helper.setText(R.id.info_tv, infoText);
            }
        }

        helper.setText(R.id.tv_name, friend.getNickname())
                .setTextColor(R.id.tv_name, Color.BLACK)
                .setText(R.id.tv_age, String.valueOf(friend.getAge()))
                // 性别判断
                .setBackgroundRes(R.id.tv_age, friend.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(friend.getPrize()) ? "" : friend.getPrize())
                .setGone(R.id.tv_prize, TextUtils.isEmpty(friend.getPrize()) ? false : itemType == 1)
                .setVisible(R.id.iv_living, friend.getLive() != null)
                .setTextColor(R.id.tv_signature, Color.parseColor("#FFB4B4B4"))
                .setText(R.id.tv_signature, friend.getLive() != null ? mContext.getString(R.string.str_home_list_living_tips) : friend.getSignature())
                .setText(R.id.tv_signature, friend.getLive() != null ? mContext.getString(R.string.str_home_list_living_tips) : TextUtils.isEmpty(friend.getSignature()) ? "TA来自神秘星球，什么也没有留下" : friend.getSignature());
    }

    /**
     * Writes the friend into Realm inside a transaction before navigating. A non-empty video URL
     * opens the video page; otherwise it opens the details page.
     */
    public void onUserClick(final Friend friend) {
        RealmSetup.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm friendAction) {
                friendAction.insertOrUpdate(friend);
            }
        });
        Analytics.onEvent(mContext, "HotList_Head_Click");
        if (TextUtils.isEmpty(friend.getVideoUrl())) {
            Navigator.openFriendDetails(mContext, friend.getUserId());
        } else {
            Navigator.openFriendVideo(mContext, friend.getUserId());
        }
    }


    /**
     * Eight radii are x/y pairs for the four corners, all 10dp, giving a pill shape.
     */
    public GradientDrawable createTagBackground(int color) {
        float radius = DensityUtil.dp2px(mContext, 10);
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setGradientType(GradientDrawable.RECTANGLE);
        d.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        d.setColor(color);
        return d;
    }

    public void showReverifyPopup(String content, View view) {
        View spvv = LayoutInflater.from(mContext).inflate(R.layout.pop_reverify_face, null, false);
        TextView content_tv = spvv.findViewById(R.id.content_tv);

        // A new dialog is built on every call and replaces the field, which is sized to screen
        // width minus 30dp.
        reverifyDialog = new BottomDialog.PopupDialogBuilder(mContext)
                .setDimEnabled(true)
                .setDimAmount(0.5f)
                .setContentView(spvv)
                .setSize(DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();

        reverifyDialog.prepare();

        // The listener reads reverifyDialog when clicked, so it dismisses the dialog most recently
        // built.
        spvv.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reverifyDialog.dismiss();
            }
        });

        content_tv.setText(content);

        reverifyDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public BottomDialog reverifyDialog;


    /**
     * Every non-banner item whose friend id matches is set to "1", so duplicates are all marked.
     * The full refresh then rebinds greet buttons as selected.
     */
    public void markGreeted(final String userId) {
        for (HomeItem id : mData) {
            if (id.getItemType() == 0) {
                continue;
            }
            if (id.friend.getUserId().equals(userId)) {
                id.friend.setGreetStatus("1");
            }
        }
        notifyDataSetChanged();
    }

    public BottomDialog greetDialog;

    public void showGreetDialog(View view) {
        View spvv = LayoutInflater.from(mContext).inflate(R.layout.pop_greet_dialog, null, false);

        // Set before greetDialog is assigned; it reads the field at click time, by which point the
        // new dialog is stored.
        spvv.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greetDialog.dismiss();
            }
        });

        greetDialog = new BottomDialog.PopupDialogBuilder(mContext)
                .setDimEnabled(true)
                .setDimAmount(0.5f)
                .setContentView(spvv)
                .setSize(DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();

        greetDialog.prepare();

        greetDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
