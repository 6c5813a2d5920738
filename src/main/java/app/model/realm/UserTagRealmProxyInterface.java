package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.UserTag (Realm annotation-processor output, names as obfuscated)
public interface UserTagRealmProxyInterface {
    String getTag();
    void setTag(String str);
    String getBgColor();
    void setBgColor(String str);
}
