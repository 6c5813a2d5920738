/*
 * Shows a two-party video call in a large and a small preview. Each preview is a NERtcVideoView
 * bound either to the local camera or to a remote numeric user id through NERtcEx canvases. init
 * creates both views, and setupSurfaces or startPreview binds accounts to them. Tapping the small
 * preview swaps the accounts and rebuilds both renderers. largeMain tracks the layout: when it is
 * true, peer camera changes affect the large slot and local ones the small slot, and each swap
 * flips it. The small preview can be dragged within screen insets, and muteLocalMedia only records
 * mutes it applied itself, so restoreLocalMedia undoes just those.
 */
package com.ralrarel.explainapp.module.fastav;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.avchat.AVChatManager;

import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

import ext.image.glide.transform.CircleImageTransform;

public class FastNertcView extends BaseFastView {

    /**
     * Movement in pixels below which a move is not treated as a drag.
     */
    public static final int DRAG_THRESHOLD = 10;
    @BindView(R.id.touch_zone)
    public View touchLayout;
    @BindView(R.id.small_size_preview)
    public LinearLayout smallSizePreviewLayout;
    @BindView(R.id.large_size_preview)
    public LinearLayout largeSizePreviewLayout;
    @BindView(R.id.notificationLayout)
    public TextView tvTips;
    @BindView(R.id.iv_large_cover)
    public ImageView ivLargeCover;
    @BindView(R.id.smallSizePreviewCoverImg)
    public ImageView smallSizePreviewCoverImg;
    @BindView(R.id.small_size_preview_layout)
    public FrameLayout smallSizePreviewFrameLayout;
    /**
     * Raw screen coordinates at ACTION_DOWN, used to measure how far the finger has travelled.
     */
    public int touchDownX;
    public int touchDownY;
    public boolean peerVideoOff = false; // 对端发来的是否关闭视频的通知
    public boolean localVideoOff = false; // 本地关闭视频
    /**
     * True when the layout is in its starting arrangement, where peer state drives the large slot.
     */
    public boolean largeMain = true;
    /**
     * Finger position inside the small frame, so the frame keeps its grip point while dragged
     * instead of jumping to the finger.
     */
    public int touchOffsetX;
    public int touchOffsetY;
    /**
     * Created on first drag. Its four fields are insets from the screen edges (left, top, right,
     * bottom), not a rectangle.
     */
    public Rect dragBounds;
    /**
     * Null until a surface is bound. A swap is refused while either one is null.
     */
    public String largeAccount;
    public String smallAccount;
    public NERtcVideoView largeVideoView;
    public NERtcVideoView smallVideoView;
    /**
     * Types for showNotificationLayout. LOCAL_OPEN_CAMERA has no case there, so it falls to
     * default and changes nothing.
     */
    public static final int PEER_CLOSE_CAMERA = 0;
    public static final int LOCAL_CLOSE_CAMERA = 1;
    public static final int LOCAL_OPEN_CAMERA = 2;
    public static final int PEER_OPEN_CAMERA = 3;

    /**
     * Set in init and cleared in destroy, so the views are released only once.
     */
    public boolean initialized;


    public FastNertcView(@NonNull Context context) {
        super(context);
    }

