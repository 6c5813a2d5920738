package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.msg.ComMsgExtData (Realm annotation-processor output, names as obfuscated)
public interface ComMsgExtDataRealmProxyInterface {
    int A5();
    void B1(String msgType);
    String T();
    String Z3();
    void i0(int dicePoint);
    void z(String nicknameColor);
}
