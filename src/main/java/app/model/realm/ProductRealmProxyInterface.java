package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.Product (Realm annotation-processor output, names as obfuscated)
public interface ProductRealmProxyInterface {
    String q();
    void o(String str);
    String n();
    void k(String str);
    String l0();
    void Z(String str);
    String W0();
    void K(String str);
    String s();
    void n(String str);
    String G0();
    void W(String str);
    String z();
    void q(String str);
    String u0();
    void l0(String str);
    String r();
    void l(String str);
    String C();
    void E(String str);
    String Q0();
    void M(String str);
    String o();
    void j(String str);
    String g0();
    void Y(String str);
    String t0();
    void P(String str);
    String H0();
    void a0(String str);
}
