/*
 * Receives NIM custom notifications and parses their JSON content with CustomMsgParser into a
 * typed message. It then dispatches on the message class, and after that on its cmd string. The
 * branches update cached coin, VIP and verification data, show dialogs or screens on the current
 * activity, or post prompts to ErrorMessageBus. Others update tooltip unread state, toggle the
 * luck-draw flag or start face verification. Because the instanceof branches come first, a message
 * matching one of those classes never reaches the cmd checks below them.
 */
package com.ralrarel.explainapp.nim;

import android.app.Activity;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ralrarel.explainapp.dialog.ErrorCode207Dialog;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.login.RedPacketDialog;
import com.ralrarel.modellib.data.model.ErrorButtonInfo;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FastVideoInviteMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.explain.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.explain.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UserCardVerifyMsg;
import com.netease.nim.uikit.explain.custommsg.msg.VideoVerifyMsg;
import com.netease.nim.uikit.explain.guard.GuardUtils;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.publicutils.baselibs.utils.PropertiesUtil;

import lib.manager.ActivityStack;
import app.navigation.Navigator;
import app.blog.adapter.UnreadManager;
import app.face.verify.FaceVerifyManager;
import app.main.ui.call.cache.SessionCache;
import app.net.callback.ErrorMessageBus;
import app.api.ApiRequests;
import app.api.ShopRepository;
import app.home.cache.UserCache;
import app.guard.model.AccountInfo;
import app.guard.model.AppConfig2;
import app.guard.model.UserInfo2;
import app.core.ui.dialog.LoadingDialog;

public class GlobalCustomNotificationObserver implements Observer<CustomNotification> {


    /**
     * The boolean returned by handleNotification is not used here.
     */
    @Override
    public void onEvent(CustomNotification customNotification) {
        handleNotification(customNotification);
    }

