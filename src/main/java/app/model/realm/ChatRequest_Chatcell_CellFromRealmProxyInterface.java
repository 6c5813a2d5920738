package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellFrom (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_Chatcell_CellFromRealmProxyInterface {
    void setUserId(long userId);
    long getUserId();
}
