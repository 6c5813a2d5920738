/*
 * Runs a one-to-one AVChat call for its screen. startCall on the caller side and acceptInvite on
 * the callee side both enter the room "av_" + callId, so caller 1001 gives "av_1001";
 * registerNetCallObserver wires up the notification, state and hang-up observers. The caller rings
 * for CALL_TIMEOUT after entering the room, and the peer joining cancels that timer, as does a
 * hang-up or unregistering. onHangUp and onHangUpDo send the call record and then leave the room.
 * Every callback that touches the view checks mView first, because answers can arrive after the
 * screen has detached.
 */
package com.netease.nim.quick.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.mvp.AvCallMvpView;
import com.netease.nim.quick.mvp.AvChatStateAdapter;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.ralrarel.modellib.data.model.JoinInfo;

import app.api.ApiRequests;
import app.api.JoinRequests;
import app.beauty.engine.BeautyEngine;
import app.guard.model.AppConfig2;
import app.home.cache.UserCache;
import app.net.callback.ErrorSubscriber;

/**
 * Presenter of the legacy call screen on NIM AVChat. Both sides meet in the AVChat room named
 * after the caller ("av_" + caller account); the server keeps the session and the call record.
 */
public class AvCallPresenter extends CallScreenPresenter<AvCallMvpView> {
    /** Ringing time before an unanswered outgoing call gives up. */
    public static final long CALL_TIMEOUT = 30000;

