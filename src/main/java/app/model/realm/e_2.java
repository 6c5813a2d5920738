package app.model.realm;

// Accessors of app.guard.model.LinkItem (Realm annotation-processor output, names as obfuscated)
public interface e_2 {
    void setHref(String href);
    String getSrc();
    String getHref();
    void setSrc(String src);
}
