/*
 * Shows a dialog describing the guard requirement for another user and lets the current user meet
 * it by sending the required gifts. show turns the GuardCondition into JSON and stores it, with
 * the target user's JSON string, in the arguments under the GuardConstant keys. parseBundle reads
 * them back into guardCondition and userInfoStr, and init fills the views from guardCondition and
 * wires the buttons. The send button checks the balance, builds a GiftChatMsg from the current
 * account to the target user and hands it to NimCustomMsgManager as a one-to-one message.
 */
package com.netease.nim.uikit.explain.guard;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.data.model.gift.GiftInMsg;
import com.ralrarel.modellib.data.model.gift.GiftInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.MessageSender;
import app.business.ui.router.WebNavigator;
import app.business.ui.router.WebNavigatorHolder;
import app.api.ShopRepository;
import app.api.ApiRequests;
import app.business.data.remote.bean.GuardCondition;
import app.guard.model.AccountInfo;
import app.guard.model.UserInfo2;
import app.base.common.util.ToastUtil;
import lib.util.JsonUtil;
import app.common.lib.util.ImageTagLoader;
import app.common.base.util.AppConfig;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;

import java.util.Collections;

public class GuardDialog extends BaseDialogFragment {

    /**
     * Filled in parseBundle from the JSON under GuardConstant.DATA; init and the send handler
     * dereference it directly.
     */
    public GuardCondition guardCondition;

    /**
     * JSON of the target user, kept as given under GuardConstant.TARGET and parsed into a
     * UserInfo2 only when the send button is pressed.
     */
    public String userInfoStr;


    /**
     * Passes both values as strings in the argument Bundle instead of setting the fields, and
     * parseBundle turns them back into objects. userStr must be JSON of a UserInfo2, or sending
     * later fails with a toast.
     */
    public static void show(FragmentActivity context, GuardCondition guardCondition, String userStr) {
        Bundle bundle = new Bundle();
        bundle.putString(GuardConstant.DATA, JsonUtil.toJson(guardCondition));
        bundle.putString(GuardConstant.TARGET, userStr);
        GuardDialog guardDialog = new GuardDialog();
        guardDialog.setArguments(bundle);
        guardDialog.show(context.getSupportFragmentManager(), null);
    }

    @Override
    public int getDialogWidth() {
        // Takes a 50dp margin in total off the full screen width in pixels.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(50.0F);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_guard;
    }

    @Override
    public void init() {
        View view = getView();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        ImageView ivGift = view.findViewById(R.id.iv_gift);
        TextView tvGuardScore = view.findViewById(R.id.tv_guard_score);
        TextView tvCoin = view.findViewById(R.id.tv_coin);
        TextView tvGiftCnt = view.findViewById(R.id.tv_gift_num);
        Button btnSend = view.findViewById(R.id.btn_send);
        ImageView ivUser1 = view.findViewById(R.id.boy_icon);
        ImageView ivUser2 = view.findViewById(R.id.girl_icon);
        ImageView tvGuardIntro = view.findViewById(R.id.tv_guard_intro);

        tvTitle.setText(guardCondition.title);
        tvSubTitle.setText(guardCondition.subTitle);
        tvDesc.setText(guardCondition.desc);
        tvGuardScore.setText(guardCondition.guardScore);
        // Shows the count after a multiplier sign, e.g. a giftCount of 3 becomes "X 3".
        tvGiftCnt.setText(String.format("X %s", guardCondition.giftCount));
        ImageLoader2.load(AppConfig.getValue("girl_guard_icon"), ivUser2);
        ImageLoader2.load(AppConfig.getValue("boy_guard_icon"), ivUser1);

        Gift gift = guardCondition.gift;
        if (gift != null) {
            ImageTagLoader.load(gift.icon, ivGift);
            // The coin total is the unit price times the count, e.g. price 10 and giftCount 3 put
            // "30" into the format_coin string; the gift icon and coin views stay unset when gift
            // is null.
            String coinText = getContext().getString(R.string.format_coin, String.valueOf((gift.price * guardCondition.giftCount)));

            //去掉末尾的单位，只显示数字
            tvCoin.setText(coinText.substring(0, coinText.length() - 2));
        }
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that follows the previous one too quickly, so one press builds one
                // gift message.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (guardCondition.gift == null) {
                    ToastUtil.show("发送失败");
                    return;
                }
                // Same total as shown in tvCoin; it is compared against the balance before any
                // message is built.
                int totalPrice = guardCondition.gift.price * guardCondition.giftCount;
                //判断余额
                AccountInfo vip = ShopRepository.getCurrentVip();
                // Missing account info counts as too little balance; the not-enough-gold text goes
                // to MessageSender with the sendgift and user tags and no gift is sent.
                if (vip == null || vip.balance < totalPrice) {
                    MessageSender.getInstance().send(getActivity().getString(R.string.gold_not_enough), "sendgift", "user");
                    return;
                }

                UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                // The target user is parsed here from the stored JSON; a null result from either
                // lookup aborts with a failure toast.
                UserInfo2 from_user = JsonUtil.fromJson(userInfoStr, UserInfo2.class);
                if (currentAccount == null || from_user == null) {
                    ToastUtil.show("发送失败");
                    return;
                }

                GiftChatMsg giftChatMsg = new GiftChatMsg();

                GiftInfo giftInfo = new GiftInfo();
                // The sender is the current account, and the receiver, both in forward and in the
                // single-element to list, is the target user parsed above.
                giftInfo.forward = from_user.accid;
                giftInfo.from = currentAccount.accid;
                giftInfo.number = guardCondition.giftCount;
                giftInfo.gift = GiftInMsg.fromGift(guardCondition.gift);
                giftInfo.fromUser = MsgUserInfo.fromMessage(currentAccount);
                giftInfo.toUser = MsgUserInfo.fromMessage(from_user);
                giftInfo.to = Collections.singletonList(from_user.accid);

                // multi_amount comes from the gift itself, while giftCount goes into info.number.
                giftChatMsg.multi_amount = guardCondition.gift.multiAmount;
                giftChatMsg.info = giftInfo;
                giftChatMsg.type = 100;

                NimCustomMsgManager.sendGiftMsg(giftChatMsg, "user", SessionTypeEnum.P2P);

            }
        });
        tvGuardIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help page opens only when a WebNavigator has been registered with
                // WebNavigatorHolder; otherwise the tap does nothing.
                WebNavigator webNavigator = WebNavigatorHolder.get();
                if (webNavigator != null) {
                    webNavigator.open(getActivity(), "https://social.example/user/guardhelp.php", null, true, null);
                }
            }
        });
    }

    @Override
    public void parseBundle(Bundle bundle) {
        // Missing or unparsable condition data, or an empty target string, shows a toast and
        // dismisses the dialog; a null bundle leaves both fields null.
        super.parseBundle(bundle);
        if (bundle != null) {
            String dataStr = bundle.getString(GuardConstant.DATA);
            userInfoStr = bundle.getString(GuardConstant.TARGET);
            guardCondition = JsonUtil.fromJson(dataStr, GuardCondition.class);
            if (guardCondition == null || TextUtils.isEmpty(userInfoStr)) {
                ToastUtil.show("获取守护信息失败");
                dismiss();
            }
        }
    }

    /**
     * Argument keys shared by show and parseBundle; changing one side alone breaks the round trip.
     */
    public interface GuardConstant {
        String DATA = "data";
        String TARGET = "target";
    }

}
