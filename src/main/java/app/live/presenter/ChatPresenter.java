/*
 * Presenter for a MemberEntryView that combines two server calls, a NetEase IM message send and a
 * bulk greeting flow. sendHeartbeat and loadConfig run through addSubscribe with an
 * ErrorHandlingObserver and push their results to the view. sendCustomMessage builds a P2P custom
 * message and sends it through MsgService, ignoring every callback outcome. sendGreeting posts the
 * target ids to the server; for each id the server returns, it writes an outgoing, already-read
 * greeting into local history and then hands the result to the view. The static builders wrap
 * MessageBuilder so other code can create custom messages without a presenter instance.
 */
package app.live.presenter;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.api.CallRequests;
import app.api.LiveApi;
import app.guard.model.AppConfig;
import app.guard.model.OneClickReplyResult;
import app.net.callback.ErrorHandlingObserver;
import app.chat.view.MemberEntryView;
import base.mvp.BasePresenter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ChatPresenter extends BasePresenter<MemberEntryView> {
    public ChatPresenter(MemberEntryView mView) {
        super(mView);
    }

    //发送心跳
    public void sendHeartbeat(){

        // Pings with the fixed argument "0". Any successful response, whatever its content, makes
        // the view show its live-ended state, while errors go only to the base observer's
        // handling.
        addSubscribe(CallRequests.ping("0").toFlowable().subscribeWith(new ErrorHandlingObserver<Object>(){
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSafeNext(Object result) {
                mView.showLiveEnd();
            }
        }));
    }

    /**
     * 加载系统配置
     */
    public void loadConfig(){
        // A null config is dropped without notice, so the view shows the member list entry only
        // when the server returns a body.
        addSubscribe(LiveApi.fetchAppConfig().toFlowable().subscribeWith(new ErrorHandlingObserver<AppConfig>(){
            @Override
            public void onSafeNext(AppConfig config) {
                if(config != null){
                    mView.showMemberListEntry(config);
                }
            }

            @Override
            public void onError(String msg) {
                // The base handling runs first, then the same error text is shown to the user as a
                // tip.
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

    /**
     * 发送点对点自定义消息
     */
    public void sendCustomMessage(String sessionId, BaseCustomMsg msgAttachment){
        // Contact id and config are passed as null. The false flag given to sendMessage is
        // forwarded as is.
        final IMMessage message = createCustomMessage(sessionId, msgAttachment, SessionTypeEnum.P2P, null, null);
        NIMClient.getService(
                MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            // All three callbacks are empty, so the caller gets no signal whether delivery
            // succeeded, failed with a code or threw.
            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * 一键打招呼
     */
    public void sendGreeting(final List<Long> ids, final String msg) {
        // Ids are serialized as a JSON array string, e.g. [5, 9] becomes "[5,9]". The timestamp is
        // in whole seconds, e.g. 12345 ms gives "12". This subscription is not registered with
        // addSubscribe, and onSubscribe discards the Disposable.
        LiveApi.sendSceneMessage(JSON.toJSONString(ids),msg,
                String.valueOf(System.currentTimeMillis() / 1000), "2").subscribe(new SingleObserver<OneClickReplyResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(OneClickReplyResult result) {

                // Only ids echoed back by the server get a local message, so ids it leaves out get
                // no history entry.
                List<String> resultUserIds = result.ids;
                MsgService service = NIMClient.getService(MsgService.class);


                for(int i =0; i < resultUserIds.size(); i++) {
                    // Each recipient gets a fresh attachment tagged "say_hello" in text_ext, all
                    // carrying the same greeting text.
                    com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg<String> attachment2 = new CommonTextMsg<>();
                    attachment2.text_ext = "say_hello";
                    attachment2.msg = msg;
                    String uid = resultUserIds.get(i);
                    // 新建一个自定义消息
                    IMMessage moveMessage = buildCustomMessage(
                            uid,
                            attachment2,
                            SessionTypeEnum.P2P,
                            null,
                            null);

                    // The message is marked outgoing and read with unread counting off, so it
                    // appears as already-sent history without raising an unread count. It is only
                    // stored through saveMessageToLocal and is never sent from this method.
                    CustomMessageConfig mConfig = new CustomMessageConfig();
                    mConfig.enableUnreadCount = false;      //消息不计入会话未读
                    moveMessage.setConfig(mConfig);
                    // 指定消息方向
                    moveMessage.setDirect(MsgDirectionEnum.Out);
                    // 标记为已读
                    moveMessage.setStatus(MsgStatusEnum.read);
                    service.saveMessageToLocal(moveMessage, false);
                }

                // Both callbacks check mView for null before using it, unlike the
                // addSubscribe-based methods above.
                if(mView != null){
                    mView.showRoomMember(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    mView.onTipMsg(e.getMessage());
                }
            }
        });
    }

    /**
     * Public alias that forwards every argument unchanged to createCustomMessage.
     */
    public static IMMessage buildCustomMessage(String sessionId, MsgAttachment msgAttachment, SessionTypeEnum sessionTypeEnum, String contactId, CustomMessageConfig config){
        return  createCustomMessage(sessionId, msgAttachment, sessionTypeEnum, contactId, config);
    }

    /**
     * 创建一条自定义消息
     * @param sessionId  云信ID
     * @param msgAttachment 自定义消息结构体
     * @param sessionTypeEnum 消息类型
     * @param contactId 消息内容
     */
    @NonNull
    public static IMMessage createCustomMessage(String sessionId,MsgAttachment msgAttachment,
                                                 SessionTypeEnum sessionTypeEnum , String contactId, CustomMessageConfig config){
        // MessageBuilder takes the session type and contact id before the attachment, so the order
        // differs from this method's parameters. Nothing is sent here; the caller decides whether
        // to send or store the result.
        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum,contactId, msgAttachment, config);
        return imMessage;
    }
}
