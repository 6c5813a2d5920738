/*
 * Runs one fast-match session from the start screen to the end of the call and passes every result
 * to the FastCallView held by the CallPresenter base. startWaiting loads the texts, acceptCall
 * opens a match, dial enters the pool and sets matching, requestVideoInvite answers the invite,
 * and then connect joins an AVChat room or sendAuth fetches an NERTC token; endCall and leaveRoom
 * tear it down. avRoom is the switch between the two engines: only connect sets it, and
 * reportDuration picks its snapshot engine by it. The constructor registers both observers, and
 * only detachView removes them.
 */
package app.live.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.nim.quick.mvp.AvChatStateAdapter;
import com.netease.nim.quick.mvp.presenter.CallPresenter;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.ralrarel.modellib.data.model.FastTextBean;
import com.ralrarel.modellib.data.model.JoinInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.api.ApiRequests;
import app.api.JoinRequests;
import app.base.common.AppContext;
import app.chat.view.FastCallView;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UserInfo2;
import app.home.cache.UserCache;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorSubscriber;
import io.reactivex.functions.Consumer;

/**
 * Fast matching ("速配"): the match texts and prices, entering the match pool, answering the
 * server's invite, and the call itself on NIM AVChat ("1.0") or NERTC ("2.0").
 */
public class FastAvNimPresenter2 extends CallPresenter<FastCallView> {
    /** The command sent with a room to start, deal and quit. */
    public static final String CMD = "video";

    /**
     * connected and accepted are set only through setConnected and setAccepted; nothing in this
     * class reads them.
     */
    public boolean connected;
    public boolean accepted;
    /**
     * matching is true from dial until that request fails, resetMatch or endCall; a successful
     * reply leaves it true.
     */
    public boolean matching;
    /** The AVChat room this side is in, or null. */
    public String avRoom;
    /**
     * Kept by session so that sessionVerify can fill in ids its caller passes as null.
     */
    public String callId;
    public String calledId;

