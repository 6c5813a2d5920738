// Stand-in for the NetEase NIM UIKit (fork; not served): the chat screen as seen by its message list
// and input.
package com.netease.nim.uikit.business.session.module;

import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    /** The red-packet thank-you message, with its @-mentions (fork). */
    boolean sendRedPacketMessage(IMMessage msg, List<AitUserInfo> aitUserInfoList);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
