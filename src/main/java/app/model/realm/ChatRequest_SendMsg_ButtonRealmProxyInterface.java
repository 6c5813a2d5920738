package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_SendMsg_Button (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_SendMsg_ButtonRealmProxyInterface {
    void s(String text);
    String t();
    void u(String tag);
    String w();
}
