package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.msg.SendMsgBtnInfo (Realm annotation-processor output, names as obfuscated)
public interface SendMsgBtnInfoRealmProxyInterface {
    void s(String text);
    String t();
    void u(String tag);
    String w();
}
