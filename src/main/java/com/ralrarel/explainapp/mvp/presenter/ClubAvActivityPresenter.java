/*
 * Connects a TeamChatView to a club's IM team and to the club's server endpoints. start, release
 * and detachView register and unregister two NIM observers: incoming messages go straight to
 * showTeamHistory, and custom notifications are parsed and dispatched by message class or cmd.
 * LiveApi calls are added with addSubscribe and pass results or error text to the view, and
 * getClubDetail chains the IM team query after the club detail arrives. Sending takes two steps:
 * requestSendMessage asks the server and, on success, hands a built IMMessage to the view, while
 * sendMsgByNim performs the IM send and reports failures with their code.
 */
package com.ralrarel.explainapp.mvp.presenter;

import android.text.TextUtils;

import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubLinkApplyMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubRefreshMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CustomMsgType;
import com.netease.nim.uikit.explain.custommsg.msg.TeamJoinMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.ralrarel.modellib.data.model.msg.ComMsgExtData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.api.LiveApi;
import app.chat.view.TeamChatView;
import app.guard.model.club.ChatMessageResult;
import app.guard.model.club.ClubConnectApply;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.club.ClubNotice;
import app.guard.model.club.ClubSessionData;
import app.live.chat.ChatMessageTips;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;
import lib.util.JsonUtil;

/**
 * The club voice group and the public party room: the club's IM team (messages, custom
 * notifications, membership), its server data (host and level, owner, notice, chat hints), sending
 * through the server before IM, mic-link requests, reports and the black list.
 */
public class ClubAvActivityPresenter extends BasePresenter<TeamChatView> {

    /** Message type of a dice roll; it carries no text. */
    public static final int TYPE_DICE = 3;

    public ClubAvActivityPresenter(TeamChatView view) {
        super(view);
    }

