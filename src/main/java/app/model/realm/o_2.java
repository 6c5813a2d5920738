package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellTo (Realm annotation-processor output, names as obfuscated)
public interface o_2 {
    void a(long userId);
    long u();
}