    public FastNertcView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastNertcView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_render;
    }

    @Override
    public void init() {
        super.init();
        initialized = true;
        // These instances are replaced in switchRender and set to null in destroy.
        largeVideoView = new NERtcVideoView(getContext());
        smallVideoView = new NERtcVideoView(getContext());

    }

    /**
     * Both close types set the banner text. PEER_OPEN_CAMERA leaves the text as it was, and
     * peerVideoOn hides the banner right after, so only its toast shows.
     */
    private void showNotificationLayout(int type) {
        // The bound views may not exist yet.
        if (tvTips == null) {
            return;
        }
        int resId;
        switch (type) {
            case PEER_CLOSE_CAMERA:
                resId = R.string.avchat_peer_close_camera;
                tvTips.setText(R.string.avchat_peer_close_camera);
                break;
            case LOCAL_CLOSE_CAMERA:
                resId = R.string.avchat_local_close_camera;
                tvTips.setText(R.string.avchat_local_close_camera);
                break;
            case PEER_OPEN_CAMERA:
                resId = R.string.avchat_peer_open_camera;
                break;
            default:
                return;
        }
        tvTips.setVisibility(VISIBLE);
        ToastUtil.show(resId);
    }


    /**
     * --------------------------- 音视频控制逻辑 --------------------------
     */

    private void attachLargeView(NERtcVideoView largeVideoView) {
        // A view can have only one parent, and addView throws if it is still attached elsewhere.
        if (largeVideoView.getParent() != null) {
            ((ViewGroup) largeVideoView.getParent()).removeView(largeVideoView);
        }
        largeSizePreviewLayout.addView(largeVideoView);
        largeVideoView.setZOrderMediaOverlay(false);
    }

    private void attachSmallView(NERtcVideoView smallVideoView) {
        if (smallVideoView.getParent() != null) {
            ((ViewGroup) smallVideoView.getParent()).removeView(smallVideoView);
        }
        smallSizePreviewLayout.addView(smallVideoView);
        // The media-overlay z-order draws the small surface above the large one.
        smallVideoView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(VISIBLE);
    }

    public OnTouchListener dragTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates match getLocationOnScreen, so the offsets are in screen space.
            int x = (int) (event.getRawX());
            int y = (int) (event.getRawY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = x;
                    touchDownY = y;
                    int[] location = new int[2];
                    smallSizePreviewFrameLayout.getLocationOnScreen(location);
                    touchOffsetX = x - location[0];
                    touchOffsetY = y - location[1];
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The larger of the two axis moves decides the case. Moving 6 px right and 12
                    // px down gives 12, which is at least 10, so it counts as a drag.
                    int max = Math.max(Math.abs(touchDownX - x), Math.abs(touchDownY - y));
                    if (max < DRAG_THRESHOLD) {
                        break;
                    }
                    if (dragBounds == null) {
                        // Insets of 10dp on the left, 20dp on the top, 10dp on the right and 70dp
                        // on the bottom, in pixels.
                        dragBounds = new Rect(ScreenUtils.dp2px(10), ScreenUtils.dp2px(20), ScreenUtils.dp2px(10), ScreenUtils.dp2px(70));
                    }
                    // Clamps the new left edge between the insets. With a 1080 px screen, a 300 px
                    // view, a 30 px right inset and a finger-derived left of 900: 900 + 300 is not
                    // below 1050, so left = 1080 - 300 - 30 = 750. A value at or below the left
                    // inset becomes the inset.
                    int left = x - touchOffsetX > dragBounds.left ? x - touchOffsetX + v.getWidth() < ScreenUtils.screenWidth - dragBounds.right ? x - touchOffsetX : (ScreenUtils.screenWidth - v.getWidth() - dragBounds.right) : dragBounds.left;
                    int top = y - touchOffsetY > dragBounds.top ? y - touchOffsetY + v.getHeight() < ScreenUtils.screenHeight - dragBounds.bottom ? y - touchOffsetY : (ScreenUtils.screenHeight - v.getHeight() - dragBounds.bottom) : dragBounds.top;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // NO_GRAVITY makes the margins place the view from the top-left corner.
                    layoutParams.gravity = Gravity.NO_GRAVITY;
                    layoutParams.leftMargin = left;
                    layoutParams.topMargin = top;
                    v.setLayoutParams(layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // A move of 5 px or less counts as a tap and swaps the previews. Moves of 6 to
                    // 9 px neither drag nor swap.
                    max = Math.max(Math.abs(touchDownX - x), Math.abs(touchDownY - y));
                    if (max <= 5) {
                        // No swap happens while either camera is off or either account is unbound.
                        if (largeAccount == null || smallAccount == null || localVideoOff || peerVideoOff) {
                            break;
                        }
                        String temp = largeAccount;
                        largeAccount = smallAccount;
                        smallAccount = temp;
                        switchRender(smallAccount, largeAccount);
                        switchAndSetLayout();
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Consumes every event so the touches go nowhere else.
     */
    public OnTouchListener noopTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    private void switchAndSetLayout() {
        // Flips the layout, then re-applies any camera-off state so the hidden view and the cover
        // follow the new arrangement.
        largeMain = !largeMain;
        // 切换后重新应用视频关闭状态
        if (peerVideoOff) {
            peerVideoOff();
        }
        if (localVideoOff) {
            localVideoOff();
        }
    }

    /**
     * Releases both renderers and builds fresh ones instead of moving canvases, then binds the
     * small slot before the large one.
     */
    private void switchRender(String smallAccount, String largeAccount) {
        largeVideoView.release();
        smallVideoView.release();
        smallSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.removeAllViews();
        largeVideoView = new NERtcVideoView(getContext());
        smallVideoView = new NERtcVideoView(getContext());
        initSmallSurfaceView(smallAccount);
        initLargeSurfaceView(largeAccount);
    }

    public void peerVideoOff() {
        peerVideoOff = true;
        if (largeMain) {
            // In the starting layout the peer is in the large slot, so its preview is hidden and
            // the cover shown.
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallVideoView.setVisibility(GONE);
        }
        showNotificationLayout(PEER_CLOSE_CAMERA);
    }

    public void peerVideoOn() {
        peerVideoOff = false;
        if (largeMain) {
            largeSizePreviewLayout.setVisibility(VISIBLE);
            ivLargeCover.setVisibility(GONE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(VISIBLE);
            smallVideoView.setVisibility(VISIBLE);
        }
        showNotificationLayout(PEER_OPEN_CAMERA);
        tvTips.setVisibility(GONE);
    }

    public void localVideoOff() {
        localVideoOff = true;
        if (largeMain) {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallVideoView.setVisibility(GONE);
        } else {
            // With the layout flipped, local video is in the large slot, so the banner and cover
            // are shown.
            showNotificationLayout(LOCAL_CLOSE_CAMERA);
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        }
    }

    public void localVideoOn() {
        localVideoOff = false;
        if (largeMain) {
            smallSizePreviewFrameLayout.setVisibility(VISIBLE);
            smallVideoView.setVisibility(VISIBLE);
        } else {
            ivLargeCover.setVisibility(GONE);
            largeSizePreviewLayout.setVisibility(VISIBLE);
        }
        // The banner is hidden in both layouts.
        tvTips.setVisibility(GONE);
    }

    /**
     * --------------------------- init 逻辑 --------------------------
     */
    public boolean surfacesReady = false;

    /**
     * largeMain is updated on every call, but the surfaces are bound only on the first call. Later
     * calls change just the layout flag.
     */
    public void setupSurfaces(String smallAccountId, String largeAccountId, boolean isLargeMain) {
        this.largeMain = isLargeMain;
        if (surfacesReady) {
            return;
        }
        initLargeSurfaceView(largeAccountId);
        initSmallSurfaceView(smallAccountId);
        surfacesReady = true;
    }

    public void initLargeSurfaceView(String largeAccount) {
        this.largeAccount = largeAccount;
        largeVideoView.setScalingType(2);
        // The device's own account gets the local canvas. Any other account is parsed as a long
        // user id, and a non-numeric id throws NumberFormatException.
        if (DemoCache.getAccount().equals(largeAccount)) {
            NERtcEx.getInstance().setupLocalVideoCanvas(largeVideoView);
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(largeVideoView, Long.parseLong(largeAccount));
        }
        attachLargeView(largeVideoView);
    }

    public void initSmallSurfaceView(String smallAccount) {
        this.smallAccount = smallAccount;
        smallVideoView.setScalingType(2);
        if (DemoCache.getAccount().equals(smallAccount)) {
            NERtcEx.getInstance().setupLocalVideoCanvas(smallVideoView);
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(smallVideoView, Long.parseLong(smallAccount));
        }
        attachSmallView(smallVideoView);
        // Keeps the small frame drawn above the large preview within their parent.
        smallSizePreviewFrameLayout.bringToFront();
    }

    /**
     * Record which mutes this view applied, so restoreLocalMedia undoes only those.
     */
    public boolean localMediaMutedByUs = false;
    public boolean localAudioMutedByUs = false;

    public void muteLocalMedia() {
        // Skips streams that are already muted, so a later restore does not unmute something muted
        // elsewhere.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            NERtcEx.getInstance().enableLocalVideo(false);
            NERtcEx.getInstance().muteLocalVideoStream(true);
            localMediaMutedByUs = true;
        }
        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            NERtcEx.getInstance().muteLocalAudioStream(true);
            localAudioMutedByUs = true;
        }
    }

    public void restoreLocalMedia() {
        if (localMediaMutedByUs) {
            localMediaMutedByUs = false;
            NERtcEx.getInstance().enableLocalVideo(true);
            NERtcEx.getInstance().muteLocalVideoStream(false);
        }
        if (localAudioMutedByUs) {
            NERtcEx.getInstance().muteLocalAudioStream(false);
            localAudioMutedByUs = false;
        }
    }

    /**
     * Starts the local preview and puts the own account in the small slot. The large slot is left
     * unchanged.
     */
    public void startPreview() {
        NERtcEx.getInstance().startVideoPreview();
        initSmallSurfaceView(DemoCache.getAccount());
    }

    @Override
    public void destroy() {
        // Detaches each view before releasing it and drops the references. destroyView runs either
        // way.
        if (initialized) {
            initialized = false;
            if (largeVideoView.getParent() != null) {
                ((ViewGroup) largeVideoView.getParent()).removeView(largeVideoView);
            }
            if (smallVideoView.getParent() != null) {
                ((ViewGroup) smallVideoView.getParent()).removeView(smallVideoView);
            }
            largeVideoView.release();
            smallVideoView.release();
            largeVideoView = null;
            smallVideoView = null;
        }
        destroyView();
    }

    /**
     * --------------------------- 对外接口 --------------------------
     */
    public void setLargeCover(String userHeadImg) {
        if (ivLargeCover != null) {
            ImageLoader2.loadWithTransform(userHeadImg, ivLargeCover, new CircleImageTransform());
        }
    }

    /**
     * Performs the same swap as a tap in dragTouchListener, with the same guards.
     */
    @OnClick(R.id.small_size_preview_layout)
    public void click(View view) {
        if (largeAccount == null || smallAccount == null || localVideoOff || peerVideoOff) {
            return;
        }
        String temp = largeAccount;
        largeAccount = smallAccount;
        smallAccount = temp;
        switchRender(smallAccount, largeAccount);
        switchAndSetLayout();
    }
}
