package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.IconInfo (Realm annotation-processor output, names as obfuscated)
public interface IconInfoRealmProxyInterface {
    void A(String status);
    String B();
    void C2(String isSelf);
    int V();
    int c0();
    void d(int height);
    void e(int width);
    void r(String url);
    String s5();
    String y();
}