    /**
     * Every custom notification passes through here; empty content or a missing view drops it, and
     * content CustomMsgParser returns null for is dropped too, so the view only ever sees parsed
     * messages.
     */
    public final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (mView == null || TextUtils.isEmpty(notification.getContent())) {
                return;
            }
            BaseCustomMsg msg = CustomMsgParser.parseMsg(notification.getContent());
            if (msg != null) {
                mView.onNewNotification(msg);
            }
        }
    };

    /**
     * Forwards each AVChat event to the view and drops it when the view is gone; it also delivers
     * the AVChat snapshot that reportDuration starts.
     */
    public final AvChatStateAdapter stateObserver = new AvChatStateAdapter() {
        @Override
        public void onUserJoined(String account) {
            if (mView != null) {
                mView.onUserJoined(account);
            }
        }

        @Override
        public void onUserLeave(String account, int event) {
            if (mView != null) {
                mView.onUserLeave(account, event);
            }
        }

        @Override
        public void onCallEstablished() {
            if (mView != null) {
                mView.onCallEstablished();
            }
        }

        @Override
        public void onDisconnectServer(int code) {
            if (mView != null) {
                mView.onDisconnectServer(code);
            }
        }

        @Override
        public void onTakeSnapshotResult(String account, boolean success, String file) {
            if (mView != null) {
                mView.onTakeSnapshotResult(account, success, file);
            }
        }

        @Override
        public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
            // With no view this returns true; otherwise the view decides for each frame.
            return mView == null || mView.onVideoFrameFilter(frame, maybeDualInput);
        }
    };

    public FastAvNimPresenter2(FastCallView view) {
        super(view);
        // Both observers are registered before any request runs; a presenter dropped without
        // detachView leaves them attached to the NIM service and the AVChat manager.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
        AVChatManager.getInstance().observeAVChatState(stateObserver, true);
    }

    /**
     * Shared error handler: maps the Throwable to text with ErrorMessageMapper and shows it,
     * skipping the tip when the view is gone.
     */
    private Consumer<Throwable> tip() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (mView != null) {
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                }
            }
        };
    }

    /** Loads the match texts and prices for the start screen. */
    public void startWaiting() {
        ApiRequests.fetchFastTexts().subscribe(new Consumer<FastTextBean>() {
            @Override
            public void accept(FastTextBean bean) {
                if (mView != null) {
                    mView.showFastText(bean);
                }
            }
        }, tip());
    }

    public void resetMatch() {
        matching = false;
    }

    /** Answers the server's invite (deal "1" accepts); the answer names the call version. */
    public void requestVideoInvite(final FastVideoInviteMsg msg, String deal) {
        // The reply map's audio_edition entry goes to the view as the call version; a null map
        // gives the view a null version.
        ApiRequests.fetchParams(msg.room_name, CMD, deal).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) {
                if (mView != null) {
                    mView.showVideoInvite(msg, result == null ? null : result.get("audio_edition"));
                }
            }
        }, tip());
    }

    /** Opens a match of the chosen kind; autoStart then enters the pool at once. */
    public void acceptCall(final boolean autoStart, String supeiId) {
        ApiRequests.fetchAnnouncement(supeiId).subscribe(new Consumer<SessionStartInfo>() {
            @Override
            public void accept(SessionStartInfo info) {
                if (mView != null) {
                    mView.showCallResult(info, autoStart);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // On failure the dialog is hidden before the tip is shown.
                if (mView != null) {
                    mView.hideDialog();
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                }
            }
        });
    }

    /** Enters the match pool; the server invites once someone is found. */
    public void dial(String roomId, String targetId) {
        // Set before the request, so matching is already true while it is in flight; only the
        // failure path below clears it, and it also shows the dialog again with the error.
        matching = true;
        ApiRequests.queryPage(roomId, CMD, targetId).subscribe(new Consumer<StartInfo>() {
            @Override
            public void accept(StartInfo info) {
                if (mView != null) {
                    mView.showMessageInfo(info);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                matching = false;
                if (mView != null) {
                    mView.showDialog();
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                }
            }
        });
    }

    /** The "1.0" call: joins the AVChat room with the camera. */
    public void connect(final String roomId, AVChatCameraCapturer capturer, boolean video) {
        // A null room is ignored and leaves avRoom unchanged.
        if (roomId == null) {
            return;
        }
        // avRoom is set before joining, so leaveRoom and reportDuration treat the room as active
        // even if the join later fails.
        avRoom = roomId;
        // RTC is turned on first, then the capturer and video for a video call only, then the
        // join; leaveRoom later turns video and RTC off again.
        AVChatManager.getInstance().enableRtc();
        if (video) {
            AVChatManager.getInstance().setupVideoCapturer(capturer);
            AVChatManager.getInstance().enableVideo();
        }
        AVChatManager.getInstance().joinRoom2(roomId, video ? AVChatType.VIDEO : AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
            }

            @Override
            public void onFailed(int code) {
                if (mView != null) {
                    mView.setCallState(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions reach the view as code -1 through the same path as failures.
                onFailed(-1);
            }
        });
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void leaveRoom(String roomId) {
        // Only the room connect opened is left; any other roomId, or null, does nothing, and
        // clearing avRoom first makes a second call a no-op.
        if (avRoom == null || !avRoom.equals(roomId)) {
            return;
        }
        avRoom = null;
        AVChatManager.getInstance().leaveRoom2(roomId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // Video and RTC are turned off right after the leave is sent, without waiting for its
        // callback, whose results are all ignored.
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().disableRtc();
    }

    /** The call is up: the screen gets the init config (report interval, upload address). */
    public void onConnected() {
        if (mView != null) {
            // The cached user info is read from UserCache at the moment the call comes up.
            mView.showItem(UserCache.getInstance().getUserInfo());
        }
    }

    /** Leaves the match or call on the server; state is the last choice of the start screen. */
    public void endCall(String roomId, String state) {
        // matching is cleared even when roomId is null and nothing is sent; both the server reply
        // and any error are ignored.
        matching = false;
        if (roomId != null) {
            ApiRequests.queryInfo(roomId, CMD, state).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                }
            });
        }
    }

    /** Fetches this side's NERTC token. */
    public void sendAuth(String uid) {
        // The token comes from the map's "token" key; a null map gives a null token, and an error
        // calls onFail instead.
        JoinRequests.fetchJoinMap(uid).subscribe(new ErrorSubscriber<Map>() {
            @Override
            public void onSuccess(Map map) {
                if (mView != null) {
                    mView.onRtcToken(map == null ? null : (String) map.get("token"));
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onFail();
                }
            }
        });
    }

    /** Loads the peer's profile for the call screen. */
    public void subscribeCall(String account) {
        getOtherUserInfo(account);
    }

    @Override
    protected void onOtherUser(UserInfo2 user) {
        // Receives the profile fetched by getOtherUserInfo, which subscribeCall starts.
        mView.showDetail(user);
    }

    @Override
    public void session(String callId, String calledId, String roomId, String streamType) {
        // The ids are saved before super.session runs, so they are in place for a later
        // sessionVerify.
        this.callId = callId;
        this.calledId = calledId;
        super.session(callId, calledId, roomId, streamType);
    }

    @Override
    protected void onSession(JoinInfo info) {
        mView.showJoinInfo(info);
    }

    /** Confirms the session with the media channel id; missing ids are those of the last session. */
    public void sessionVerify(String callId, String calledId, String roomId, String streamType, String cid) {
        // Example: after session("a", "b", ...), sessionVerify(null, null, "r", "v", "c") sends a
        // and b with r, v and c; errors are ignored and nothing here handles success.
        JoinRequests.createJoin(callId != null ? callId : this.callId, calledId != null ? calledId : this.calledId,
                roomId, streamType, cid).subscribe(new ErrorSubscriber<JoinInfo>() {
            @Override
            public void onError(String error) {
            }
        });
    }

    public void uploadSnapshot(String uploadUrl, String path, String roomId) {
        // Upload errors are ignored.
        JoinRequests.uploadImageFile(uploadUrl, path, roomId).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onError(String error) {
            }
        });
    }

    /** Takes a snapshot of this side's video; the screen uploads it with the call time. */
    public void reportDuration(String uploadUrl, String channelId) {
        // The account is read before branching and names whose video is captured in both paths.
        final String account = ApiRequests.getCurrentAccount().getUserId();
        // While an AVChat room is set, AVChat takes the snapshot and the result reaches the view
        // through stateObserver; otherwise NERTC takes it below.
        if (avRoom != null) {
            AVChatManager.getInstance().takeSnapshot(account);
            return;
        }
        NERtcEx.getInstance().takeLocalSnapshot(new NERtcTakeSnapshotCallback() {
            @Override
            public void onTakeSnapshotResult(int code, Bitmap image) {
                // A non-zero code, a null bitmap or a missing view ends the callback with no
                // result sent.
                if (code != 0 || image == null || mView == null) {
                    return;
                }
                // Each snapshot overwrites the same file in the cache directory, so a later
                // snapshot replaces an earlier one.
                File file = new File(AppContext.getInstance().getCacheDir(), "fast_snapshot.jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // JPEG at quality 90; the stream is closed in finally even if compress
                        // throws, and any exception reports failure with a null path.
                        image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } finally {
                        out.close();
                    }
                    mView.onTakeSnapshotResult(account, true, file.getPath());
                } catch (Exception e) {
                    mView.onTakeSnapshotResult(account, false, null);
                }
            }
        });
    }

    @Override
    public void detachView() {
        // Passing false removes what the constructor registered; super.detachView runs only after
        // both observers are gone.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, false);
        AVChatManager.getInstance().observeAVChatState(stateObserver, false);
        super.detachView();
    }
}
