// Stand-in for the NetEase NIM UIKit (fork; not served): the message list of the club party room
// (fork); it behaves as the team chat's list.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TeamMessageListPanelEx extends MessageListPanelEx {
    public TeamMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        super(container, rootView, anchor, recordOnly, remote);
    }
}
