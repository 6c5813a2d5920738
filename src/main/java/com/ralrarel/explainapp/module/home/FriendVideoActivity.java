/*
 * Shows a friend's profile as a horizontally paged media gallery with a thumbnail strip, a mute
 * toggle, a detail link and a video-call button. init wires two RecyclerViews and asks
 * FriendInfoPresenter to load the friend. The presenter's showCategory callback stores the
 * UserInfo2, and bindUserInfo fills the header and gives the same album list to both adapters.
 * Scrolling the pager finds the fully visible page, starts or pauses its FriendVideoView and keeps
 * the thumbnail selection in step. The fields videoView, playIcon, playing and autoPlay are shared
 * by the scroll listener, item-child taps, the mute button and the onStop, onError and onDestroy
 * callbacks.
 */
package com.ralrarel.explainapp.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.home.manager.FriendVideoView;
import com.ralrarel.explainapp.module.home.manager.HorizontalRecyclerView;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.gift.Gift;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.publicutils.baselibs.base.BaseActivity;

import app.api.ApiRequests;
import app.home.cache.UserCache;
import app.guard.model.GiftItem;
import app.guard.model.Photo;
import app.guard.model.UserInfo2;
import app.navigation.Navigator;
import app.session.CallHelper;
import common.app.ui.home.friend.adapter.FriendMediaAdapter;
import common.app.ui.home.friend.adapter.FriendThumbAdapter;
import common.app.ui.home.friend.player.VideoPlayerManager;
import common.app.ui.mvp.presenter.FriendInfoPresenter;
import common.app.ui.mvp.view.FriendInfoView;
import app.main.ui.util.DensityUtil;
import lib.manager.ActivityStack;
import app.common.lib.util.ImageTagLoader;
import app.common.lib.util.StatusBarUtil;
import app.common.lib.util.image.ImageLoader2;
import common.logging.core.LogUtil;

import java.util.List;

