package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.Top_tips (Realm annotation-processor output, names as obfuscated)
public interface Top_tipsRealmProxyInterface {
    String w();
    void s(String str);
    String n1();
    void b2(String str);
}
