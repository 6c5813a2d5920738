package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.IconInfo (Realm annotation-processor output, names as obfuscated)
public interface IconInfoRealmProxyInterface {
    void setStatus(String status);
    String B();
    void setIsSelf(String isSelf);
    int V();
    int c0();
    void setHeight(int height);
    void setWidth(int width);
    void setUrl(String url);
    String getIsSelf();
    String y();
}
