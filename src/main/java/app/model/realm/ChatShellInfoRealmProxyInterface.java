package app.model.realm;

import com.ralrarel.modellib.data.model.IconInfo;

// Accessors of com.ralrarel.modellib.data.model.ChatShellInfo (Realm annotation-processor output, names as obfuscated)
public interface ChatShellInfoRealmProxyInterface {
    void E0(String specialTextTwo);
    String F1();
    void I2(String specialTextTwoAfter);
    String N4();
    String S1();
    void T1(String imageUrl);
    void W2(String locationUrl);
    void Y1(String totalShell);
    void a(IconInfo icon);
    String a4();
    String c1();
    void f2(String specialTextOne);
    String g1();
    void i1(String ordinaryTextTwo);
    String k5();
    IconInfo n();
    void s(String text);
    String w();
    void z1(String ordinaryTextOne);
    String z5();
}
