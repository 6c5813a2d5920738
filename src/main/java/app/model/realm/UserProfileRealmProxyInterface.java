package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.UserProfile (Realm annotation-processor output, names as obfuscated)
public interface UserProfileRealmProxyInterface {
    String getName();
    void setName(String str);
    String getValue();
    void setValue(String str);
}
