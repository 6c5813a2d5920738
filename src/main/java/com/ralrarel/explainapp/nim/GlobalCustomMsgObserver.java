/*
 * Handles each batch of incoming IM messages, letting handleMessage act on custom attachments and
 * decide whether a notification should follow. It queues gift animations, shows an error dialog on
 * the main screen, opens a random box or hides the leave dialog. onEvent then drops outgoing,
 * team, muted P2P, session "1000" and tip messages. Each remaining message goes either to a
 * pending cache or straight to a system notification. One new-message sound plays per batch, at
 * least 800 ms after the last one. The pendingMsgCache and lastSoundTime fields keep their state
 * across batches.
 */
package com.ralrarel.explainapp.nim;

import android.app.Activity;
import android.text.TextUtils;

import com.ralrarel.explainapp.module.MainActivity;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.helper.SVGAMsgCacheHelper;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.base.common.AppContext;
import lib.manager.ActivityStack;
import app.navigation.Navigator;
import app.feature.business.notification.PendingMsgCache;
import app.util.UserSession;

import java.util.List;

public class GlobalCustomMsgObserver implements Observer<List<IMMessage>> {

    /**
     * Created on the first message that needs caching and then reused for every later batch.
     */
    public PendingMsgCache pendingMsgCache;
    /**
     * Time in milliseconds of the last sound played. Starting at 0 means the first batch that
     * qualifies always plays, since the current time minus 0 is far above 800.
     */
    public long lastSoundTime = 0;
    /**
     * Returns whether the message should still produce a notification. It returns true for plain,
     * unknown or unmatched attachments and false when a dialog or screen has taken the message.
     * Gift animations are queued but still return true.
     */
    private boolean handleMessage(Activity activity, IMMessage msg){
        if(msg.getAttachment()==null){
            return true;
        }
        BaseCustomMsg customMsg = null;
        try{
            // Only BaseCustomMsg attachments are acted on; any other attachment type leads to a
            // normal notification.
            if(msg.getAttachment()!=null&&msg.getAttachment() instanceof BaseCustomMsg){
                customMsg = (BaseCustomMsg)msg.getAttachment();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(customMsg==null){
            return true;
        }
        // A gift is handled only when there is a top activity and at least one of its svga or anim
        // URLs is non-empty.
        if(customMsg instanceof GiftChatMsg&&activity!=null){
            GiftChatMsg giftChatMsg = (GiftChatMsg)msg.getAttachment();
            if(giftChatMsg.info!=null&&giftChatMsg.info.gift!=null&&!(TextUtils.isEmpty(giftChatMsg.info.gift.getSvgaUrl())&&TextUtils.isEmpty(giftChatMsg.info.gift.getAnimUrl()))){
                if(activity instanceof P2PMessageActivity){
                    P2PMessageActivity p2PMessageActivity = (P2PMessageActivity)activity;
                    // Nothing is queued when the open chat belongs to this session and does not
                    // need a local add. For a different session, or when the open chat needs a
                    // local add, the animation is queued under the session id.
                    if(msg.getSessionId().equals(p2PMessageActivity.getSessionId())&&!p2PMessageActivity.isNeedAddLocal()){

                    }else{
                        SVGAMsgCacheHelper.getInstance().addNewSvgAnimMsg(msg.getSessionId(),GiftChatMsg.toGiftModel(giftChatMsg));
                    }
                }else{
                    SVGAMsgCacheHelper.getInstance().addNewSvgAnimMsg(msg.getSessionId(),GiftChatMsg.toGiftModel(giftChatMsg));
                }
            }
        }else if(customMsg instanceof CommonTextMsg){
            CommonTextMsg commonTextMsg = (CommonTextMsg) customMsg;
            // An empty text_ext means an ordinary text message that is notified as usual.
            if(TextUtils.isEmpty(commonTextMsg.text_ext)){
                return true;
            }else if(commonTextMsg.errorDialogInfo!=null&& "CUSTOM_BOX".equals(commonTextMsg.text_ext)&&(String.valueOf(207).equals(commonTextMsg.code)||String.valueOf(208).equals(commonTextMsg.code))){
                MainActivity mainActivity = (MainActivity)(ActivityStack.getInstance().getActivity(MainActivity.class));
                if(mainActivity!=null&&!mainActivity.isFinishing()){
                    mainActivity.showErrorDialog(commonTextMsg);
                    return false;
                }
            }else if("random_box".equals(commonTextMsg.text_ext)){
                // With null datas nothing opens, and the message is notified normally.
                if(commonTextMsg.datas!=null){
                    Navigator.openRandomBox(AppContext.getApplication().getApplicationContext(),msg);
                    return false;
                }
            }else if("face_detection".equals(commonTextMsg.text_ext)){
                MainActivity mainActivity = (MainActivity)(ActivityStack.getInstance().getActivity(MainActivity.class));
                if(mainActivity!=null&&!mainActivity.isFinishing()){
                    mainActivity.hideLeaveDialog();
                }
                // face_detection always suppresses the notification, even when MainActivity is
                // unavailable.
                return false;
            }
        }
        return true;
    }
    /**
     * 接受消息
     */
    @Override
    public void onEvent(List<IMMessage> messages) {
        if(messages==null) return;
        try {
            // The top activity is read once per batch, so every message in the batch is judged
            // against the same screen.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            boolean play = false;
            for(IMMessage msg:messages){
                // Outgoing and team messages get no handling, no notification and no sound.
                if(!(msg.getDirect() == MsgDirectionEnum.Out) &&!(msg.getSessionType()== SessionTypeEnum.Team) ){
                    // This runs before the mute check, so dialogs and animation queueing still
                    // happen for muted sessions.
                    boolean notify = handleMessage(activity,msg);

                    boolean isSystemSend =  "1000".equals(msg.getSessionId());
                    boolean isTipMsg = (msg.getAttachment()!=null&&msg.getAttachment() instanceof TipsTextMsg);
                    //免打扰的单聊会话不提醒
                    if((NIMClient.getService(FriendService.class).getMuteList().contains(msg.getSessionId())&&msg.getSessionType()==SessionTypeEnum.P2P)){

                    }else{
                        // Both a dialog or screen (notify false) and session "1000" suppress the
                        // notification. Example: a CommonTextMsg with text_ext "random_box" and
                        // non-null datas opens the box and returns false, so show is false and no
                        // sound plays.
                        boolean show = notify&&!isSystemSend&&!isTipMsg&&msg.getSessionType()!=SessionTypeEnum.Team&&msg.getDirect() == MsgDirectionEnum.In;
                        if(show){
                            play=true;
                        }
                        if(show){
                            // For each sender, the message is either held in the pending cache or
                            // notified at once. In both cases it still counts toward the sound.
                            if(UserSession.getInstance().shouldCacheMessage(msg.getFromAccount())){
                                if(pendingMsgCache==null){
                                    pendingMsgCache = new PendingMsgCache(AppContext.getContext());
                                }
                                pendingMsgCache.addMessage(msg);
                            } else {
                                // A new NimNotification is built for each message and set up with
                                // the sender account.
                                NimNotification notification = new NimNotification(AppContext.getContext());
                                notification.init(msg.getFromAccount());
                                notification.activeMsgNotification(msg, true);
                            }
                        }
                    }



                }
            }

            //提示音间隔至少800毫秒
            if(play&&System.currentTimeMillis()-lastSoundTime>800L&&!UserSession.getInstance().isMessageSoundOff()){
                // At most one sound plays per batch. If the last sound was at 10000 ms, a batch at
                // 10500 gives 500, which is not above 800, so it stays silent and lastSoundTime is
                // unchanged. A batch at 10900 then plays.
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
                lastSoundTime= System.currentTimeMillis();
            }

        }catch (Exception e){
            // An exception stops the rest of the batch, including the sound, so messages after the
            // one that failed are not notified.
            e.printStackTrace();
        }
    }
}