    /**
     * True marks a pending face-check snapshot. takeSnapShot clears it, so one request yields at
     * most one snapshot.
     */
    public boolean isNeedFaceVerify = false;
    public boolean muteBeauty;
    public boolean openBeauty;
    /**
     * Counts failed face checks for callVerifyFalse. It only grows, so each threshold fires once.
     */
    public int outTimes;
    /**
     * Name of the room this side entered. It is null before joining and after leave, so leaveRoom2
     * runs at most once per join.
     */
    public String room;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fires CALL_TIMEOUT ms (30 s) after the caller enters the room, unless it is removed first.
     */
    public final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                mView.callTimeout();
            }
        }
    };

    public final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // Notifications with empty content are dropped before parsing.
            if (mView != null && !TextUtils.isEmpty(notification.getContent())) {
                mView.onNewNotification(CustomMsgParser.parseMsg(notification.getContent()));
            }
        }
    };

    public final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            // Hang-ups for any other chat id are ignored. A match closes the screen with reason 2
            // and sends no call record.
            if (mView != null && event.getChatId() == mView.getCallConfig().chatId) {
                mView.setOtherHangUp(true);
                mView.closeSessions(2);
            }
        }
    };

    public final AvChatStateAdapter stateObserver = new AvChatStateAdapter() {
        @Override
        public void onUserJoined(String account) {
            // Removed before the view check, so the ring timer stops even when the screen has
            // already detached.
            handler.removeCallbacks(timeout);
            if (mView != null) {
                mView.agreeCall();
                mView.onUserJoin(account);
            }
        }

        @Override
        public void onUserLeave(String account, int event) {
            if (mView != null) {
                mView.setOtherHangUp(true);
                // The peer leaving counts as a finished call: the record goes out with state
                // "success", and the screen closes once the server answers.
                onHangUpDo(2, account, "success", mView.getCallConfig().chatId);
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
                mView.closeSessions(4);
            }
        }

        @Override
        public void onTakeSnapshotResult(String account, boolean success, String file) {
            AppConfig2 config = UserCache.getInstance().getUserInfo();
            // The upload needs a successful snapshot, an attached view and the cached config down
            // to getPron, whose uid owns the image.
            if (!success || mView == null || config == null || config.getConfig() == null || config.getConfig().getPron() == null) {
                return;
            }
            // The image is filed under the current chatId, and upload errors are ignored.
            JoinRequests.uploadImageFile(config.getConfig().getPron().getUid(), file,
                    String.valueOf(mView.getCallConfig().chatId)).subscribe(new ErrorSubscriber<Object>() {
                @Override
                public void onError(String error) {
                }
            });
        }
    };

    public AvCallPresenter(AvCallMvpView view) {
        super(view);
    }

    /**
     * Passing true adds all three observers and false removes them. Removing also drops a pending
     * ring timeout, so the timer cannot fire after the screen stops listening.
     */
    public void registerNetCallObserver(boolean register, boolean incoming) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, register);
        if (!register) {
            handler.removeCallbacks(timeout);
        }
    }

    public void setMuteBeauty(boolean muteBeauty) {
        this.muteBeauty = muteBeauty;
        // Muting resets the beauty values; unmuting leaves them as they are.
        if (muteBeauty) {
            BeautyEngine.getInstance().resetBeautyValues();
        }
    }

    public void setOpenBeauty(boolean openBeauty) {
        this.openBeauty = openBeauty;
        // Attaching needs the view's context, so after detach this only records the flag.
        if (openBeauty && mView != null) {
            BeautyEngine.getInstance().attach(mView.getContext());
        }
    }

    /**
     * Asks the server for the state of this call. A failure reaches the screen as a failed accept.
     */
    public void sessionVerify(String callId, String calledId, String channelId, String streamType) {
        JoinRequests.queryJoinStatus(callId, calledId, channelId, streamType).subscribe(new ErrorSubscriber<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo info) {
                if (mView != null) {
                    mView.sessionVerifySuccess(info);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.acceptInviteFailed(error);
                }
            }
        });
    }

    /** Caller side: enters the call room, opens the session on the server and rings until the peer joins. */
    public void startCall(final String account, final AVChatType type) {
        final AvCallConfig config = mView.getCallConfig();
        // The caller's room is named after the caller's own account, which is the same name
        // acceptInvite builds on the callee side.
        room = "av_" + config.callId;
        AVChatManager.getInstance().joinRoom2(room, type, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                if (mView == null) {
                    return;
                }
                mView.startCallSuccess(data);
                // The ring timer starts only after the room is joined, so a failed join never
                // reaches callTimeout.
                handler.postDelayed(timeout, CALL_TIMEOUT);
                // Opens the session on the server with the media chat id. Only failure is handled:
                // it cancels the timer and fails the call.
                JoinRequests.fetchJoinInfo(config.callId, account, String.valueOf(data.getChatId()), config.getStreamType())
                        .subscribe(new ErrorSubscriber<JoinInfo>() {
                            @Override
                            public void onError(String error) {
                                handler.removeCallbacks(timeout);
                                if (mView != null) {
                                    mView.startCallFailed(error);
                                }
                            }
                        });
            }

            @Override
            public void onFailed(int code) {
                if (mView != null) {
                    // The failure text carries the SDK code; onException reuses this path with
                    // code -1.
                    mView.startCallFailed("呼叫失败 code=" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    /** Callee side: enters the caller's room, where the caller already waits. */
    public void acceptInvite(AVChatType type, long chatId) {
        final AvCallConfig config = mView.getCallConfig();
        room = "av_" + config.callId;
        AVChatManager.getInstance().joinRoom2(room, type, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                if (mView != null) {
                    mView.acceptSuccess();
                    // The callee treats the caller as joined at once, since the caller entered the
                    // room first.
                    mView.onUserJoin(config.callId);
                }
            }

            @Override
            public void onFailed(int code) {
                if (mView != null) {
                    mView.acceptInviteFailed("接听失败 code=" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    /** Ends the call: the record goes to the server (state null sends none), then the room is left. */
    public void onHangUp(int reason, String account, String state, long chatId) {
        // Every hang-up first stops a pending ring timeout.
        handler.removeCallbacks(timeout);
        AvCallConfig config = mView.getCallConfig();
        // With state null, only the room is left and no call record is filed.
        if (state != null) {
            // The record lists the callee first and then the caller, followed by the chat id, the
            // state, the stream kind, the given account and callTime in seconds.
            JoinRequests.updateJoinStatus(config.calledId, config.callId, String.valueOf(chatId), state, config.getCdrType(),
                    account, String.valueOf(config.callTime)).subscribe(new ErrorSubscriber<Object>() {
                @Override
                public void onError(String error) {
                }
            });
        }
        leave(chatId);
    }

    /** Same as {@link #onHangUp}, and the screen closes once the record has been answered. */
    public void onHangUpDo(final int reason, String account, String state, long chatId) {
        handler.removeCallbacks(timeout);
        AvCallConfig config = mView.getCallConfig();
        // Unlike onHangUp, this always sends the record, whatever state is.
        JoinRequests.updateJoinStatus(config.calledId, config.callId, String.valueOf(chatId), state, config.getCdrType(),
                account, String.valueOf(config.callTime)).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onSuccess(Object value) {
                if (mView != null) {
                    mView.closeSessions(reason);
                }
            }

            @Override
            public void onError(String error) {
                // An error is handled like success, so the screen closes whatever the server
                // answers.
                onSuccess(null);
            }
        });
        // leave runs right after the request is made and does not wait for its answer.
        leave(chatId);
    }

    private void leave(long chatId) {
        // The results of hanging up and leaving the room are ignored.
        AVChatCallback<Void> ignore = new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        };
        // hangUp2 runs on every call, even when the room has already been left.
        AVChatManager.getInstance().hangUp2(chatId, ignore);
        if (room != null) {
            AVChatManager.getInstance().leaveRoom2(room, ignore);
            room = null;
        }
    }

    /** A face check found the video off: the 3rd time this side is warned, the 6th time it is reported. */
    public void callVerifyFalse() {
        // Misses 1 and 2 do nothing, 3 warns this side, 4 and 5 do nothing, 6 reports, and later
        // misses do nothing.
        outTimes++;
        if (outTimes == 3) {
            mView.showTipForNoFace();
        } else if (outTimes == 6) {
            mView.sendTipToMan();
        }
    }

    /** Takes a snapshot of this side's video when a face check asked for one. */
    public void takeSnapShot() {
        if (!isNeedFaceVerify || mView == null) {
            return;
        }
        // Cleared before the snapshot, so later calls without a new request do nothing. The result
        // arrives at stateObserver.onTakeSnapshotResult.
        isNeedFaceVerify = false;
        AVChatManager.getInstance().takeSnapshot(mView.getCallConfig().mUserInfo.getAccount());
    }

    /** Reports that the callee keeps her video off, so the call earns her nothing. */
    public void faceTipMan(String otherAccount, String chatId, String callTime) {
        AvCallConfig config = mView.getCallConfig();
        // Files a record for the caller and callee pair with the given chat id and time; errors
        // are ignored.
        ApiRequests.createCallRecord(config.callId, config.calledId, chatId, callTime).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onError(String error) {
            }
        });
    }

    public void callFaceOut(String account, String otherAccount, String chatId, String callTime) {
        AvCallConfig config = mView.getCallConfig();
        // Like faceTipMan, but the view hears callOutFaceSuccess whether the request succeeds or
        // fails.
        ApiRequests.createCallRecord(config.callId, config.calledId, chatId, callTime).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onSuccess(Object value) {
                if (mView != null) {
                    mView.callOutFaceSuccess();
                }
            }

            @Override
            public void onError(String error) {
                onSuccess(null);
            }
        });
    }
}
