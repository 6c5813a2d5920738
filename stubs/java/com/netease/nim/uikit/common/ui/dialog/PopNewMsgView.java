// Stand-in for the NetEase NIM UIKit (fork; not served): a bar on the home screen announcing a new
// private message while the home screen is in front (inMain); a tap opens that chat.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class PopNewMsgView extends FrameLayout {
    /** The app server's command account sends no chat messages. */
    private static final String SYSTEM_ACCOUNT = "1000";

    public boolean inMain;
    private final TextView textView;
    private String sessionId;

    private final Observer<List<IMMessage>> observer = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (inMain && message.getDirect() == MsgDirectionEnum.In && message.getSessionType() == SessionTypeEnum.P2P
                        && !SYSTEM_ACCOUNT.equals(message.getSessionId())) {
                    show(message);
                }
            }
        }
    };

    public PopNewMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.nim_pop_new_msg, this);
        textView = findViewById(R.id.pop_new_msg_text);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = sessionId;
                resetData();
                NimUIKit.startP2PSession(getContext(), account);
            }
        });
    }

    private void show(IMMessage message) {
        sessionId = message.getSessionId();
        String name = NimUIKitImpl.getUserInfoProvider().getDisplayName(sessionId);
        String content = message.getMsgType() == MsgTypeEnum.text ? message.getContent()
                : getContext().getString(R.string.nim_new_msg);
        textView.setText(name + ": " + content);
        setVisibility(VISIBLE);
    }

    public void resetData() {
        sessionId = null;
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        super.onDetachedFromWindow();
    }
}
