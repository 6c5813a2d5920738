/*
 * Base view for a live room's content. bindLiveData stores the room config and session info and
 * sets the LIVING preference, init reads the refresh interval and creates the IM presenter, and
 * onDestroy undoes all of these. A repeating 6-second timer drives two hooks: onTimerTick on every
 * tick and onRefreshInterval once every countdownSeconds. As a RoomMessageView it receives
 * history, tips and timeouts from the presenter, and history is filtered to this room's team
 * session before it reaches onMessage. showConfirmDialog packs its extra arguments into an Intent
 * that onResult receives when the user confirms.
 */
package com.ralrarel.explainapp.agroom.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ralrarel.appmodule.widget.HintDialog;
import com.ralrarel.explainapp.mvp.presenter.NimImPresenter;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveInitResult;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.publicutils.baselibs.base.BaseFrameView;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.guard.model.AppConfig2;
import app.guard.model.InitConfigConfigPron;
import app.chat.view.RoomMessageView;
import app.main.ui.browser.BrowserUtil;
import app.core.ui.dialog.LoadingDialog;
import app.base.common.util.ToastUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BaseAvLiveView extends BaseFrameView implements RoomMessageView {
    public LiveInitResult.LiveInitInfo initInfo;
    public LiveCommonInfo commonInfo;
    public AppConfig2 liveRoom;
    public NimImPresenter<RoomMessageView> imPresenter;
    /**
     * Set by onDestroy; hideRoomMessages checks it so that no prompt appears on a torn-down view.
     */
    public boolean finished;
    public Timer timer;
    /**
     * Seconds between onRefreshInterval calls. It stays 30 unless init finds a non-zero refresh
     * interval in the room config.
     */
    public int countdownSeconds = 30;
    /**
     * Seconds counted since the last refresh. Each tick adds 6, and a refresh resets it to 0.
     */
    public long elapsedSeconds;
    public boolean pending = false;
    public LoadingDialog loadingDialog;

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public BaseAvLiveView(@NonNull Context context) {
        super(context);
    }

    public BaseAvLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAvLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Creates the Timer lazily. Each call schedules another repeating task on it, which runs first
     * at once and then every 6000 ms.
     */
    public void startTimer() {
        if (null == timer) {
            timer = new Timer();
        }
        // Turning 0 back into 30 keeps the modulo below from dividing by zero.
        if (countdownSeconds == 0) {
            countdownSeconds = 30;
        }
        // java.util.Timer runs this task on its own background thread, so onRefreshInterval and
        // onTimerTick are called off the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                elapsedSeconds += 6;
                // With 30, elapsed goes 6, 12, 18, 24, 30, and the fifth tick refreshes and
                // resets. With 20, no multiple of 6 below 60 divides evenly, so the refresh comes
                // on the tenth tick.
                if (elapsedSeconds % countdownSeconds == 0) {
                    onRefreshInterval();
                    elapsedSeconds = 0;
                }
                onTimerTick();

            }
        }, 0, 6 * 1000);
    }

    public void onRefreshInterval() {

    }

    public void onTimerTick() {

    }

    public void finishActivity() {
        Activity a = getActivity();
        if (a != null && !a.isFinishing()) {
            a.finish();
        }
    }

    /**
     * The view's context must be an Activity; otherwise this cast throws ClassCastException.
     */
    public Activity getActivity() {
        return (Activity) getContext();
    }

    public interface ConnectionStatus {
        final static public String CONNECTED = "connected";
        final static public int ROLE_NONE = 0;
        public static final int STATE_SIX = 6;
        final static String USER_ID_KEY = "userId";
        final static String DISCONNECTED = "disconnected";
        final static String ABNORMAL = "abnormal";
        final static public int STATE_IDLE = 0;
        final static public int STATE_JOINING = 1;
        final static public int STATE_LIVING = 1;
        final static public int STATE_RETRY = 2;
        final static public int ROLE_HOST = 1;
        final static public int ROLE_GUEST = 2;
        final static public int ROLE_VIEWER = 3;
        public static final int ROLE_FOUR = 4;
        public static final int ROLE_FIVE = 5;
        public static final int ROLE_SIX = 6;
        public static final int ROLE_SEVEN = 7;
        public static final int ROLE_EIGHT = 8;
    }

    /**
     * Same lazy, reuse-once pattern as the activity's loading dialog, built on this view's
     * context.
     */
    public void showLoading() {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void init() {
        super.init();

        // Only a non-zero interval replaces the current value. A missing config or 0 keeps
        // countdownSeconds as it was.
        if (liveRoom != null && liveRoom.getLiveConfig() != null) {
            InitConfigConfigPron config = liveRoom.getLiveConfig().getRoomConfig();
            if (null != config) {
                if (config.getRefreshInterval() != 0) {
                    countdownSeconds = config.getRefreshInterval();
                }
            }

        }
        // The presenter exists only after init, so onDestroy skips the room exit if init never
        // ran.
        imPresenter = new NimImPresenter<>(this);
    }

    public void onDestroy() {
        // Removes the LIVING flag that bindLiveData set.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LIVING);
        if (null != timer) {
            // Nulling the field lets a later startTimer build a new Timer; a cancelled
            // java.util.Timer cannot schedule tasks again.
            timer.cancel();
            timer = null;
        }
        dismissLoading();
        loadingDialog = null;
        if (imPresenter != null) {
            // commonInfo is dereferenced without a check, so bindLiveData must have run whenever
            // imPresenter exists.
            imPresenter.exitRoom(commonInfo.teamId, commonInfo.roomId);
            imPresenter.detachView();
        }
        finished = true;
    }

    @Override
    public void hideRoomMessages() {
        if (finished) {
            return;
        }

        // Asks whether to retry after a room-entry timeout. Confirming calls onResult(0, empty
        // Intent).
        showConfirmDialog("进入房间超时，是否重试？", 0);
    }

    public void onResult(int requestCode, Intent data) {

    }

    /**
     * Arguments are read as alternating key and value. For example, ("uid", "42", "seat", 3)
     * stores the String "42" under "uid" and the Integer 3 as a Serializable under "seat". A null
     * or non-Serializable value is stored as its String.valueOf text (null becomes "null"), and a
     * trailing key with no value is dropped. Cancel does nothing.
     */
    public void showConfirmDialog(String tips, final int requestCode, Object... arguments) {
        final Intent data = new Intent();
        int length = arguments.length;
        int i = 0;
        String key = "";
        while (i < length) {
            Object o = arguments[i];
            String param = String.valueOf(o);
            if (i % 2 == 0) {
                key = param;
            } else {
                if (o != null && o instanceof Serializable) {
                    Serializable see = (Serializable) o;
                    data.putExtra(key, see);
                } else {
                    data.putExtra(key, param);
                }
            }
            ++i;
        }
        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, tips, true, new EasyAlertDialogHelper.OnDialogActionListener() {
            public void doCancelAction() {
            }

            public void doOkAction() {
                BaseAvLiveView.this.onResult(requestCode, data);
            }
        }).show();
    }

    @Override
    public void joinImRoomSuccess() {

    }

    @Override
    public void showRoomCustomMsg(BaseCustomMsg msg) {

    }

    @Override
    public void showRoomHistory(List<IMMessage> messages) {
        // Messages that pass the team filter go to onMessage in list order.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (IMMessage message : messages) {
            if (isTeamMessage(message)) {
                onMessage(message);
            }
        }
    }

    public void onMessage(IMMessage message) {
    }

    public void refreshLive() {
    }

    @Override
    public void onTipMsg(int tips) {
        // A tip also closes the loading dialog, since it ends whatever request the dialog was
        // shown for.
        ToastUtil.showRes(tips);
        dismissLoading();
    }

    @Override
    public void onTipMsg(String tips) {
        ToastUtil.show(tips);
        dismissLoading();
    }

    /**
     * Must run before init for the room config's refresh interval to apply, because init reads
     * liveRoom.
     */
    public void bindLiveData(AppConfig2 config, LiveInitResult.LiveInitInfo initInfo, LiveCommonInfo commonInfo) {
        this.liveRoom = config;
        this.initInfo = initInfo;
        this.commonInfo = commonInfo;
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.LIVING, true);
    }

    /**
     * info.getLink() must be non-null. The option button opens the link's URL using this view's
     * context as an Activity, then closes the dialog.
     */
    public void showHintDialog(final SendMsgInfo info) {
        final HintDialog dialog = new HintDialog(getContext());
        dialog.setContent(info.getContent())
                .showDismissButton()
                .setOptionButton(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowserUtil.open((Activity) getContext(), info.getLink().getUrl());
                        dialog.dismiss();
                    }
                }, info.getLink().getText());
        dialog.show();
    }

    /**
     * Returns false until bindLiveData has supplied commonInfo, so history arriving earlier is
     * dropped.
     */
    public boolean isTeamMessage(IMMessage message) {
        return commonInfo != null && message != null && message.getSessionType() == SessionTypeEnum.Team &&
                message.getSessionId() != null && message.getSessionId().equals(commonInfo.teamId);
    }
}
