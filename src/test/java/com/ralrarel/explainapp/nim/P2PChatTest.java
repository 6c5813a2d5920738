/*
 * Checks the P2P chat from opening to reply. The chat is opened through the UIKit's own start
 * call, which builds the intent. Alice's text is sent from the input box and bob's reply is
 * delivered through the hub. The test then checks message order, that the input box is emptied and
 * that the title shows the peer's nickname.
 */
package com.ralrarel.explainapp.nim;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I4: the P2P chat screen sends text and shows the peer's reply. */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    @Before
    public void setUp() {
        ImTestSupport.loginAlice();
    }

    @Test
    public void sendsTextAndShowsTheReply() {
        Application app = RuntimeEnvironment.getApplication();
        // The UIKit starts the chat on the application. The test captures that intent and builds
        // the activity from it, so the chat gets exactly the extras the UIKit sets.
        NimUIKit.startP2PSession(app, ImTestSupport.PEER);
        Intent started = shadowOf(app).getNextStartedActivity();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, started).setup().get();

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("hello bob");
        // Sends the typed text as alice's message.
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // The reply is delivered after the send, so it must appear below it.
        NimHub.get().sendAs(ImTestSupport.PEER, MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "hi alice"));

        RecyclerView list = chat.findViewById(R.id.messageListView);
        List<String> rows = ImTestSupport.rowTexts(list);
        // Exactly two rows: the sent text and the reply.
        assertEquals(2, list.getAdapter().getItemCount());
        // The sent text must come before the reply in layout order.
        assertTrue(rows.toString(), rows.indexOf("hello bob") >= 0 && rows.indexOf("hello bob") < rows.indexOf("hi alice"));
        // The input box is cleared after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().toString());
        // The title uses the nickname "Bob" that loginAlice registered for the peer.
        assertEquals("Bob", ((android.widget.TextView) chat.findViewById(R.id.message_title)).getText().toString());
    }
}
