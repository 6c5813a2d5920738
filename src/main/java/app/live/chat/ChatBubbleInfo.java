package app.live.chat;

import app.guard.model.UserBrief;
import g.n.b.s.c_2;

import app.model.realm.o4;
import app.model.realm.p3;
import w.c.v5.l_2;

/**
 * Bubble style plus sender. The interface methods below are plain accessors, one field each.
 */
public class ChatBubbleInfo extends p3 implements o4 {

    @c_2("content")
    public String content;

    @c_2("content_color")
    public String contentColor;

    @c_2("bubble_color")
    public String bubbleColor;

    @c_2("residue_time")
    public int residueTime;

    @c_2("senduserinfo")
    public UserBrief senderUserInfo;

    /**
     * Same l_2 check at construction as in ChatMsgWrapper.
     */
    public ChatBubbleInfo() {
        // Proxy subclasses initialise themselves here
        if (this instanceof l_2) {
            ((l_2) this).O0();
        }
    }

    @Override
    public UserBrief k3() {
        return senderUserInfo;
    }

    @Override
    public void a(UserBrief userInfo) {
        this.senderUserInfo = userInfo;
    }

    @Override
    public String I() {
        return content;
    }

    @Override
    public void v(String content) {
        this.content = content;
    }

    @Override
    public String l1() {
        return this.contentColor;
    }

    @Override
    public void I1(String contentColor) {
        this.contentColor = contentColor;
    }

    @Override
    public String N2() {
        return this.bubbleColor;
    }

    @Override
    public void C1(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    @Override
    public int O3() {
        return this.residueTime;
    }

    @Override
    public void j0(int residueTime) {
        this.residueTime = residueTime;
    }
}
