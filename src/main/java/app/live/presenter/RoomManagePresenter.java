/*
 * Presenter for a LiveRoomView that maps each live-room operation onto one server request. The
 * operations include entering a room, role and permission changes, blacklisting, settings, text
 * messages, red packets, gifts, join requests and reports. Most methods turn the request into a
 * Flowable, subscribe with an ErrorHandlingObserver and register it through addSubscribe; success
 * calls a specific view method and errors usually become a tip through onTipMsg. prefetchRoomInfo,
 * sendRedpacketGift, enableLiveFeature, applyLiveOperation and sendJoinRequest subscribe directly
 * without addSubscribe. No method reads state left by another; the only state they share is the
 * inherited view reference.
 */
package app.live.presenter;

import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.net.ApiError;
import com.fengyan.liaoleme.R;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;

import app.api.ApiRequests;
import app.api.CallRequests;
import app.api.JoinRequests;
import app.api.LiveApi;
import app.guard.model.RedpacketResult;
import app.live.chat.ChatMessage;
import app.guard.model.live.EndBroadcastResult;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.chat.view.LiveRoomView;
import base.mvp.BasePresenter;

public class RoomManagePresenter extends BasePresenter<LiveRoomView> {

    public RoomManagePresenter(LiveRoomView mView) {
        super(mView);
    }

    /**
     * 加载直播间信息
     */
    public void loadLiveRoom(String liveId, String anotherId, int age){
        // The scene string "host_video" is fixed. age is not sent to the server; it is passed to
        // showLiveRoom together with the room data, which is shown only when both the result and
        // its data field are non-null.
        addSubscribe(LiveApi.enterLiveRoom(liveId, anotherId, "host_video").toFlowable()
                .subscribeWith(new ErrorHandlingObserver<LiveRoomResult>() {
                    @Override
                    public void onSafeNext(LiveRoomResult gag) {
                        if(gag != null && gag.data != null){
                            mView.showLiveRoom(gag.data, age);
                        }
                    }

                    // The base onError is not called here, so the only visible effect is the tip.
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                }));
    }

