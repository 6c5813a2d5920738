package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.msg.ComMsgExtData (Realm annotation-processor output, names as obfuscated)
public interface ComMsgExtDataRealmProxyInterface {
    int A5();
    void setMsgType(String msgType);
    String getNicknameColor();
    String Z3();
    void setDicePoint(int dicePoint);
    void setNicknameColor(String nicknameColor);
}
