/*
 * Checks that CustomMsgParser turns server attachment JSON into the right message type, and that
 * each parsed message is drawn by the right chat row. Every test logs alice in first. Most tests
 * then parse a JSON string, deliver the message from bob through the hub and open alice's chat
 * with bob. They then read the single row's texts and the visibility of its left portrait.
 */
package com.ralrarel.explainapp.nim;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.DefaultCustomAttachment;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ralrarel.modellib.data.model.msg.ClubInviteData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * I5: custom messages from the server are parsed by CustomMsgParser (also on the receiving side
 * of the IM hub) and each is shown by the view holder registered for it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageTest {
    /**
     * One parser instance serves all tests. Each parse call takes only its JSON argument.
     */
    private final CustomMsgParser<Object> parser = new CustomMsgParser<>();

    @Before
    public void setUp() {
        // Gives every test a fresh hub with alice logged in and bob's nickname "Bob" known, so the
        // chat title and rows can show it.
        ImTestSupport.loginAlice();
    }

    /** bob sends the server's attachment JSON to alice; answers the row alice's chat shows for it. */
    private View receiveAndShow(String json) {
        // This re-parses the JSON on the sending side. The hub then carries a typed attachment
        // rather than raw text.
        MsgAttachment attachment = parser.parse(json);
        // Bob is the sender and alice (ME) the receiver, so the message lands in alice's chat as
        // an incoming one.
        NimHub.get().sendAs(ImTestSupport.PEER, MessageBuilder.createCustomMessage(ImTestSupport.ME, SessionTypeEnum.P2P, attachment));
        return showChat();
    }

    private View showChat() {
        // The "account" extra names the peer whose conversation the chat screen loads.
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class,
                new android.content.Intent().putExtra("account", ImTestSupport.PEER)).setup().get();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Called only for its side effect of measuring and laying out the list. Without a layout,
        // findViewHolderForAdapterPosition below would find no holder.
        ImTestSupport.rowTexts(list);
        // Exactly one message is expected, so adapter position 0 is the message under test.
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void giftIsShownWithReceiverGiftAndNumber() {
        // The gift command maps the whole JSON (not "info"); the message is kept as received.
        GiftChatMsg gift = (GiftChatMsg) parser.parse("{\"cmd\":\"gift\",\"info\":{\"cmd\":\"gift\",\"number\":3,"
                + "\"gift\":{\"name\":\"Rose\"},\"to\":[\"alice\",\"carol\"],\"to_userinfo\":{\"nickname\":\"Alice\"}}}");
        // The test saves the message directly rather than sending it through the hub. From and
        // direction are set by hand so the row is drawn as a message received from bob.
        IMMessage received = MessageBuilder.createCustomMessage(ImTestSupport.PEER, SessionTypeEnum.P2P, gift);
        received.setFromAccount(ImTestSupport.PEER);
        received.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(received, false);
        View row = showChat();
        List<String> texts = ImTestSupport.texts(row);
        // Worked example: "to" holds two accounts and to_userinfo names Alice, so the receiver
        // line reads "送给 Alice等共2人". The number 3 with gift name Rose gives "Rose X 3".
        assertTrue(texts.toString(), texts.contains("送给 Alice等共2人") && texts.contains("Rose X 3"));
    }

    @Test
    public void textExtChoosesTheHolder() {
        CommonTextMsg<ClubInviteData> msg = (CommonTextMsg<ClubInviteData>) parser.parse(
                "{\"type\":100,\"info\":{\"cmd\":\"TEXT\",\"text_ext\":\"invite_club\","
                        + "\"datas\":{\"title\":\"Night club\",\"describe\":\"join us\"}}}");
        // text_ext "invite_club" makes the parser fill datas as ClubInviteData, so the title comes
        // straight from the JSON.
        assertEquals("Night club", msg.datas.title);
        // The parsed message is written back to JSON and parsed again before sending, so the row
        // shows that its describe text survives the round trip.
        View row = receiveAndShow(msg.toJson(true));
        assertTrue(ImTestSupport.texts(row).toString(), ImTestSupport.texts(row).contains("join us"));
    }

    @Test
    public void otherTextExtIsAPlainTextBubble() {
        View row = receiveAndShow("{\"type\":100,\"info\":{\"cmd\":\"TEXT\",\"text_ext\":\"say_hello\",\"msg\":\"hi there\"}}");
        assertTrue(ImTestSupport.texts(row).contains("hi there"));
        // Any other text_ext is drawn as an ordinary incoming bubble, which shows the left
        // portrait.
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_item_portrait_left).getVisibility());
    }

    @Test
    public void emptyTipIsCentredWithTheUnknownText() {
        // The tip carries no text, so the row falls back to the app's unknown_tips_msg string.
        View row = receiveAndShow("{\"type\":100,\"info\":{\"cmd\":\"TIPS_TEXT\"}}");
        assertTrue(ImTestSupport.texts(row).contains(row.getContext().getString(com.ralrarel.explainapp.R.string.unknown_tips_msg)));
        // Tips are centred rows, so the left portrait must not be visible.
        assertFalse(row.findViewById(R.id.message_item_portrait_left).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unknownCommandFallsBackToTheDemoEnvelope() {
        // Type 7 is not a command the parser maps, so it falls back to the demo's
        // DefaultCustomAttachment.
        MsgAttachment attachment = parser.parse("{\"type\":7,\"data\":{\"k\":\"v\"}}");
        assertTrue(attachment instanceof DefaultCustomAttachment);
        View row = receiveAndShow("{\"type\":7,\"data\":{\"k\":\"v\"}}");
        // The fallback row's first text starts with the "[自定义消息]" prefix.
        assertTrue(ImTestSupport.texts(row).toString(), ImTestSupport.texts(row).get(0).startsWith("[自定义消息]"));
    }
}
