// Stand-in for the NetEase NIM demo (not served, older demo): whether a call is going on, and
// whether the current call (chat id) was hung up by the peer before this side took it.
package com.netease.nim.demo.avchat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;

public class AVChatProfile {
    private static final AVChatProfile instance = new AVChatProfile();

    private boolean avChatting;
    private long chatId;
    private boolean cancel;
    private boolean observing;

    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            if (event.getChatId() == chatId && !avChatting) {
                cancel = true;
            }
        }
    };

    public static AVChatProfile getInstance() {
        return instance;
    }

    public boolean isAVChatting() {
        return avChatting;
    }

    public void setAVChatting(boolean chatting) {
        avChatting = chatting;
    }

    /** A new call: not cancelled until its hang-up arrives. */
    public void setChatId(long id) {
        chatId = id;
        cancel = false;
        if (!observing) {
            observing = true;
            AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);
        }
    }

    public boolean isCancel() {
        return cancel;
    }
}
