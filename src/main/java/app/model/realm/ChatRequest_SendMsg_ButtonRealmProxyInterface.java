package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_SendMsg_Button (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_SendMsg_ButtonRealmProxyInterface {
    void setText(String text);
    String getTag();
    void setTag(String tag);
    String getText();
}
