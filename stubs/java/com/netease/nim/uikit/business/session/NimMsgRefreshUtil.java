// Stand-in for the NetEase NIM UIKit (fork; not served): redraws a changed message in the open
// message lists.
package com.netease.nim.uikit.business.session;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class NimMsgRefreshUtil {
    private static final NimMsgRefreshUtil instance = new NimMsgRefreshUtil();
    private final List<MessageListPanelEx> panels = new ArrayList<>();

    public static NimMsgRefreshUtil getInstance() {
        return instance;
    }

    public void register(MessageListPanelEx panel, boolean register) {
        panels.remove(panel);
        if (register) {
            panels.add(panel);
        }
    }

    public void refreshMsg(IMMessage message) {
        for (MessageListPanelEx panel : new ArrayList<>(panels)) {
            panel.refreshMessage(message);
        }
    }
}