public class FriendVideoActivity extends BaseActivity implements FriendInfoView, BaseQuickAdapter.OnItemChildClickListener
        , View.OnClickListener, HorizontalRecyclerView.OnGlideListener, VideoPlayerManager.PlayerListener {
    /**
     * Intent extra key that init reads for the friend id, which must be passed as a String.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";
    @BindView(R.id.iv_hander)
    public RoundedImageView ivHander;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.friend_vieorlview)
    public RecyclerView friendVieorlview;
    @BindView(R.id.iv_vido)
    public TextView ivVido;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.recyclerView)
    public HorizontalRecyclerView recyclerView;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;
    @BindView(R.id.rl_hander)
    public RelativeLayout rlHander;
    @BindView(R.id.iv_mute)
    public ImageView iv_mute;

    /**
     * Set true each time the scroll listener starts a video, and cleared after it pauses the view
     * on a page without a video, so that pause happens only once per return to a non-video page.
     */
    public boolean autoPlay = true;

    /**
     * Set in showCategory; the scroll listener and the thumbnail click handler index its album
     * photos by adapter position.
     */
    public UserInfo2 userInfo;
    public FriendInfoPresenter presenter;
    public String friendId;
    public FriendMediaAdapter videoAdapter;

    /**
     * Video view and play icon of the page the scroll listener last found fully visible (or of
     * page 0 after onError); tap, mute, detail and destroy handling act on these.
     */
    public FriendVideoView videoView;
    public ImageView playIcon;

    public FriendThumbAdapter friendAdapter;


    /**
     * Static, so the one-second click throttle is shared by every instance of this activity.
     */
    public static long lastClickTime;

    // Returns true when at least one second has passed since the last accepted click
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: with the last accepted click at 5000 ms, a click at 5800 ms is rejected and
        // leaves lastClickTime at 5000, while one at 6000 ms is accepted and becomes the new
        // reference.
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }


    @Override
    public int getContentViewId() {
        StatusBarUtil.setImmersive(this); // 是否使用沉浸状态栏
        isStatusBarTextBlack = false; // 是否使用白色状态栏字体
        return R.layout.activity_friend_video;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // friendId stays null when there is no intent, and then the call button does nothing.
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        presenter = new FriendInfoPresenter(this);
        // Registers for player callbacks such as onError; paired with removeListener in onDestroy.
        VideoPlayerManager.getInstance().addListener(this);

        // Thumbnail strip: a plain horizontal list whose selected item follows the pager page.
        friendAdapter = new FriendThumbAdapter();
        LinearLayoutManager hlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        friendVieorlview.setLayoutManager(hlayoutManager);
        friendVieorlview.setAdapter(friendAdapter);


        // Main pager with one photo or video per page; child-view taps come back to
        // onItemChildClick.
        videoAdapter = new FriendMediaAdapter();
        videoAdapter.setOnItemChildClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setUpGlideListener(this);
        recyclerView.setAdapter(videoAdapter);


        // Snapping brings a whole page fully on screen after a swipe, which is what
        // findFirstCompletelyVisibleItemPosition in the scroll listener looks for.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LogUtil.log("onScrollStateChanged", newState + "");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This is -1 (RecyclerView.NO_POSITION) while no page is fully on screen
                // mid-swipe, so nothing changes until a page settles.
                int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (pos < 0) {
                    return;
                }

                // The holder can be null if the position has not been laid out yet.
                BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
                if (baseViewHolder == null) {
                    return;
                }
                videoView = baseViewHolder.getView(R.id.videoView);
                playIcon = baseViewHolder.getView(R.id.iv_video_play);

                // Pages without a video URL, or without a video view, only pause the player (once,
                // via autoPlay); pages with a video start playback.
                if (TextUtils.isEmpty(userInfo.getAlbum().getPhotos().get(pos).getVideoUrl()) || videoView == null) {

                    if (playIcon == null || videoView == null) {
                        return;
                    }
                    if (autoPlay) {
                        videoView.setPaused(true);
                        autoPlay = false;
                    }
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    // Volume is 100 when the mute button is selected and 0 otherwise; the URL
                    // comes from album photo 0, which bindUserInfo fills with the profile video
                    // when there is one.
                    videoView.play(userInfo.getAlbum().getPhotos().get(0).getVideoUrl(), iv_mute.isSelected() ? 100 : 0, true);
                    playIcon.setVisibility(View.GONE);
                    autoPlay = true;
                    // Resetting playing to false means the next tap on this page takes the pause
                    // branch in onItemChildClick.
                    playing = false;
                }

                // Moves the thumbnail highlight to the current page; reached unless one of the
                // early returns above fired.
                friendAdapter.setSelectedPosition(pos);

            }
        });


        // The loaded profile comes back through showCategory.
        presenter.loadFriendInfo(friendId, false);

        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Thumbnail positions index the same photo list the pager uses, since bindUserInfo
                // passes that list to both adapters; tapping the already selected thumbnail does
                // nothing.
                if (userInfo.getAlbum().getPhotos().get(position) == null) {
                    return;
                }
                if (friendAdapter.getSelectedPosition() == position) {
                    return;
                }
                // Jumps the pager to the tapped page without animation.
                recyclerView.scrollToPosition(position);

            }
        });

        // All these views share onClick, which applies the one-second throttle.
        ivClose.setOnClickListener(this);
        rlHander.setOnClickListener(this);
        ivVido.setOnClickListener(this);
        iv_mute.setOnClickListener(this);
        findViewById(R.id.more_detail_tv).setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Pushes the content below the status bar, because getContentViewId made the status bar
        // immersive and content would otherwise sit under it.
        View contentRL = findViewById(R.id.content_rl);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentRL.getLayoutParams();
        layoutParams.topMargin = DensityUtil.getStatusBarHeight(getMContext());
        contentRL.setLayoutParams(layoutParams);


    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * This and the other FriendInfoView callbacks with empty bodies do nothing on this screen.
     */
    @Override
    public void showBanner() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void showCategory(UserInfo2 userInfo) {
        // Stores the profile before binding, so the listeners read the same object whose album
        // list bindUserInfo modifies.
        this.userInfo = userInfo;
        bindUserInfo(userInfo);
    }

    @Override
    public void unFollowSuccess() {

    }

    @Override
    public void showGift(Gift gift) {

    }

    @Override
    public void showGiftPanel() {

    }

    @Override
    public void showGifts(List<GiftItem> gifts) {

    }

    @SuppressLint("SetTextI18n")
    private void bindUserInfo(UserInfo2 userInfo) {
        renderFlags(userInfo.getIcons());
        ImageLoader2.loadImage(userInfo.getAvatar(), ivHander);

        // Sex value 1 picks the male background and icon; any other value picks the female ones.
        tvAge.setBackgroundResource(userInfo.getSex() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);

        tvName.setText(userInfo.getNickname());
        tvAge.setCompoundDrawablesWithIntrinsicBounds(userInfo.getSex() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tvAge.setText(String.valueOf(userInfo.getAge()));
        tvAge.setVisibility(View.VISIBLE);
        // VIP users see the call label without a price; others see the video price in parentheses.
        if (UserCache.getInstance().isVipUser()) {
            ivVido.setText("开始约会");
        } else {
            ivVido.setText(String.format("开始约会 （%s）", userInfo.getVideoPrice()));
        }

        ivVido.setVisibility(View.VISIBLE);
        // Viewing one's own profile hides the call button.
        if (ApiRequests.getCurrentAccount().getUserId().equals(userInfo.getUserId())) {
            this.ivVido.setVisibility(View.GONE);
        }
        //添加视频的第一帧到相册
        if (!TextUtils.isEmpty(userInfo.getVideoUrl())) {
            Photo video = new Photo();
            video.setVideoUrl(userInfo.getVideoUrl());
            video.setImageUrl(userInfo.getVideoCover());
            video.setAvatar(userInfo.getAvatar());
            // Inserted at index 0 of the album list itself, so when a profile video exists it
            // becomes page 0, the page that onError and showPlayIcon treat as the video page;
            // binding the same UserInfo2 twice would insert it twice.
            userInfo.getAlbum().getPhotos().add(0, video);
        }

        //提交一个初始头像
        if (userInfo.getAlbum().getPhotos().isEmpty()) {
            // Falls back to a single avatar page so the pager is not empty.
            Photo photo = new Photo();
            photo.setImageUrl(userInfo.getAvatar());
            userInfo.getAlbum().getPhotos().add(photo);
        }

        if (!userInfo.getAlbum().getPhotos().isEmpty()) {
            friendAdapter.setNewData(userInfo.getAlbum().getPhotos());

            // A single page needs no thumbnail strip, so the strip is hidden.
            if (userInfo.getAlbum().getPhotos().size() <= 1) {
                friendVieorlview.setVisibility(View.GONE);
            }

            // Both adapters get the same list instance, so positions match between the strip and
            // the pager.
            videoAdapter.setNewData(userInfo.getAlbum().getPhotos());
        } else {
            friendVieorlview.setVisibility(View.GONE);
        }
    }


    //渲染标签
    private void renderFlags(List<IconInfo> getFlagViewList) {
        // Clears old icons first so rebinding does not duplicate them; a null or empty list leaves
        // the row empty.
        flagLayout.removeAllViews();
        if (getFlagViewList == null || getFlagViewList.isEmpty()) {
            return;
        }
        DisplayMetrics dm = this.getResources().getDisplayMetrics();

        for (int i = 0; i < getFlagViewList.size(); i++) {
            ImageView imageView = new ImageView(this);
            IconInfo iconInfo = getFlagViewList.get(i);
            // Icon sizes are given in dp and converted to pixels; for example 20 dp at density 3.0
            // gives 60 px.
            final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth(), dm);
            final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getHeight(), dm);
            ImageTagLoader.load(iconInfo.getIconUrl(), imageView, width, height);

            // -2 is LayoutParams.WRAP_CONTENT for width and height, with a 5 dp gap after each
            // icon.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.rightMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm));
            flagLayout.addView(imageView, lp);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        if (((Photo) adapter.getItem(position)) == null) {
            return;
        }


        // Only taps on pages with a video URL toggle playback; taps on photo pages are ignored.
        if (!TextUtils.isEmpty(((Photo) adapter.getItem(position)).getVideoUrl())) {
            // Acts on the view cached by the scroll listener, so a page must have been located by
            // scrolling (or by onError) first.
            if (videoView == null) {
                return;
            }
            if (playing) {
                videoView.setPaused(false);
                playIcon.setVisibility(View.GONE);
            } else {
                playIcon.setVisibility(View.VISIBLE);
                videoView.setPaused(true);
            }
            playing = !playing;
        }
    }

    @Override
    public void onPrepared() {

    }


    /**
     * Decides what the next tap on a video page does: true resumes playback and hides the play
     * icon, false pauses and shows it; onItemChildClick flips it after each tap, and showPlayIcon
     * sets it true after pausing.
     */
    public boolean playing;


    @Override
    public void onCompletion() {

    }

    @Override
    public void onInfo() {

    }

    @Override
    public void onTipMsg(int i) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses page 0's video and shows its play icon when the activity leaves the screen.
        showPlayIcon();
    }

    @Override
    public void onTipMsg(String s) {

    }

    @Override
    public void onPaused(long currentPos) {

    }

    @Override
    public void onError() {

        // On a player error, hides page 0's video view (the profile video page when one exists)
        // and makes it the cached videoView.
        BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        if (videoAdapter.getData().size() == 0 || baseViewHolder == null) {
            return;
        }
        videoView = baseViewHolder.getView(R.id.videoView);
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void showGiftHint(String hint) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A click within one second of the last accepted click is dropped, whichever button it
        // hits.
        if (!isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_hander:
                Navigator.openFriendDetails(this, friendId);
                break;

            case R.id.more_detail_tv:
                openDetail();

                break;

            case R.id.iv_close:

                finish();

                break;

            case R.id.iv_vido:
                ApiRequests.getCurrentAccount();

                if (friendId == null) {
                    return;
                }
                // Places a video call to the friend through CallHelper; skipped when no friend id
                // was passed in.
                CallHelper.placeCall(FriendVideoActivity.this, friendId, AVChatType.VIDEO);

                break;
            case R.id.iv_mute:
                // Selected state means sound on: selected gives volume 100, and the thumbnail
                // adapter gets the inverse as its muted flag.
                iv_mute.setSelected(!iv_mute.isSelected());

                if (videoView != null) {
                    videoView.setVolume(iv_mute.isSelected() ? 100.0F : 0.0F);
                }
                friendAdapter.setMuted(!iv_mute.isSelected());
                // A full refresh so every thumbnail picks up the new muted state.
                friendAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Pauses page 0's video and shows its play icon only when that page has a video and its icon
     * is hidden, meaning it is playing; it then sets playing so the next tap resumes.
     */
    private void showPlayIcon() {
        BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        if (videoAdapter.getData().size() == 0 || baseViewHolder == null) {
            return;
        }
        if (!TextUtils.isEmpty(videoAdapter.getData().get(0).getVideoUrl())) {
            FriendVideoView pageVideoView = baseViewHolder.getView(R.id.videoView);
            ImageView pagePlayIcon = baseViewHolder.getView(R.id.iv_video_play);
            if (pageVideoView != null && pagePlayIcon != null && pagePlayIcon.getVisibility() == View.GONE) {
                pageVideoView.setPaused(true);
                pagePlayIcon.setVisibility(View.VISIBLE);
                playing = true;
            }
        }
    }

    @Override
    public void openDetail() {
        // If a FriendDetailsActivity is already in the stack, this just finishes with the open
        // animation to return to it; otherwise it opens one first. In both cases the video is
        // stopped and released before finish.
        if (!ActivityStack.getInstance().hasActivity(FriendDetailsActivity.class)) {
            Navigator.openFriendDetailsFromActivity(this, friendId);
            if (videoView != null) {
                videoView.stopPlayback();
                videoView.release();
            }
            finish();
        } else {
            if (videoView != null) {
                videoView.stopPlayback();
                videoView.release();
            }
            finish();
            overridePendingTransition(R.anim.activity_open, 0);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the player singleton, stops playback and drops the cached video view.
        VideoPlayerManager.getInstance().removeListener(this);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        videoView = null;
    }
}