    /**
     * The list is passed on as received; nothing here checks that the messages belong to this
     * club's team.
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (mView != null) {
                mView.showTeamHistory(messages);
            }
        }
    };

    /**
     * Join notices play the join animation, refresh and mic-link notices refresh the screen, a new
     * membership application shows the manager tip; the rest go to sendTeamCustomMsg.
     */
    public Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // A null parse result is dropped, as is any notification that arrives after the view
            // is detached.
            BaseCustomMsg msg = CustomMsgParser.parseMsg(notification.getContent());
            if (mView == null || msg == null) {
                return;
            }
            if (msg instanceof TeamJoinMsg) {
                mView.showTeamCustomMsg(msg);
            } else if (msg instanceof ClubRefreshMsg || msg instanceof ClubLinkApplyMsg) {
                mView.hideTeamPanel();
            } else if (CustomMsgType.NEW_CLUB_APPLY.equals(msg.cmd)) {
                mView.setTeamMuted(true);
            } else {
                mView.sendTeamCustomMsg(msg);
            }
        }
    };

    public void start() {
        // detachView also unregisters, so a screen that never calls release still stops receiving
        // events once it is detached.
        observe(true);
    }

    public void release() {
        observe(false);
    }

    @Override
    public void detachView() {
        observe(false);
        super.detachView();
    }

    private void observe(boolean register) {
        // One flag drives both observers, so they are registered and unregistered together.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    public void queryTeam(String teamId) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                // The NIM callback can arrive after detach, hence the null check; on failure the
                // result code is appended to the tip.
                if (mView == null) {
                    return;
                }
                if (team != null) {
                    mView.showTeamInfo(team);
                } else {
                    mView.showTeamError("获取群信息失败: " + code);
                }
            }
        });
    }

    /** Host and level of the club. */
    public void loadInitData() {
        // Uses the view's session id as the room for the channel template request, whose result
        // goes to showTeamNotice; mView must still be attached.
        getClubSession(mView.getSessionId());
    }

    public void getClubSession(String roomId) {
        addSubscribe(LiveApi.fetchChannelTemplate(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<ClubSessionData>() {
            @Override
            public void onSafeNext(ClubSessionData data) {
                mView.showTeamNotice(data);
            }
        }));
    }

    public void queryClubInfo(String roomId) {
        addSubscribe(LiveApi.fetchClubDetailInfo(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<ClubDetailInfo>() {
            @Override
            public void onSafeNext(ClubDetailInfo info) {
                mView.showClubDetail(info);
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    /** The owner first, then the membership of the IM team. */
    public void getClubDetail(final String roomId) {
        addSubscribe(LiveApi.fetchClubDetailInfo(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<ClubDetailInfo>() {
            @Override
            public void onSafeNext(ClubDetailInfo info) {
                mView.showClubDetail(info);
                // The IM team is queried only after the club detail succeeds, so an error shows a
                // tip and no team info follows.
                queryTeam(roomId);
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    /** The chat hints of the input panel, from the club page. */
    public void loadMemberInfo(boolean withApplyState) {
        // Same request as enterClub; both use the view's session id.
        loadClubPage(mView.getSessionId(), withApplyState);
    }

    public void enterClub(boolean withApplyState) {
        loadClubPage(mView.getSessionId(), withApplyState);
    }

    /** The owner's tip about pending applications. */
    public void refreshClub(String roomId) {
        loadClubPage(roomId, true);
    }

    private void loadClubPage(String roomId, final boolean withApplyState) {
        addSubscribe(LiveApi.fetchLiveHistory(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<ClubDetailPage>() {
            @Override
            public void onSafeNext(ClubDetailPage page) {
                // fetchLiveHistory returns the club page, and its chatScreen and chatTop settings
                // are copied into a ChatMessageTips for the input hints.
                ChatMessageTips tips = new ChatMessageTips();
                tips.chatScreen = page.chatScreen;
                tips.chatTop = page.chatTop;
                mView.sendMsgHint(tips);
                if (withApplyState) {
                    // An applyState of "1" passes true, and any other value, null included, passes
                    // false; writing "1".equals avoids dereferencing null.
                    mView.setTeamMuted("1".equals(page.applyState));
                }
            }
        }));
    }

    public void loadHistoryMessages() {
        // Offset 0 and limit 50 are passed, and the result shares showTeamHistory with live
        // messages.
        NIMClient.getService(MsgService.class).queryMessageList(mView.getSessionId(), SessionTypeEnum.Team, 0, 50)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        if (mView != null && messages != null) {
                            mView.showTeamHistory(messages);
                        }
                    }
                });
    }

    public void sendMessage(String roomId, int type, List<AitUserInfo> aitList, String content) {
        requestSendMessage(roomId, type, aitList, content);
    }

    /**
     * The server checks the message first (membership, mute); then the view sends it over IM. A
     * dice roll becomes a LIVE_DICE text message with its point.
     */
    public void requestSendMessage(final String teamId, final int type, final List<AitUserInfo> aitList, final String content) {
        // A dice roll may have empty content, but any other type with null or empty content
        // returns without a request or a view call.
        if (type != TYPE_DICE && TextUtils.isEmpty(content)) {
            return;
        }
        // Mentions go to the server as JSON; no mentions send an empty string, and null content is
        // also sent as an empty string.
        String extra = aitList == null || aitList.isEmpty() ? "" : JsonUtil.toJson(aitList);
        addSubscribe(LiveApi.sendClubMessage(teamId, type, extra, content == null ? "" : content).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<ChatMessageResult>() {
                    @Override
                    public void onSafeNext(ChatMessageResult result) {
                        if (type == TYPE_DICE) {
                            CommonTextMsg<ComMsgExtData> dice = new CommonTextMsg<>();
                            dice.text_ext = CommonTextMsg.ExtType.LIVE_DICE;
                            dice.datas = new ComMsgExtData();
                            // nextInt(6) yields 0 to 5, so the point is 1 to 6, rolled on the
                            // client after the server accepted the roll.
                            dice.datas.dicePoint = new Random().nextInt(6) + 1;
                            // The message is built here but not sent; sendMsgRequestSuccess hands
                            // it to the view.
                            mView.sendMsgRequestSuccess(MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, dice));
                            mView.sendDiceMsgSuccess();
                        } else {
                            IMMessage text = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, content);
                            if (aitList != null && !aitList.isEmpty()) { // the mentioned members, as the UIKit marks them
                                List<String> accounts = new ArrayList<>();
                                for (AitUserInfo user : aitList) {
                                    accounts.add(user.userId);
                                }
                                // Stored under the key "ait" as a list of user ids, so two
                                // mentions give {"ait": [idA, idB]}.
                                text.setRemoteExtension(Collections.<String, Object>singletonMap("ait", accounts));
                            }
                            mView.sendMsgRequestSuccess(text);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                        // Every failure shows the tip and calls sendMsgRequestFail, and a dice
                        // roll also calls sendDiceMsgFail.
                        mView.sendMsgRequestFail();
                        if (type == TYPE_DICE) {
                            mView.sendDiceMsgFail();
                        }
                    }
                }));
    }

    public void sendMsgByNim(final IMMessage message) {
        // The false argument is NIM's resend flag, so this is a first send.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // Only failures with a code reach the view, together with the message; success and
                // exceptions do nothing.
                if (mView != null) {
                    mView.sendFailWithBlackList(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public void getNotice(String roomId) {
        addSubscribe(LiveApi.fetchNoticeInfo(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<ClubNotice>() {
            @Override
            public void onSafeNext(ClubNotice notice) {
                // The notice goes to showTeamMember, and errors go to showTeamError instead of a
                // tip.
                mView.showTeamMember(notice);
            }

            @Override
            public void onError(String msg) {
                mView.showTeamError(msg);
            }
        }));
    }

    /** The members waiting for a voice seat (owner). */
    public void getLinkApplyList(String roomId) {
        addSubscribe(LiveApi.fetchConnectApplies(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<List<ClubConnectApply>>() {
            @Override
            public void onSafeNext(List<ClubConnectApply> applies) {
                mView.showTeamList(applies);
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    /** Refuses a seat request. */
    public void applyLink(String roomId, String seatNo, String userId) {
        // Passes deal "0", which takes the refusal branch of the tip.
        applyLinkWithFlag(roomId, seatNo, userId, "0");
    }

    /** Answers a seat request: "1" seats the member, anything else refuses. */
    public void applyLinkWithFlag(String roomId, String seatNo, String userId, final String deal) {
        // The request carries the room, "audio", the user and the deal flag, and the success tip
        // is chosen by deal alone.
        addSubscribe(LiveApi.updateInfo(roomId, "audio", userId, deal).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onSafeNext(SharedInstance result) {
                mView.onTipMsg("1".equals(deal) ? "已同意上麦" : "已拒绝");
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    public void report(String userId, int type) {
        // Sends the user and the report type through LiveApi.updateStatus; success shows a fixed
        // tip.
        addSubscribe(LiveApi.updateStatus(userId, type).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onSafeNext(SharedInstance result) {
                mView.onTipMsg("举报成功");
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    public void addBlackList(String userId) {
        addSubscribe(LiveApi.blockUser(userId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onSafeNext(SharedInstance result) {
                mView.onTipMsg("拉黑成功");
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    public void removeBlackList(String userId) {
        addSubscribe(LiveApi.fetchRoomInfo(userId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onSafeNext(SharedInstance result) {
                mView.onTipMsg("取消拉黑成功");
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }
}
