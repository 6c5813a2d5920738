package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ButtonInfo (Realm annotation-processor output, names as obfuscated)
public interface ButtonInfoRealmProxyInterface {
    void D(int delay);
    String F3();
    String P4();
    void b1(String backgroundColor);
    int r3();
    void s(String text);
    String t();
    void t1(String textColor);
    void u(String tag);
    String w();
}
