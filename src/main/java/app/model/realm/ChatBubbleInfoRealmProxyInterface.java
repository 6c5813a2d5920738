package app.model.realm;

import app.guard.model.UserBrief;

// Accessors of app.live.chat.ChatBubbleInfo (Realm annotation-processor output, names as obfuscated)
public interface ChatBubbleInfoRealmProxyInterface {
    UserBrief k3();
    void a(UserBrief userInfo);
    String I();
    void v(String content);
    String l1();
    void I1(String contentColor);
    String N2();
    void C1(String bubbleColor);
    int O3();
    void j0(int residueTime);
}
