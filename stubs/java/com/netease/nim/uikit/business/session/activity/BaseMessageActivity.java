// Stand-in for the NetEase NIM UIKit (fork; not served): the chat screen shared by P2P and team
// chats: title, message list, and an input bar that sends text, with the fork's gift and call
// buttons when the session customization sets them.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageActivity extends AppCompatActivity implements ModuleProxy {
    protected static final String EXTRA_ACCOUNT = "account";
    protected static final String EXTRA_ANCHOR = "anchor";

    protected String sessionId;
    protected MessageListPanelEx messageListPanel;
    protected EditText messageEditText;
    /** The gift a combo would repeat, from the gift shop's last dismiss. */
    protected GiftChatMsg lastGift;
    private boolean resumed;

    protected abstract SessionTypeEnum getSessionType();

    protected abstract SessionCustomization getCustomization();

    protected abstract String getTitleText();

    /** The peer offered in the gift shop; null lets the shop choose. */
    protected abstract MsgUserInfo getGiftUser();

    protected final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg giftMsg) {
            if (giftMsg != null) {
                lastGift = giftMsg;
            }
        }

        @Override
        public void onGiftDismiss(GiftChatMsg comboGift) {
            lastGift = comboGift;
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    /** New messages of this chat go into the list. */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            List<IMMessage> mine = new ArrayList<>();
            for (IMMessage message : messages) {
                if (messageListPanel.isMyMessage(message)) {
                    mine.add(message);
                }
            }
            if (!mine.isEmpty()) {
                messageListPanel.onIncomingMessage(mine, true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        ((TextView) findViewById(R.id.message_title)).setText(getTitleText());
        Container container = new Container(this, sessionId, getSessionType(), this);
        messageListPanel = new MessageListPanelEx(container, findViewById(R.id.message_activity_root),
                (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR), false, false);
        messageEditText = findViewById(R.id.editTextMessage);
        findViewById(R.id.buttonSendMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = messageEditText.getText().toString();
                if (!TextUtils.isEmpty(text.trim())
                        && sendMessage(MessageBuilder.createTextMessage(sessionId, getSessionType(), text))) {
                    messageEditText.setText("");
                }
            }
        });
        final SessionCustomization customization = getCustomization();
        if (customization != null && customization.onSendGiftButtonClickListener != null) {
            showButton(R.id.buttonGift, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customization.onSendGiftButtonClickListener.onClick(BaseMessageActivity.this, sessionId, lastGift,
                            getGiftUser(), giftShopListener);
                }
            });
        }
        if (customization != null && customization.onVoiceCallButtonClickListener != null) {
            showButton(R.id.buttonVoiceCall, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customization.onVoiceCallButtonClickListener.onClick(BaseMessageActivity.this, v, sessionId);
                }
            });
        }
        if (customization != null && customization.onVideoCallButtonClickListener != null) {
            showButton(R.id.buttonVideoCall, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customization.onVideoCallButtonClickListener.onClick(BaseMessageActivity.this, v, sessionId);
                }
            });
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
    }

    protected void showButton(int id, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    public String getSessionId() {
        return sessionId;
    }

    /** True while the screen is not in front (its messages' effects must be kept for later). */
    public boolean isNeedAddLocal() {
        return !resumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        messageListPanel.onDestroy();
        super.onDestroy();
    }

    /** Sends through the IM SDK and shows the message; its send status updates the row. */
    @Override
    public boolean sendMessage(IMMessage msg) {
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        messageListPanel.onMsgSend(msg);
        return true;
    }

    @Override
    public boolean sendRedPacketMessage(IMMessage msg, List<AitUserInfo> aitUserInfoList) {
        return sendMessage(msg);
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    @Override
    public boolean isLongClickEnabled() {
        // This stub always returns true. In the real UIKit, long-click is turned off while the
        // input panel is recording audio.
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
