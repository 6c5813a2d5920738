package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.UserTag (Realm annotation-processor output, names as obfuscated)
public interface UserTagRealmProxyInterface {
    String t();
    void u(String str);
    String s1();
    void g3(String str);
}
