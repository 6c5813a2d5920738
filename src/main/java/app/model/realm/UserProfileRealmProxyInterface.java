package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.UserProfile (Realm annotation-processor output, names as obfuscated)
public interface UserProfileRealmProxyInterface {
    String a();
    void a(String str);
    String x();
    void y(String str);
}