    /**
     * Returns true only for payment, VIP, video-verify and red-packet messages, and for CUSTOM_BOX
     * without dialog info. Every other path returns false, even after it acted.
     */
    private boolean handleNotification(CustomNotification customNotification) {
        String content = customNotification.getContent();
        if(TextUtils.isEmpty(content)){
            return false;
        }
        // A null result means the content did not parse into a known message, so it is ignored.
        BaseCustomMsg baseCustomMsg = CustomMsgParser.parseMsg(content);
        if(baseCustomMsg==null){
            return false;
        }
        if(baseCustomMsg instanceof PaymentMsg){
            PaymentMsg paymentMsg = (PaymentMsg) baseCustomMsg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if(activity!=null){
                // The success screen is opened from the current top activity, which then finishes
                // itself. The cached gold-coin balance is then overwritten with goldcoin from the
                // message.
                Navigator.openCoinChargeSuccess(activity,String.valueOf(paymentMsg.recharge));
                activity.finish();
            }
            AccountInfo accountInfo = ShopRepository.getCurrentVip();
            if(accountInfo!=null){
                accountInfo.setGoldCoin(paymentMsg.goldcoin);
                ShopRepository.saveVip(accountInfo);
            }
            return true;
        }else if(baseCustomMsg instanceof PaymentVIPMsg){
            PaymentVIPMsg paymentVIPMsg = (PaymentVIPMsg) baseCustomMsg;
            UserInfo2 userInfo = ApiRequests.getCurrentAccount();
            if(userInfo!=null){
                // Only the vip field of the cached account changes before it is saved back.
                userInfo.setVip(paymentVIPMsg.vip);
                ApiRequests.saveAccount(userInfo);
            }
            return true;
        }else if(baseCustomMsg instanceof VideoVerifyMsg){
            VideoVerifyMsg videoVerifyMsg = (VideoVerifyMsg) baseCustomMsg;
            UserInfo2 userInfo = ApiRequests.getCurrentAccount();
            if(userInfo!=null){
                // Only status 1 maps to 1; any other status, such as 2, is stored as 0.
                userInfo.setVideoVerify(videoVerifyMsg.status==1?1:0);
                ApiRequests.saveAccount(userInfo);
            }
            return true;
        }else if(baseCustomMsg instanceof RedPacketMsg){
            RedPacketMsg redPacketMsg = (RedPacketMsg)baseCustomMsg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if(activity!=null&&!activity.isFinishing()){
                RedPacketDialog redPacketDialog = new RedPacketDialog();
                // The top activity is cast to FragmentActivity so the red packet dialog, with no
                // close button, can be shown on its fragment manager.
                redPacketDialog.setShowClose(false).setRedPacket(redPacketMsg.toRedpacket()).show(((FragmentActivity)activity).getSupportFragmentManager(),null);
            }
            return true;
        }else if(baseCustomMsg instanceof GuardMsg){
            GuardMsg guardMsg = (GuardMsg)baseCustomMsg;
            // Unlike most branches here, no activity is checked before the dialog is shown.
            GuardUtils.showGuardSuccessDialog(guardMsg);
        }else if(baseCustomMsg instanceof UpdateExtMsg){
            UpdateExtMsg updateExtMsg = (UpdateExtMsg)baseCustomMsg;
            // The whole message is stored as JSON under the userid key, replacing any earlier
            // value for that user.
            PropertiesUtil.getInstance().putString(updateExtMsg.userid,baseCustomMsg.toJson(false));
        }else if("FULLSCREEN".equals(baseCustomMsg.cmd)){
            // From here on, branches match on cmd, and each cast relies on the parser having built
            // the matching class for that cmd.
            FullScreenMsg fullScreenMsg = (FullScreenMsg)baseCustomMsg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The ad loads only when MainActivity is on top and target is non-empty.
            if(activity!=null&&!activity.isFinishing()&&activity instanceof MainActivity){
                MainActivity mainActivity = (MainActivity)activity;
                if(!TextUtils.isEmpty(fullScreenMsg.target)){
                    mainActivity.loadAd(fullScreenMsg.target);
                }
            }
        }else if("CUSTOM_BOX".equals(baseCustomMsg.cmd)){
            CommonTextMsg commonTextMsg = (CommonTextMsg) baseCustomMsg;
            // Without dialog info nothing is shown.
            if(commonTextMsg.errorDialogInfo==null){
                return true;
            }
            // Codes "207" and "208" go to MainActivity even when it is not on top. Any other code
            // shows ErrorCode207Dialog on the top activity.
            if(String.valueOf(207).equals(commonTextMsg.code)||String.valueOf(208).equals(commonTextMsg.code)){
                MainActivity mainActivity = (MainActivity)(ActivityStack.getInstance().getActivity(MainActivity.class));
                if(mainActivity!=null&&!mainActivity.isFinishing()){
                    mainActivity.showErrorDialog(commonTextMsg);
                }
            }else{
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if(activity!=null&&!activity.isFinishing()){
                    new ErrorCode207Dialog().setDialogInfo(commonTextMsg.errorDialogInfo).show(((FragmentActivity)activity).getSupportFragmentManager(),null);
                }
            }
        }else if("video_joinroom_invite".equals(baseCustomMsg.cmd)){
            // Video invites are dropped while an AV chat is active.
            if(AVChatProfile.getInstance().isAVChatting()){

            }else{
                SessionCache.getInstance().onVideoInvite((FastVideoInviteMsg)baseCustomMsg);
            }
        }else if("SYSTEM_PROMPT".equals(baseCustomMsg.cmd)){
            GlobalTipsMsg globalTipsMsg = (GlobalTipsMsg)baseCustomMsg;
            Message message = new Message();
            // what carries the code, and obj depends on it: 202 gets an ErrorButtonInfo, 207 gets
            // data_err and 200 or 201 get the content text. Any other code leaves obj null.
            message.what = globalTipsMsg.code;
            if(globalTipsMsg.code==202){
                ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                errorButtonInfo.content = globalTipsMsg.content;
                errorButtonInfo.button = globalTipsMsg.button;
                message.obj = errorButtonInfo;
            }else if(globalTipsMsg.code==207){
                message.obj = globalTipsMsg.data_err;
            }else if(globalTipsMsg.code==200 ||globalTipsMsg.code==201
                            ){
                message.obj = globalTipsMsg.content;
            }
            // The message is posted only when a handler is registered; otherwise it is lost.
            if(ErrorMessageBus.getHandler()!=null){
                ErrorMessageBus.post(message);
            }
        }else if("TOOLTIP_DOT".equals(baseCustomMsg.cmd)){
            UnreadManager.getInstance().onToolTip((ToolTipsMsg)baseCustomMsg);
        }else if("show_luck_draw".equals(baseCustomMsg.cmd)||"hidden_luck_draw".equals(baseCustomMsg.cmd)){
            // Reads the cached config, sets the flag to "1" for show or "0" for hidden, and writes
            // it back.
            AppConfig2 userSessionInfoSec = UserCache.getInstance().getUserInfo();
            if("show_luck_draw".equals(baseCustomMsg.cmd)){
                userSessionInfoSec.setShowLuckDraw("1");
            }else{
                userSessionInfoSec.setShowLuckDraw("0");
            }
            UserCache.getInstance().setUserInfo(userSessionInfoSec);
        }else if("check_id_card".equals(baseCustomMsg.cmd)){
            UserCardVerifyMsg userCardVerifyMsg = (UserCardVerifyMsg)baseCustomMsg;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if(activity!=null){
                // Verification starts on the top activity, using the name and id card from the
                // message and a loading dialog; nothing happens without an activity.
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                FaceVerifyManager faceVerifyManager = FaceVerifyManager.newInstance(activity,userCardVerifyMsg.name,userCardVerifyMsg.id_card);
                faceVerifyManager.setLoadingDialog(loadingDialog);
                faceVerifyManager.startVerification();
            }
        }else if(baseCustomMsg instanceof CommonTextMsg){
            CommonTextMsg commonTextMsg = (CommonTextMsg) baseCustomMsg;
            // custom_sayhello and every other plain text message end with false and no action.
            if(commonTextMsg.text_ext.equals("custom_sayhello")){
                return false;
            }
        }
        return false;
    }

}