    /**
     * 禁播
     */
    public void banBroadcast(String liveId, String anotherId){
        addSubscribe(LiveApi.setUserRole(liveId, anotherId).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance sharedInstance) {
                        // Base success handling runs before the fixed confirmation tip is shown.
                        super.onSafeNext(sharedInstance);
                        mView.onTipMsg("禁播成功");
                    }
                }));
    }

    /**
     * 切换身份
     */
    public void changeRole(String liveId, String userId){
        // The role value 2 is fixed. On success the view moves to its live-ended state instead of
        // showing a tip.
        addSubscribe(LiveApi.changeRole(liveId, 2, userId).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance sharedInstance) {
                        super.onSafeNext(sharedInstance);
                        mView.showLiveEnded();
                    }
                }));
    }

    /**
     * 后台预请求部分信息
     */
    public void prefetchRoomInfo(String liveId, String userId){
        // The subscription is neither kept nor given to addSubscribe, and errors are swallowed.
        // Only onError is overridden, so success goes through the observer's inherited handling.
        LiveApi.fetchPrivateMessages(liveId, userId).toFlowable().subscribeWith(new ErrorHandlingObserver<EndBroadcastResult>(){
            @Override
            public void onError(String msg) {

            }
        });
    }



    /**
     * 更新直播间用户权限
     */
    public void updateRoomStatus(int role, String roomId){
        // Success shows the permission tip without calling the base onSafeNext.
        addSubscribe(LiveApi.updateRoomStatus(role, roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance sharedInstance) {
                        mView.showPermissionTip();
                    }
                }));
    }


    /**
     * 加入直播间黑名单
     */
    public void addToBlacklist(String anotherId){
        // Adding to and removing from the blacklist each report only a fixed confirmation string;
        // the response body is ignored.
        addSubscribe(LiveApi.blockUser(anotherId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                mView.onTipMsg("加入黑名单成功");
            }
        }));
    }

    /**
     * 把用户移出直播间黑名单
     */
    public void removeFromBlacklist(String anotherId){
        // Removal sends only the other user's id through fetchRoomInfo.
        addSubscribe(LiveApi.fetchRoomInfo(anotherId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                mView.onTipMsg("移除黑名单成功");
            }
        }));
    }

    /**
     * 提交直播设置变更
     */
    public void updateLiveSettings(String liveId, String userId, String pwd, int notify_params, int notify_type) {
        // pwd and both notify values are forwarded as given. Success only hides the progress
        // indicator and shows no message.
        addSubscribe(LiveApi.fetchStreamSettings(liveId, userId, pwd, notify_params, notify_type).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance sharedInstance) {
                        mView.hideProgress();
                    }
                }));
    }

    /**
     * 提交直播设置变更
     */
    public void startHostVideo(String liveId, String liveType, String userId, String pwd, int tv_preview, int send, int mode, int hideForever, boolean photoCompare) {
        // Joins with the fixed scene "host_video". photoCompare is not sent; on success it only
        // decides whether showStartDialog is called, so with false a successful join gives no
        // visible feedback.
        addSubscribe(LiveApi.joinChannelAtLocation("host_video", liveId, liveType, userId, pwd, tv_preview, send, mode, hideForever).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance sharedInstance) {
                        if(photoCompare){
                            mView.showStartDialog();
                        }
                    }
                }));
    }

    /**
     * 提交客户端主播倒计时开启与切换提醒
     */
    public void reportLiveEvent(String liveId, int live_begin, String countdownTime, int isPause) {
        // Only failures reach the view; success falls through to the observer's inherited
        // handling.
        addSubscribe(LiveApi.reportLiveEvent(liveId, live_begin, countdownTime, isPause).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                }));
    }

    /**
     * 发送直播文本消息
     * @param liveId 直播ID
     */
    public void sendLiveTextMsg(String liveId, LiveTextMsg msg, boolean is_new, String number) {
        // Only msg.msg, the text, is sent along with is_new and number. The whole LiveTextMsg is
        // kept so the view can match the outcome to the message it came from.
        addSubscribe(LiveApi.sendMessageWithFlag(liveId, msg.msg, is_new, number).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<ChatMessage>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    // An ApiError goes to showSendTextError with the original message; any other
                    // throwable is turned into display text by ErrorMessageMapper. Inside
                    // onError(String) the name msg means the error text, while in the other
                    // callbacks it means the outer LiveTextMsg.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(e instanceof ApiError){
                            mView.showSendTextError((ApiError) e, msg);
                        }else {
                            mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onSafeNext(ChatMessage result) {
                        if(result != null){
                            mView.showSendTextResult(result, msg);
                        }
                    }
                }));
    }


    /**
     * The entity is changed in place: its money field is overwritten with the amount the server
     * returned before it goes to showRedpacket. A null response shows a fixed error tip. A failure
     * still shows the packet through showRedpacketWithMessage, with the error text.
     */
    public void openRedpacket(UserUpdateResp.Redpacket entity){
        addSubscribe(ApiRequests.grabRedPacket(entity.redPacketId, entity.scene)
                .toFlowable().subscribeWith(new ErrorHandlingObserver<RedpacketResult>(){

                    @Override
                    public void onSafeNext(RedpacketResult fetch) {
                        if(fetch == null){

                            mView.onTipMsg("打开红包出错");
                        } else {
                            entity.money = fetch.money;
                            mView.showRedpacket(entity);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showRedpacketWithMessage(entity, msg);
                    }
                }));
    }

    /**
     * 发送直播间礼物
     */
    public void sendRedpacketGift(String user, String userId, String room_id, String token, int gift_type, String current_id, int count){
        // current_id is passed before token, which is the reverse of this method's parameter
        // order. Both callbacks check mView for null, and success passes gift_type to
        // showOnlineCount.
        LiveApi.sendGift(user, userId, room_id, current_id, token, gift_type, count).subscribe(new ErrorSubscriber<SharedInstance>(){
            @Override
            public void onError(String msg) {
                if(null != mView){
                    mView.onTipMsg(msg);
                }
            }

            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
                if(null != mView)
                mView.showOnlineCount(gift_type);
            }
        });
    }

    /**
     * 关闭代播
     */
    public void closeLiveOperation(String id, String gift_id){
        // Calls followUser with both ids and shows a fixed success text after the base handling.
        addSubscribe(LiveApi.followUser(id, gift_id).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance instance) {
                super.onSafeNext(instance);
                mView.onTipMsg("关闭操作成功");
            }
        }));
    }

    /**
     * 踢出公共直播间用户
     */
    public void kickOutUser(String one, String user, String token, final boolean is_close_share){
        // is_close_share only controls feedback: the request is made either way, and the kick-out
        // string resource is shown only when the flag is true.
        addSubscribe(LiveApi.updateUserProfile(one,user,token).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance instance) {
                if (is_close_share)
                    mView.onTipMsg(R.string.str_live_kickout_ok);
            }
        }));
    }
    /**
     * 立即设置直播间
     */
    public void setRoomSetting(String roomId) {
        addSubscribe(LiveApi.setRoomSetting(roomId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance instance) {
                mView.onTipMsg("设置成功");
            }
        }));
    }

    /**
     * 预约直播间开播
     * @param live_title   直播间主题
     * @param live_date    开播时间
     * @param live_start   开始时间
     * @param live_end     成功后交给界面显示的值
     */
    public void updateUserLevel(String roomId, String live_title, int live_date, int live_start, int live_end) {
        // Only roomId, title, date and start reach the request. For example, with live_end 30 the
        // view receives 30 through showFollowCount once the server accepts.
        addSubscribe(LiveApi.updateUserLevel(roomId, live_title, live_date, live_start).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance instance) {
                        super.onSafeNext(instance);
                        mView.showFollowCount(live_end);
                    }
                }));
    }

    public void enableLiveFeature() {
        // Sends 1 as the second argument and null for the other two. Errors are swallowed and the
        // subscription is not kept, so the caller never learns the outcome.
        CallRequests.updateUser(null, 1, null).subscribe(new ErrorSubscriber<SharedInstance>(){
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 申请控制权
     */
    public void applyLiveOperation(String roomId, String account_number, String last_login_time, String description) {
        // Both outcomes go to showApplyResult: true with a null message on success, and false with
        // the error text on failure.
        LiveApi.applyLiveOperation(roomId, account_number, last_login_time, description).subscribe(new ErrorSubscriber<SharedInstance>(){
            @Override
            public void onError(String msg) {
                mView.showApplyResult(false, msg);
            }

            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
                mView.showApplyResult(true, null);
            }
        });
    }

    /**
     * 更新直播间封面
     */
    public void setLiveCover(String roomId, String coverImg, final String msg, int live_type) {
        // The final msg parameter is what showToast displays on success; inside onError the same
        // name means the error text instead.
        addSubscribe(LiveApi.setLiveCover(roomId, coverImg, live_type).toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance instance) {
                        mView.showToast(msg);
                    }
                }));
    }

    /**
     * 提交请求，结果不通知界面
     */
    public void sendJoinRequest(String roomId, String userId, String description, boolean notify) {
        // description and the fixed value 1 are sent. The notify parameter is never read, and
        // neither callback touches the view.
        JoinRequests.join(roomId, userId, description, 1).subscribe(new ErrorSubscriber<SharedInstance>(){
            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 举报用户
     */
    public void tipOffUser(String anotherId, int tipoff_type){
        // Both outcomes show fixed string resources from the com.jpushlib R class, so the server's
        // error text is not shown.
        addSubscribe(LiveApi.updateStatus(anotherId, tipoff_type).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>(){
            @Override
            public void onError(String msg) {
                mView.onTipMsg(com.jpushlib.R.string.tip_off_failed);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                mView.onTipMsg(com.jpushlib.R.string.tip_off_success);
            }
        }));
    }

}
