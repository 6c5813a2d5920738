/*
 * Renders a gift message: the gift name and count, optional shell text lines, the gift image with
 * the receiver's avatar, and a title naming the receiver. bindContentView first mirrors the
 * container and sets its bubble background by direction. It then reads GiftInfo from the
 * GiftChatMsg attachment and returns early when the attachment, info or gift is missing, which
 * leaves the other views as they were. initGiftInfoView makes only one gift view and one avatar
 * view of each left/right pair visible.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ChatShellInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.GiftInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import app.common.lib.util.image.ImageLoader2;

public class MsgViewHolderGift extends MsgViewHolderBase {
    public TextView titleTextView;
    public TextView tv_shell;
    public TextView tv_more_shell;
    public TextView giftNumTextView;
    public ImageView giftLeft, userLeft;
    public ImageView giftRight, userRight;

    /**
     * For a received message the left gift view and the right user view are shown; for a sent one,
     * the right gift view and the left user view. The others are hidden. An empty avatar URL also
     * hides the chosen user view.
     */
    private void initGiftInfoView(String giftUrl, String avatarUrl) {
        ImageView visibleGift;
        ImageView inVisibleGift;
        ImageView visibleUser;
        ImageView inVisibleUser;

        if (isReceivedMessage()) {
            visibleGift = giftLeft;
            inVisibleGift = giftRight;
        } else {
            visibleGift = giftRight;
            inVisibleGift = giftLeft;
        }

        if (isReceivedMessage()) {
            visibleUser = userRight;
            inVisibleUser = userLeft;
        } else {
            visibleUser = userLeft;
            inVisibleUser = userRight;
        }

        visibleGift.setVisibility(View.VISIBLE);
        inVisibleGift.setVisibility(View.GONE);

        visibleUser.setVisibility(View.VISIBLE);
        inVisibleUser.setVisibility(View.GONE);

        ImageLoader2.displayImage(giftUrl, visibleGift);

        // 头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Loads the avatar with rounded corners of radius 5, passed as given to ImageLoader2.
            ImageLoader2.loadRoundImage(avatarUrl, visibleUser, 5);
        } else {
            visibleUser.setVisibility(View.GONE);
        }
    }

    /**
     * Received messages lay the container out left to right with the UIKit's left background. Sent
     * ones are mirrored right to left with the right background, so the same children appear in
     * reverse order.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            ViewCompat.setLayoutDirection(contentContainer, LinearLayout.LAYOUT_DIRECTION_LTR);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        } else {
            ViewCompat.setLayoutDirection(contentContainer, LinearLayout.LAYOUT_DIRECTION_RTL);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
        }

        titleTextView.setTextColor(Color.BLACK);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        GiftChatMsg giftChatMsg = (GiftChatMsg) message.getAttachment();
        if (giftChatMsg == null) {
            return;
        }
        GiftInfo giftInfo = giftChatMsg.info;
        if (giftInfo == null || giftInfo.gift == null) {
            return;
        }
        String giftTitle = giftInfo.gift.getName();
        String giftImg = giftInfo.gift.getImageUrl();
        int giftNum = giftInfo.number;


        ChatShellInfo shellInfo = giftInfo.shell;
        // Each shell line is shown only when its text is non-empty, and with no shell info both
        // are hidden, so a recycled holder does not keep the previous gift's shell text.
        if (shellInfo != null) {

            if (!TextUtils.isEmpty(giftInfo.shell.getOrdinaryTextOne())) {
                tv_shell.setVisibility(View.VISIBLE);
                tv_shell.setText(giftInfo.shell.getOrdinaryTextOne());
            } else {
                tv_shell.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(giftInfo.shell.getOrdinaryTextTwo())) {
                tv_more_shell.setVisibility(View.VISIBLE);
                tv_more_shell.setText(giftInfo.shell.getOrdinaryTextTwo());
            } else {
                tv_more_shell.setVisibility(View.GONE);
            }
        } else {
            tv_shell.setVisibility(View.GONE);
            tv_more_shell.setVisibility(View.GONE);
        }
        // Example: a gift named Rose sent 3 times reads "Rose X 3".
        giftNumTextView.setText(String.format("%s X %s", giftTitle, giftNum));

        // sender holds info.toUser, the receiver, whose avatar and nickname fill the card.
        MsgUserInfo sender = giftChatMsg.info.toUser;
        String avatarUrl = "";
        if (sender != null) {
            avatarUrl = sender.avatar;
        }
        // Runs before the receiver check, so the images are set even when receiver info is
        // missing; the empty avatar URL then hides the avatar.
        initGiftInfoView(giftImg, avatarUrl);
        // Without the receiver's info, the title is fixed text and to is never read.
        if (sender == null) {
            this.titleTextView.setText("送出礼物");
            return;
        }
        String nickname = sender.nickname;
        // to must be non-null here. With more than one receiver the title appends the
        // total, e.g. 3 for three receivers.
        if (giftChatMsg.info.to.size() > 1) {
            nickname = String.format("%s等共%s人", sender.nickname, giftChatMsg.info.to.size());
        }
        this.titleTextView.setText(String.format("送给 %s", nickname));
    }

    @Override
    public void inflateContentView() {
        titleTextView = (TextView) findViewById(R.id.tv_title);
        giftNumTextView = (TextView) findViewById(R.id.tv_gift_sum);
        giftLeft = (ImageView) findViewById(R.id.iv_gift_left);
        userLeft = (ImageView) findViewById(R.id.iv_user_left);
        giftRight = (ImageView) findViewById(R.id.iv_gift_right);
        userRight = (ImageView) findViewById(R.id.iv_user_right);
        tv_shell = findViewById(R.id.tv_shell);
        tv_more_shell = findViewById(R.id.tv_more_shell);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_gift;
    }

    /**
     * Both return 0; the bubble background is set on the container in layoutDirection instead.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
