package app.model.realm;

// Accessors of app.guard.model.LinkItem (Realm annotation-processor output, names as obfuscated)
public interface LinkItemRealmProxyInterface {
    void setHref(String href);
    String getSrc();
    String getHref();
    void setSrc(String src);
}
