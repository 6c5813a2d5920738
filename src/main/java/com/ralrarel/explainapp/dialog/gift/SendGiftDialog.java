/*
 * Confirms and sends one gift to a chosen recipient. init fills in the gift's name, description
 * and icon. The quantity area opens a picker whose result comes back through onDialogResult, and
 * the send button builds a GiftChatMsg and hands it to GiftShopListener. setGift must be called
 * before init, which reads the gift directly. A repeated send reuses lastComboMsg and raises its
 * multi_amount instead of building a new message. Any gift reward found is credited to the account
 * balance each time a message is built or reused.
 */
package com.ralrarel.explainapp.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.data.model.gift.GiftInMsg;
import com.ralrarel.modellib.data.model.gift.GiftInfo;
import com.ralrarel.modellib.data.model.gift.GiftReward;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.api.ApiRequests;
import app.api.ShopRepository;
import app.guard.model.AccountInfo;
import app.guard.model.UserInfo2;
import app.common.MessageSender;
import lib.app.module.gift.effect.GiftRewardManager;
import app.base.common.util.ToastUtil;
import app.base.common.util.SoundPlayer;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;

import java.util.Collections;
import java.util.List;

public class SendGiftDialog extends BaseDialogFragment implements BaseDialogFragment.OnDialogResultListener {
    public GiftShopListener shopListener;
    public LinearLayout numLayout;
    public TextView sendGiftButton, cancelButton, giftNameView, priceView, sendButton;
    public ImageView giftIcon;
    /**
     * giftNum is the quantity per send, and comboCount is the running counter copied into
     * multi_amount; both start at 1.
     */
    public int giftNum = 1, comboCount = 1;
    public UserInfo2 currentUser;
    public Gift gift;
    /**
     * The message that a repeated send reuses; it is set by setLastComboGift, or by sendAfter when
     * the gift can combo.
     */
    public GiftChatMsg lastComboMsg;
    public String forwardId, streamId;
    public MsgUserInfo chosenUser;//收礼人
    public List<String> icons;
    /**
     * Three HTML spans that make up the send label; only numHtml is rebuilt when the quantity
     * changes.
     */
    public String sendHtml, numHtml, unitHtml;

    @Override
    public int getLayoutID() {
        return R.layout.send_gift_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(50);
    }

