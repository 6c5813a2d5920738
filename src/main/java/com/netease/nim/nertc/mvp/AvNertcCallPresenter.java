package com.netease.nim.nertc.mvp;

import android.graphics.Bitmap;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.mvp.presenter.CallScreenPresenter;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.ralrarel.modellib.data.model.JoinInfo;

import app.api.ApiRequests;
import app.api.JoinRequests;
import app.guard.model.AppConfig2;
import app.home.cache.UserCache;
import app.net.callback.ErrorSubscriber;
import io.reactivex.Single;

/**
 * Talks to the server and the call kit for the NERTC call screen: who the peer is, the call
 * session (price and balance checks happen there), the call record, and the in-call extras.
 */
public class AvNertcCallPresenter extends CallScreenPresenter<AvNertcView> {
    /** Ticks between two moderation snapshots of this side's video. */
    public static final int SNAPSHOT_TICKS = 10;

    /** Face checks that found this side's video off; negative turns the counting off. */
    public int outTimes = 0;
    public int ticks = 0;

    public AvNertcCallPresenter(AvNertcView view) {
        super(view);
    }

    /** Invites the peer through the call kit, then opens the call session on the server. */
    public void callOut(final String otherAccount, final String myAccount, int callType) {
        final String streamType = mView.getCallConfig().getStreamType();
        ChannelType type = callType == ChannelType.VIDEO.getValue() ? ChannelType.VIDEO : ChannelType.AUDIO;
        mView.getVideoCall().call(otherAccount, myAccount, type, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo info, Long uid) {
                if (mView == null) {
                    return;
                }
                String channelId = info.getChannelBaseInfo().getChannelId();
                mView.callOutSuccess(channelId);
                JoinRequests.fetchJoinInfo(myAccount, otherAccount, channelId, streamType).subscribe(new ErrorSubscriber<JoinInfo>() {
                    @Override
                    public void onError(String error) {
                        if (mView != null) {
                            mView.getSessionFailed(error);
                        }
                    }
                });
            }

            @Override
            public void onJoinFail(String reason, int code) {
                if (mView != null) {
                    mView.finishOnCallFailed();
                }
            }
        });
    }

    public void sessionVerify(String callId, String calledId, String channelId, String streamType, String cid) {
        JoinRequests.createJoin(callId, calledId, channelId, streamType, cid).subscribe(new ErrorSubscriber<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo info) {
                if (mView != null) {
                    mView.sessionVerifySuccess(info);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onTipMsg(error);
                }
            }
        });
    }

    /** Reports how the call ended (state) and how long it ran; the server bills from this. */
    public void cdrSession(String calledId, String callId, String cid, String state, String type, String account, String callTime) {
        report(calledId, callId, state, type, account, callTime).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onError(String error) {
            }
        });
    }

    /** Same report; the screen then hangs up and closes, whatever the answer. */
    public void cdrSession(String calledId, String callId, String cid, String state, String type, String account, String callTime, final boolean broad) {
        report(calledId, callId, state, type, account, callTime).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onSuccess(Object value) {
                if (mView != null) {
                    mView.sendSessionAction(broad);
                }
            }

            @Override
            public void onError(String error) {
                onSuccess(null);
            }
        });
    }

    private Single<?> report(String calledId, String callId, String state, String type, String account, String callTime) {
        String channelId = mView.getCallConfig().channelId;
        return JoinRequests.updateJoinStatus(calledId, callId, channelId, state, type, account, callTime);
    }

    /** Reports that the callee keeps her video off, so the call earns her nothing. */
    public void faceTipMan(String otherAccount, String cid, String callTime) {
        noIncome(callTime).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onError(String error) {
            }
        });
    }

    /** The callee chose to close her video on a face-check notice: reported, then the call ends. */
    public void callFaceOut(String account, String otherAccount, String cid, String callTime) {
        noIncome(callTime).subscribe(new ErrorSubscriber<Object>() {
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

    private Single<?> noIncome(String callTime) {
        AvCallConfig config = mView.getCallConfig();
        return ApiRequests.createCallRecord(config.callId, config.calledId, config.channelId, callTime);
    }

    /** Called every call second; every {@link #SNAPSHOT_TICKS} it sends a snapshot of this side's video for review. */
    public void takeSnapShot() {
        if (++ticks % SNAPSHOT_TICKS != 0 || mView == null) {
            return;
        }
        AppConfig2 config = UserCache.getInstance().getUserInfo();
        if (config == null || config.getConfig() == null || config.getConfig().getPron() == null) {
            return;
        }
        final String uploadUrl = config.getConfig().getPron().getUid();
        final String cid = String.valueOf(mView.getVideoCall().getCid());
        NERtcEx.getInstance().takeLocalSnapshot(new NERtcTakeSnapshotCallback() {
            @Override
            public void onTakeSnapshotResult(int code, Bitmap image) {
                if (code != 0 || image == null) {
                    return;
                }
                JoinRequests.uploadBitmap(uploadUrl, image, cid, 0).subscribe(new ErrorSubscriber<Object>() {
                    @Override
                    public void onError(String error) {
                    }
                });
            }
        });
    }
}
