// Stand-in for the NetEase NIM demo (not served): the chat screens' customizations (P2P, team, and
// the fork's in-call one) and how chats are opened.
package com.netease.nim.demo.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SessionHelper {
    private static final SessionCustomization p2pCustomization = new SessionCustomization();
    private static final SessionCustomization teamCustomization = new SessionCustomization();
    private static final SessionCustomization avChatCustomization = new SessionCustomization();

    /** Hands the customizations to the UIKit; safe to repeat (they are the same objects). */
    public static void init() {
        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization);
        NimUIKit.setCommonTeamSessionCustomization(teamCustomization);
    }

    public static SessionCustomization getP2pCustomization() {
        return p2pCustomization;
    }

    public static SessionCustomization getTeamCustomization() {
        return teamCustomization;
    }

    /** The in-call gift button's customization (fork). */
    public static SessionCustomization getAvChatCustomization() {
        return avChatCustomization;
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        TeamMessageActivity.start(context, tid, anchor);
    }
}
