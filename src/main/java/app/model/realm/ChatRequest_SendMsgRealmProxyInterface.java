package app.model.realm;

import com.ralrarel.modellib.data.model.ChatRequest_SendMsg_Button;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_SendMsg (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_SendMsgRealmProxyInterface {
    String I();
    int L0();
    ChatRequest_SendMsg_Button Z();
    void a(ChatRequest_SendMsg_Button button);
    int a0();
    void h(int allowed);
    void o(int limit);
    void v(String content);
}