    @Override
    public void init() {
        View view = getView();
        currentUser = ApiRequests.getCurrentAccount();
        giftNameView = view.findViewById(R.id.gift_name);
        giftIcon = view.findViewById(R.id.iv_gift);
        numLayout = view.findViewById(R.id.ll_send_num);
        sendButton = view.findViewById(R.id.btn_send);
        sendGiftButton = view.findViewById(R.id.btn_send_gift);
        cancelButton = view.findViewById(R.id.btn_cancel);
        giftNameView.setText(gift.getName());
        priceView = view.findViewById(R.id.tv_price);
        priceView.setText(gift.getDescription());
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        numLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only gifts with send type "multi" and a gift type other than "4" let the user
                // pick a quantity; any other gift gets a toast instead.
                if ("multi".equals(gift.getSendType()) && !"4".equals(gift.getGiftType())) {
                    new GiftShopNumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
                } else {
                    ToastUtil.show("当前礼物暂不支持设置数量");
                }
            }
        });
        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button always takes the combo path, so a lastComboMsg supplied by the caller
                // is reused rather than a new message being built.
                sendGift(true);
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sendHtml = "<font color='#333333'>送</font>";
        numHtml = "<font color='#F3CC8A'>" + giftNum + "</font>";
        unitHtml = "<font color='#333333'>个</font>";
        sendButton.setText(Html.fromHtml(sendHtml + numHtml + unitHtml));
        ImageLoader2.load(gift.getIcon(), giftIcon);
    }

    @Override
    public void onDialogResult(int resId, Intent data) {
        if (data == null) {
            return;
        }
        // Codes 1 and 3 only clear the quantity area's selected state. Code 2 carries the chosen
        // quantity under "data", defaulting to 1.
        switch (resId) {
            case 1:
            case 3:
                numLayout.setSelected(false);
                break;
            case 2:
                numLayout.setSelected(false);
                int num = data.getIntExtra("data", 1);
                // -1 asks for a custom quantity
                if (num == -1) {
                    new GiftNumInputDialog().setResultListener(this).show(getFragmentManager(), null);
                    break;
                }
                // Example: picking 10 sets giftNum to 10, and the label becomes the send span, a
                // span holding 10 and the unit span.
                giftNum = num;
                numHtml = "<font color='#F3CC8A'>" + giftNum + "</font>";
                sendButton.setText(Html.fromHtml(sendHtml + numHtml + unitHtml));
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public SendGiftDialog setChoseUser(MsgUserInfo chosenUser) {
        this.chosenUser = chosenUser;
        return this;
    }

    public SendGiftDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    public SendGiftDialog setLastComboGift(GiftChatMsg lastComboMsg) {
        this.lastComboMsg = lastComboMsg;
        return this;
    }

    public SendGiftDialog setGiftShopListener(GiftShopListener shopListener) {
        this.shopListener = shopListener;
        return this;
    }

    private void sendGift(boolean combo) {
        if (chosenUser == null) {
            ToastUtil.show("请选择收礼人~");
            return;
        }
        AccountInfo accountInfo = ShopRepository.getCurrentVip();
        // accountInfo may be null; the level is only synced when it is present.
        if (shopListener != null && accountInfo != null) {
            ShopRepository.setVipLevel(accountInfo.getBalance());
        }
        // On the combo path the coin check uses the combo gift's price times the current giftNum.
        // The counter then goes up by one and is written into the reused message, so after
        // setCombo(3) the message goes out as 4.
        if (combo && lastComboMsg != null) {
            if (notEnoughCoin(accountInfo, lastComboMsg.info.gift.getPrice())) return;
            comboCount++;
            lastComboMsg.multi_amount = comboCount;
            getReward(accountInfo, lastComboMsg);
        } else {
            if (gift == null) {
                ToastUtil.show("请选择礼物~");
                return;
            }
            // Only a gift with status "1" can be sent; otherwise the gift's description, when
            // present, is shown as the reason.
            if (!"1".equals(gift.getStatus())) {
                ToastUtil.show(TextUtils.isEmpty(gift.getDescription()) ? "当前礼物暂不可送" : gift.getDescription());
                return;
            }
            if (notEnoughCoin(accountInfo, gift.getPrice())) {
                return;
            }
            lastComboMsg = createGiftChatMsg(accountInfo);
            // A null message means no current account was loaded, and nothing is sent.
            if (lastComboMsg == null) return;
        }

        sendAfter(lastComboMsg);
    }

    private void sendAfter(GiftChatMsg msg) {
        // Every gift goes out; the listener's send takes its price off the balance. Only send type
        // "multi" with count 1 starts a combo.
        shopListener.onSendGiftMsg(msg);
        if ("multi".equals(msg.info.gift.getSendType()) && msg.info.number == 1) {
            lastComboMsg = msg;
            SoundPlayer.getInstance().start();
        }
    }

    private boolean notEnoughCoin(AccountInfo accountInfo, int amount) {
        // A missing account passes the check. Example: with price 10, giftNum 5 and balance 40, 40
        // < 50, so a notice is sent and the send stops.
        if (accountInfo != null && accountInfo.getBalance() < (amount * giftNum)) {
            MessageSender.getInstance().send(getActivity().getString(R.string.gold_not_enough), "sendgift", "user");
            return true;
        }
        return false;
    }

    public SendGiftDialog setCombo(int comboCount) {
        this.comboCount = comboCount;
        return this;
    }

    /**
     * Takes number times price of the last message off the cached balance, then syncs the VIP
     * level from the new balance. For example, 3 of a 10-coin gift lowers it by 30.
     */
    public void setBalance() {
        AccountInfo accountInfo = ShopRepository.getCurrentVip();
        accountInfo.setBalance(accountInfo.getBalance() - (lastComboMsg.info.number * lastComboMsg.info.gift.getPrice()));
        ShopRepository.setVipLevel(accountInfo.getBalance());
    }

    public SendGiftDialog setGift(Gift gift) {
        this.gift = gift;
        return this;
    }

    public SendGiftDialog setForward(String forward) {
        this.forwardId = forward;
        return this;
    }

    private GiftChatMsg createGiftChatMsg(AccountInfo accountInfo) {
        if (currentUser == null) return null;
        GiftChatMsg info = new GiftChatMsg();

        GiftInfo giftInfo = new GiftInfo();
        giftInfo.forward = forwardId;
        giftInfo.from = currentUser.getUserId();
        giftInfo.number = giftNum;
        // The message carries the Gift converted for messaging, with its extra copied over
        // separately.
        giftInfo.gift = GiftInMsg.fromGift(gift);
        giftInfo.gift.setExtra(gift.getExtra());
        giftInfo.fromUser = MsgUserInfo.fromMessage(currentUser);
        // Caller-supplied icons replace the sender's icons only when the list is non-empty.
        if (icons != null && !icons.isEmpty()) {
            giftInfo.fromUser.icons = this.icons;
        }
        giftInfo.toUser = chosenUser;
        giftInfo.streamId = streamId;
        // The recipient list holds just the chosen user, whom sendGift has already checked is set.
        giftInfo.to = Collections.singletonList(giftInfo.toUser.userId);
        info.multi_amount = comboCount;
        info.type = 100;
        info.info = giftInfo;

        // A reward is looked up before the message is returned, so a new send and a combo send
        // both attach one.
        getReward(accountInfo, info);
        return info;
    }

    private void getReward(AccountInfo accountInfo, GiftChatMsg info) {
        GiftReward reward = GiftRewardManager.getInstance().findReward(
                info.info.toUser.userId,
                info.info.gift.getId()
        );
        // The lookup result is stored even when it is null, which clears any reward left on a
        // reused combo message. A reward that is found has its coins added to the balance and is
        // then passed to consumeReward.
        info.info.reward = reward;
        if (reward != null) {
            accountInfo.setBalance(accountInfo.getBalance() + reward.getCoin());
            GiftRewardManager.getInstance().consumeReward(reward);
        }
    }

    public SendGiftDialog setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }
}
