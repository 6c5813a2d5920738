// Stand-in for the NetEase NERTC call kit (NERTC media + NIM signalling; not served): runs the accepted
// call's media through the stand-in NERTC engine. accept() fetches the app's token and joins the invite's
// channel (joining succeeds locally); the other party appears only when LocalRtcServer says it joined, and
// engine events become delegate events. No signalling server exists here, so reject/cancel/hangup only
// settle locally and no invitation ever arrives by itself.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.LocalRtcServer;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NERTCVideoCall {
    private static NERTCVideoCall instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    private VideoCallOptions options;
    /**
     * Only stored: nothing here starts a timer or calls the delegates' timeOut(), which the real
     * kit fires when a call goes unanswered.
     */
    private long timeOut;
    private TokenService tokenService;
    private ChannelFullInfo channelInfo;
    private JoinChannelCallBack pendingJoin;
    private long cid;

    public static synchronized NERTCVideoCall sharedInstance() {
        if (instance == null) {
            instance = new NERTCVideoCall();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            NERtcEx.getInstance().leaveChannel();
            NERtcEx.getInstance().release();
            instance = null;
        }
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        this.options = options;
        NERtcOption rtcOption = options.rtcOption != null ? options.rtcOption : new NERtcOption();
        try {
            NERtcEx.getInstance().init(context.getApplicationContext(), appKey, rtcCallback, rtcOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    public void addDelegate(NERTCCallingDelegate delegate) {
        delegates.add(delegate);
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** Media channel id of the current (or last) call. */
    public long getCid() {
        return cid;
    }

    /** selfAccountId is the numeric account id, used as the media uid. */
    public void accept(InviteParamBuilder invite, String selfAccountId, JoinChannelCallBack callBack) {
        final String channelName = invite.getChannelId();
        final long uid = Long.parseLong(selfAccountId);
        // The invite does not say the call type, so the base info carries none.
        channelInfo = new ChannelFullInfo(new ChannelBaseInfo(channelName, null, invite.getAccount()));
        pendingJoin = callBack;
        RequestCallback<String> join = new RequestCallback<String>() {
            @Override
            public void onSuccess(String token) {
                if (NERtcEx.getInstance().joinChannel(token, channelName, uid) != 0) {
                    joinFailed("join refused", -1);
                }
            }

            @Override
            public void onFailed(int code) {
                joinFailed("token request failed", code);
            }

            @Override
            public void onException(Throwable exception) {
                joinFailed(String.valueOf(exception), -1);
            }
        };
        if (tokenService == null) {
            join.onSuccess(null);
        } else {
            tokenService.getToken(LocalRtcServer.channelId(channelName), join);
        }
    }

    /**
     * The caller's side: joins a new channel named after the two accounts, as accept() does for an invite.
     * The peer appears when LocalRtcServer says it joined.
     */
    public void call(String userId, String selfUserId, com.netease.nimlib.sdk.avsignalling.constant.ChannelType type,
                     JoinChannelCallBack callBack) {
        // The ChannelType argument is ignored and no invitation goes to userId, unlike the real
        // kit, which signals the callee through NIM and uses the type to set up an audio or a
        // video call.
        accept(new InviteParamBuilder(selfUserId + "_" + userId, selfUserId, String.valueOf(System.currentTimeMillis())),
                selfUserId, callBack);
    }

    private void joinFailed(String reason, int code) {
        JoinChannelCallBack callBack = pendingJoin;
        pendingJoin = null;
        if (callBack != null) {
            callBack.onJoinFail(reason, code);
        }
    }

    /**
     * The invite argument is not used; the real kit sends the rejection to the inviter through NIM
     * signalling.
     */
    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        succeed(callback);
    }

    public void cancel(RequestCallback<Void> callback) {
        NERtcEx.getInstance().leaveChannel();
        succeed(callback);
    }

    public void hangup(String channelId, RequestCallback<Void> callback) {
        NERtcEx.getInstance().leaveChannel();
        succeed(callback);
    }

    public void leave(RequestCallback<Void> callback) {
        NERtcEx.getInstance().leaveChannel();
        succeed(callback);
    }

    private void succeed(final RequestCallback<Void> callback) {
        main.post(() -> callback.onSuccess(null));
    }

    private final NERtcCallback rtcCallback = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            if (result != 0) {
                joinFailed("join failed", result);
                return;
            }
            cid = channelId;
            JoinChannelCallBack callBack = pendingJoin;
            pendingJoin = null;
            if (callBack != null) {
                callBack.onJoinChannel(channelInfo, channelId);
            }
        }

        @Override
        public void onLeaveChannel(int result) {
        }

        @Override
        public void onUserJoined(long uid) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onUserEnter(String.valueOf(uid));
            }
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onUserLeave(String.valueOf(uid));
            }
        }

        @Override
        public void onUserAudioStart(long uid) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onAudioAvailable(String.valueOf(uid), true);
            }
        }

        @Override
        public void onUserAudioStop(long uid) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onAudioAvailable(String.valueOf(uid), false);
            }
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onCameraAvailable(String.valueOf(uid), true);
            }
        }

        @Override
        public void onUserVideoStop(long uid) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onCameraAvailable(String.valueOf(uid), false);
            }
        }

        @Override
        public void onDisconnect(int reason) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onDisconnect(reason);
            }
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {
        }
    };
}
