package app.model.realm;

import com.ralrarel.modellib.data.model.ChatShellInfo;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_Guardian (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_GuardianRealmProxyInterface {
    int R0();
    String Z();
    void a(ChatShellInfo guardianDetail);
    ChatShellInfo a5();
    void c2(String button);
    void l(String description);
    int n0();
    String r();
    void t(int guardScore);
    void z(int isAngel);
}
