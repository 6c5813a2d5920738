/*
 * Shows one card in the video feed for a single UserVideoEntity: a cover image, the user's profile
 * details, label icons and price, and buttons for a video call, a private chat, gifts and
 * following. The constructor stores the entity and then runs initView, which inflates the layout,
 * caches the views, fills them through bindView and wires the buttons. addPlayer inserts a
 * SingleVCView beneath the overlay, and the cover image is shown or hidden around playback.
 * lastGiftMsg carries the gift state between the gift button and giftListener.
 */
package com.ralrarel.explainapp.module.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.UserVideoEntity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.GlobalAnimView;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.navigation.Navigator;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.session.CallHelper;
import app.common.lib.util.ImageTagLoader;
import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

public class VideoChatItemView  extends FrameLayout {
    /**
     * Read from ApiRequests in initView; nothing else in this view uses it.
     */
    public UserInfo2 currentUser;
    public UserVideoEntity videoEntity;
    /**
     * Last gift message reported by giftListener; it starts null and is handed back to the gift
     * dialog on the next gift button click.
     */
    public GiftChatMsg lastGiftMsg;
    public GlobalAnimView globAnimView;
    public View muteView;

    public View followView;
    public View followedView;
    public ImageView videoFirstImage;
    public View videoPlayIconView;
    /**
     * Sending a non-null gift records it and plays its animation; a dismiss records the message
     * without animating; getSpend always reports 0.
     */
    public GiftShopListener giftListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
            if (giftChatMsg == null) {
                return;
            }
            lastGiftMsg = giftChatMsg;
            showGiftAnim(lastGiftMsg);
        }

        @Override
        public void onGiftDismiss(GiftChatMsg giftChatMsg) {
            lastGiftMsg = giftChatMsg;
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };
    @Override
  public void removeView(View player) {
    super.removeView(player);
      videoFirstImage.setVisibility(VISIBLE);
  }

    private void showGiftAnim(GiftChatMsg giftChatMsg) {
        // Does nothing when the layout has no animation view.
        if (globAnimView != null) globAnimView.showGiftAnim(giftChatMsg);
    }

    public VideoChatItemView(@NonNull Context context, UserVideoEntity item) {
        super(context);
        // The entity must be set before initView, which reads isFollowed and userInfo from it.
        this.videoEntity = item;
        initView();
    }

    @SuppressLint("MissingInflatedId")
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_main_video, this);
        ButterKnife.bind(view, this);
        currentUser = ApiRequests.getCurrentAccount();
        followView = findViewById(R.id.attention_iv);
        followedView = findViewById(R.id.attention_iv_ed);
        videoPlayIconView = findViewById(R.id.iv_video_play);
        globAnimView = findViewById(R.id.v_glob_anim);
        muteView = findViewById(R.id.iv_mute);
        videoFirstImage = findViewById(R.id.video_first_img);
        // An isFollowed of 1 shows the followed icon; any other value shows the follow button.
        followView.setVisibility(videoEntity.isFollowed == 1 ? GONE : VISIBLE);
        followedView.setVisibility(videoEntity.isFollowed == 1 ? VISIBLE : GONE);

        bindView();
        //----------音视频
        findViewById(R.id.video_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here and in the avatar click, so this view must
                // be created with an Activity context.
                CallHelper.startCallChecked((Activity) getContext(), videoEntity.userId, AVChatType.VIDEO);
            }
        });
        //---------私聊
        findViewById(R.id.chat_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionHelper.startP2PSession(getContext(), videoEntity.userId);
            }
        });

        //---------礼物
        findViewById(R.id.gift_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionCustomization customization = SessionHelper.getP2pCustomization();

                // The gift dialog opens only if the P2P customization supplies a gift button
                // listener; giftListener is passed so that results come back to this card.
                if (customization != null && customization.onSendGiftButtonClickListener != null) {
                    customization.onSendGiftButtonClickListener.onClick(getContext(), videoEntity.userId, lastGiftMsg, MsgUserInfo.from(videoEntity.userInfo), giftListener);
                }
            }

        });
        //--------关注
        followView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                requestFollow();
            }
        });
        // The play icon starts hidden; callers show it through setPlayButtonVisible.
        setPlayButtonVisible(false);
    }

    private void requestFollow() {
        // The follow request goes through fetchProfile. Only its success path marks the entity as
        // followed and swaps the icons, and a failure just shows the error text.
        ApiRequests.fetchProfile(videoEntity.userId)
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String err) {
                        ToastUtil.showText(err);
                    }

                    @Override
                    public void onSuccess(SharedInstance sharedInstance) {
                        ToastUtil.showTextRes(R.string.follow_success);
                        videoEntity.isFollowed = 1;
                        followView.setVisibility(GONE);
                        followedView.setVisibility(VISIBLE);
                    }
                });


    }

    public void setPlayButtonVisible(boolean visible) {
        videoPlayIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addPlayer(SingleVCView videoPlayer) {
        // Index 0 puts the player beneath the other children, so the overlay is drawn on top of
        // the video.
        addView(videoPlayer, 0);
    }

    public void bindView() {
        // The background and cover are set first, so the card shows the still picture before any
        // player is added.
        setBackgroundColor(Color.parseColor("#000000"));
        ImageLoader2.load(videoEntity.videoPictures, videoFirstImage);
        videoFirstImage.setVisibility(VISIBLE);
        //地址
        TextView city = (TextView) findViewById(R.id.city_tv);
        TextView userName = (TextView) findViewById(R.id.nick_name_tv);
        // userInfo is used without a null check throughout bindView, so it must be non-null; an
        // empty city hides the city label.
        if (TextUtils.isEmpty(videoEntity.userInfo.getCity())) {
            city.setVisibility(GONE);
        } else {
            city.setVisibility(VISIBLE);
            city.setText(videoEntity.userInfo.getCity());
        }
        // After the nickname, a gender of 1 selects the male age badge and icon, and any other
        // value selects the female ones.
        userName.setText(videoEntity.userInfo.getNickName());
        //年龄
        ((TextView) findViewById(R.id.tv_age)).setBackgroundResource(videoEntity.userInfo.getGender() == 1
                ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        ((TextView) findViewById(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(1 == videoEntity.userInfo.getGender()
                ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        ((TextView) findViewById(R.id.tv_age)).setText(String.valueOf(videoEntity.userInfo.getAge()));

        //影片标签
        LinearLayout layout = findViewById(R.id.ll_label);
        // Old label icons are cleared first, so binding again does not duplicate them.
        layout.removeAllViews();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        if (videoEntity.tag != null && !videoEntity.tag.isEmpty()) {
            for (int i = 0; i < videoEntity.tag.size(); i++) {

                // Null entries in the tag list are skipped.
                if (videoEntity.tag.get(i) != null) {
                    ImageView imageView = new ImageView(getContext());
                    IconInfo iconInfo = videoEntity.tag.get(i);
                    if (iconInfo != null) {
                        //宽度
                        int widthDp = (iconInfo.getWidth() == 0 || iconInfo.getHeight() == 0) ? 70 : iconInfo.getWidth() * 14 / iconInfo.getHeight();
                        // Label icons are 14 dp tall and keep their aspect ratio in integer math:
                        // a 120 by 40 icon gives 120 * 14 / 40 = 42 dp wide, and a zero width or
                        // height falls back to 70 dp. The dp values are converted to pixels with
                        // the screen density, so 42 dp at density 3 is 126 px.
                        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, displayMetrics);
                        int height = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                        // Each label is spaced 5 dp from the item before it.
                        params.leftMargin = ScreenUtils.dp2px(5);
                        imageView.setLayoutParams(params);
                        ImageTagLoader.load(iconInfo.getUrl(), imageView);
                        layout.addView(imageView);
                    }
                }
            }
        }
        TextView signView = findViewById(R.id.sign_tv);
        if (TextUtils.isEmpty(videoEntity.userInfo.getSign())) {
            signView.setVisibility(GONE);
        } else {
            signView.setVisibility(VISIBLE);
            signView.setText(videoEntity.userInfo.getSign());
        }
        ImageView avatarImageView = findViewById(R.id.avatar_image);
        ImageLoader2.loadAvatar(videoEntity.userInfo.getAvatar(), avatarImageView);
        TextView tvVideoPrice = findViewById(R.id.tv_video_price);

        // The price label shows only when a rate text is present.
        if (!TextUtils.isEmpty(videoEntity.videoRateText)) {
            tvVideoPrice.setText(videoEntity.videoRateText);
            tvVideoPrice.setVisibility(VISIBLE);
        } else {
            tvVideoPrice.setVisibility(GONE);
        }
        ImageView iv_line = findViewById(R.id.line_iv);
        IconInfo onlineTags = videoEntity.onlineTags;
        // The online tag uses the same 14 dp sizing; when there is no tag, the line icon keeps its
        // layout as inflated.
        if (onlineTags != null) {//宽度
            int widthDp = (onlineTags.getWidth() == 0 || onlineTags.getHeight() == 0) ? 70 : onlineTags.getWidth() * 14 / onlineTags.getHeight();
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, displayMetrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
            iv_line.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            ImageTagLoader.load(onlineTags.getUrl(), iv_line);
        }


        avatarImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openFriendDetails((Activity) getContext(), videoEntity.userId);
            }
        });
    }

    public void showFirstImage() {

        // new Handler() binds to the calling thread's Looper, so call this on the main thread; the
        // cover appears 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoFirstImage.setVisibility(VISIBLE);
            }
        }, 500);

    }

    public void hideFirstImage() {
        // Hiding is also delayed by 500 ms, so a show and a hide posted close together take effect
        // in the order they were posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoFirstImage.setVisibility(GONE);
            }
        }, 500);

    }
}
