/*
 * Sends live-room administration requests and maps each outcome onto a LiveEndView callback. The
 * requests cover room edits, chat text, role and ban changes, red packets, reports and status
 * updates. Each method subscribes directly with subscribe or subscribeWith rather than through
 * addSubscribe. Each request is independent of the others and reads only its own arguments.
 * Several outcomes arrive as a flag plus a message: true with null on success, false with the
 * error text on failure.
 */
package app.live.presenter;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.chat.view.LiveEndView;
import app.guard.model.RedpacketResult;
import app.live.chat.ChatMessage;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.net.ApiError;
import com.fengyan.liaoleme.R;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;
import base.mvp.BasePresenter;

public class LiveAdminPresenter extends BasePresenter<LiveEndView> {

    public void updateRoom(String clubId,String clubName,String roomName,String notice,String avatar,int type){
        // Only a failure reaches the view; a successful update triggers no callback.
        LiveApi.fetchLiveInfoPage(clubId,clubName,roomName,notice,avatar,type).subscribe(new ErrorSubscriber<SharedInstance>() {

            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }
        });
    }
    public void sendLiveText(final String content, final LiveTextMsg textMsg, boolean isGet, String types){
        // content and textMsg.msg are sent with isGet and types, and textMsg is handed back to the
        // view with the outcome so the view can match the result to the message it shows.
        LiveApi.sendMessageWithFlag(content,textMsg.msg, isGet,types).toFlowable().subscribeWith(new ErrorHandlingObserver<ChatMessage>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            // Throwable errors are split into two paths. An ApiError goes to showEndError with the
            // original message, and any other throwable is turned into text by ErrorMessageMapper
            // and shown as a tip.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (t instanceof ApiError) {
                    ApiError apiError= (ApiError) t;
                    mView.showEndError(apiError,textMsg);
                }else{
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(t));
                }
            }

            @Override
            public void onSafeNext(ChatMessage chatMessage) {
                super.onSafeNext(chatMessage);
                // A null message is ignored, so a successful call with an empty body changes
                // nothing in the view.
                if(null != chatMessage)
                    mView.showEndInfoMessage(chatMessage,textMsg);
            }
        });
    }
    public void finishLive(String id){
        // On success the view shows the live summary, and the empty error handler leaves the view
        // unchanged on failure.
        ApiRequests.fetchProfile(id).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                mView.showLiveSummary();
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    public void applyAdmin(String object,String role){
        // The second request argument is fixed at 2 for every call, and success shows the live
        // report.
        LiveApi.fetchSignedTemplate(object,2,role).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                mView.showLiveReport();
            }
        });
    }
    public void cancelAdmin(String object){
        LiveApi.fetchRoomInfo(object).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                // This is the flag-and-message pattern: false with the error here, and true with
                // null on success.
                mView.showEndConfirm(false,err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                mView.showEndConfirm(true,null);
            }
        });
    }

   public void banLive(String obj,String extraObj){
       LiveApi.setUserRole(obj,extraObj).subscribe(new ErrorSubscriber<SharedInstance>() {
           @Override
           public void onError(String err) {
               mView.onTipMsg(err);
           }

           @Override
           public void onSuccess(SharedInstance stringObject) {
               super.onSuccess(stringObject);
               // Success shows a fixed text rather than anything taken from the response.
               mView.onTipMsg("禁播成功");
           }
       });
    }

    public void unbanLive(String obj){
        // Follows the same flag-and-message pattern as cancelAdmin, reported through showEndAlert.
        LiveApi.blockUser(obj).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.showEndAlert(false,err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                mView.showEndAlert(true,null);
            }
        });
    }

    public void setRoomInfo(String object,String name,String backImg,String lable) {
        LiveApi.submitRoomInfo(object, name,backImg,lable).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                // Follows the same flag-and-message pattern, reported through showEndFlag; here
                // super.onSuccess runs before the true case.
                mView.showEndFlag(false,err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                mView.showEndFlag(true,null);
            }
        });
    }

    public void setRoomGift(String object,String flat,String channelGift,int moment){
        // channelGift is not sent; it is only shown through showEndToast after success, while flat
        // and moment go into the request.
        LiveApi.banSpeak(object,flat,moment).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                mView.showEndToast(channelGift);
            }
        });
    }

    public void openRedpacket(final UserUpdateResp.Redpacket redPacket) {
        // The packet's redPacketId and scene identify the grab. On failure the unchanged packet
        // and the error text go to showRedpacketEndMessage.
        ApiRequests.grabRedPacket(redPacket.redPacketId, redPacket.scene).subscribe(new ErrorSubscriber<RedpacketResult>() {
            @Override
            public void onError(String err) {
                mView.showRedpacketEndMessage(redPacket,err);
            }

            @Override
            public void onSuccess(RedpacketResult redpacketResult) {
                // A null result counts as a failure: a fixed tip is shown and the packet is left
                // untouched.
                if (redpacketResult == null){
                    mView.onTipMsg("打开红包出错");
                    return;
                }
                // The caller's packet object is updated in place with the grabbed money before it
                // reaches showRedpacketEnd, so every holder of that reference sees the new amount.
                redPacket.money= redpacketResult.money;
              mView.showRedpacketEnd(redPacket);                      }
        });
    }

    public void closeChat(String object,String name){
        LiveApi.followUser(object,name).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                // A fixed success text is shown, and the response body is not read.
                mView.onTipMsg("关闭操作成功");
            }
        });
    }
    public void kickoutUser(final String object,String flat,String blogSign,boolean boolState){
        LiveApi.updateUserProfile(object,flat,blogSign).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                // boolState only decides whether the success tip appears; the request is sent
                // either way.
                if (boolState)
                    mView.onTipMsg(R.string.str_live_kickout_ok);
            }
        });
    }
    public void saveSettings(String object){
        LiveApi.fetchFansCount(object).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                // Success gives a fixed confirmation text, and failures show the server's error
                // string.
                mView.onTipMsg("设置成功");
            }
        });
    }
    public void reportTipOff(String object,int type){
        LiveApi.updateStatus(object,type).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                // Both outcomes show fixed string resources from the jpushlib module, so the error
                // text passed in is not used.
                mView.onTipMsg(com.jpushlib.R.string.tip_off_failed);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                mView.onTipMsg(com.jpushlib.R.string.tip_off_success);
            }
        });
    }
    public void updateLiveStatus(String object,String indext,String status,int type){
        // The fourth request argument is fixed at 0, and success hides the live banner.
        LiveApi.fetchStreamSettings(object,indext,status,0,type).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSuccess(SharedInstance stringObject) {
                super.onSuccess(stringObject);
                mView.hideLiveBanner();
            }
        });
    }
    public void reportComment(String object,int commentId,String info,int type){
        // Only failures are shown; a successful report gives no feedback in the view.
        LiveApi.setStreamPermission(object,commentId,info,type).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }
        });
    }

    public void fetchGiftDetail(String object,String page,String size) {
        // page and size are passed through as strings, and the single returned ChatMessage goes to
        // showEndInfo.
        LiveApi.fetchMessageList(object, page,size).subscribe(new ErrorSubscriber<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage message) {
                super.onSuccess(message);
                mView.showEndInfo(message);
            }

            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }
        });
    }
}
