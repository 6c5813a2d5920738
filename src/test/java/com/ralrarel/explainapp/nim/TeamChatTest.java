/*
 * Builds the team chat screen in Robolectric for a team created before each test, then delivers a
 * text message to it as ImTestSupport.PEER through NimHub. It checks that the message list shows
 * the sender's name "Bob" and the text, and that the title shows the team name. It then @-mentions
 * the received message's sender, types a reply and presses send. Finally it checks that the sent
 * message carries the mention in its text and the peer's account in the "ait" remote extension.
 */
package com.ralrarel.explainapp.nim;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** I7: the team chat shows members' messages by name, and an @-mention goes out with the message. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    @Before
    public void setUp() {
        ImTestSupport.loginAlice();
        NimHub.get().createTeam("t1", "Night club", "bob", ImTestSupport.ME);
    }

    @Test
    public void showsMembersAndSendsWithMention() {
        // The "account" extra carries the team id t1, the same id passed to createTeam in setUp,
        // so the screen opens that team's session.
        TeamMessageActivity team = Robolectric.buildActivity(TeamMessageActivity.class,
                new android.content.Intent().putExtra("account", "t1")).setup().get();
        IMMessage fromBob = MessageBuilder.createTextMessage("t1", SessionTypeEnum.Team, "welcome");
        NimHub.get().sendAs(ImTestSupport.PEER, fromBob);

        RecyclerView list = team.findViewById(R.id.messageListView);
        List<String> rows = ImTestSupport.rowTexts(list);
        assertTrue(rows.toString(), rows.contains("Bob") && rows.contains("welcome"));
        assertEquals("Night club", ((TextView) team.findViewById(R.id.message_title)).getText().toString());

        // Index 0 is the peer's message, because nothing else has been sent in this session yet;
        // the sent reply is expected at index 1 below.
        IMMessage received = ((MsgAdapter) list.getAdapter()).getData().get(0);
        team.aitUser(received);
        EditText input = team.findViewById(R.id.editTextMessage);
        // aitUser fills the input with "@", the member's shown name and a space, so appending
        // "thanks" gives "@Bob thanks".
        assertEquals("@Bob ", input.getText().toString());
        input.append("thanks");
        team.findViewById(R.id.buttonSendMessage).performClick();

        IMMessage sent = ((MsgAdapter) list.getAdapter()).getData().get(1);
        assertEquals("@Bob thanks", sent.getContent());
        assertEquals(Collections.singletonList(ImTestSupport.PEER), sent.getRemoteExtension().get("ait"));
    }
}
