/*
 * Checks the messages tab: a recent chat shows the peer's nickname, the last message and the
 * unread count. The tab must keep updating while it is showing. The test adds MsgFragment to a
 * bare host and delivers one message before and one after the tab is up. It then reads the
 * laid-out row and taps it to check the chat intent it starts.
 */
package com.ralrarel.explainapp.nim;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.ralrarel.explainapp.module.msg.MsgFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I3: the messages tab lists recent chats with their last message and unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Before
    public void setUp() {
        ImTestSupport.loginAlice();
    }

    @Test
    public void listsTheChatWithUnreadCountAndOpensIt() {
        NimHub.get().sendAs(ImTestSupport.PEER, MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "first"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgFragment tab = new MsgFragment();
        // commitNow attaches the tab at once, so its view exists before the messages are checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs the main looper's queued work so the tab has finished loading before the second
        // message arrives.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // This message arrives while the tab is showing, so the row must update live.
        NimHub.get().sendAs(ImTestSupport.PEER, MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "second"));

        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        List<String> row = ImTestSupport.rowTexts(list);
        // Both messages come from bob, so they fold into one recent-contact row.
        assertEquals(1, tab.getRecentContactItem().size());
        // The row shows the nickname, only the newest text and an unread count of 2.
        assertTrue(row.toString(), row.contains("Bob") && row.contains("second") && row.contains("2"));
        assertEquals(ImTestSupport.PEER, tab.getUnReadNear());

        // Tapping the row must start the chat for that peer.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ImTestSupport.PEER, opened.getStringExtra("account"));
    }
}
