/*
 * Renders a group red-packet chat message and lets the user grab it with a tap. Binding labels the
 * packet by the hosting activity and shows the sender's nickname from the RedPacketMsg attachment.
 * A tap shows a loading dialog and calls ApiRequests.grabRedPacket with the attachment's packet id
 * and scene. On success, a non-empty amount first produces a thank-you text message for the same
 * session. An opened RedPacketDialog then shows the grab result. On error, the server's message is
 * shown as a toast.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.login.RedPacketDialog;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.api.ApiRequests;
import app.guard.model.RedpacketResult;
import app.net.callback.ErrorSubscriber;
import app.core.ui.dialog.LoadingDialog;
import app.base.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderTeamRedPacket extends MsgViewHolderBase {
    /**
     * The tappable packet area. Its click listener is replaced on every bind, so it always acts on
     * the message currently bound.
     */
    public RelativeLayout ivRedPacket;
    public TextView tv_nick;
    public TextView tv_type;

    public MsgViewHolderTeamRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Builds the thank-you text from the grabbed amount and the sender's nickname, tagging the
     * original sender's account as the single mention. The message is built for the same session
     * id and type as the packet message. It goes to the adapter's event listener through
     * onRedPacketClick rather than being sent here, so the listener decides how it is delivered.
     */
    private void sendMsg(RedpacketResult p, String n) {
        String content;
        content = String.format("抢到了%s，谢谢老板@%s", p.money, n);
        List<AitUserInfo> aits = new ArrayList<>();
        AitUserInfo userInfo = new AitUserInfo();
        userInfo.nickName = n;
        userInfo.userId = message.getFromAccount();
        aits.add(userInfo);
        IMMessage imMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), content);
        getMsgAdapter().getEventListener().onRedPacketClick(imMessage, aits);
    }

    @Override
    public void inflateContentView() {
        ivRedPacket = (RelativeLayout) findViewById(R.id.rl_red_packet_up);
        tv_nick = (TextView) findViewById(R.id.tv_nick);
        tv_type = (TextView) findViewById(R.id.tv_type);
    }

    @Override
    public void bindContentView() {
        // Team sessions get one label and P2P sessions keep whatever text the layout or an earlier
        // bind left. Any other host context gets the second label.
        if (context instanceof TeamMessageActivity) {
            tv_type.setText("大厅红包");
        } else if (context instanceof P2PMessageActivity) {

        } else {
            tv_type.setText("俱乐部红包");
        }

        // The cast assumes this holder is registered only for messages whose attachment is a
        // RedPacketMsg.
        RedPacketMsg redPacketMsg = (RedPacketMsg) message.getAttachment();
        tv_nick.setText(redPacketMsg.nickname);

        // A new dialog is created on each bind and captured by the click callbacks below. Each tap
        // therefore shows and dismisses the dialog for this bind.
        final LoadingDialog loadingDialog = new LoadingDialog(ivRedPacket.getContext(), "加载中...", false);

        ivRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();

                // The request uses only the id and scene stored in the attachment; the nickname is
                // kept for the thank-you text and the dialog.
                ApiRequests.grabRedPacket(redPacketMsg.redpacketId, redPacketMsg.scene).subscribe(new ErrorSubscriber<RedpacketResult>() {

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(RedpacketResult redpacketResult) {
                        if (redpacketResult != null) {
                            // The thank-you message is skipped when the server returns no amount,
                            // but the result dialog is still shown.
                            if (!TextUtils.isEmpty(redpacketResult.money)) {
                                sendMsg(redpacketResult, redPacketMsg.nickname);
                            }
                            // The dialog's packet starts from the attachment's data, then takes
                            // the amount, content and button text from the server result.
                            UserUpdateResp.Redpacket redpacket = redPacketMsg.toRedpacket();
                            redpacket.money = redpacketResult.money;
                            redpacket.content = redpacketResult.content;
                            redpacket.button = redpacketResult.button;
                            // Casting context to FragmentActivity requires the host activity to be
                            // one, because the dialog needs its support fragment manager.
                            new RedPacketDialog().setOpened(true).setRedPacket(redpacket)
                                    .show(((FragmentActivity) context).getSupportFragmentManager(), null);
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_red_packet;
    }

    @Override
    public int leftBackground() {
        // Both background methods return 0, so incoming and outgoing packets are treated the same
        // way.
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
