package app.live.chat;

import g.n.b.s.c_2;

import app.model.realm.k4;
import app.model.realm.p3;
import w.c.v5.l_2;

public class ChatMsgWrapper extends p3 implements k4 {

    @c_2("info")
    public ChatBubbleInfo info;

    /**
     * Instances that are also l_2 run O0 when built. Plain instances skip it.
     */
    public ChatMsgWrapper() {
        // Proxy subclasses initialise themselves here
        if (this instanceof l_2) {
            ((l_2) this).O0();
        }
    }

    /**
     * F0 and a read and write the info field directly.
     */
    @Override
    public ChatBubbleInfo F0() {
        return info;
    }

    @Override
    public void a(ChatBubbleInfo info) {
        this.info = info;
    }
}
