package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellTo (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_Chatcell_CellToRealmProxyInterface {
    void setUserId(long userId);
    long getUserId();
}
