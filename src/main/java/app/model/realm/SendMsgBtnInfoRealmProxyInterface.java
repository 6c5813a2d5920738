package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.msg.SendMsgBtnInfo (Realm annotation-processor output, names as obfuscated)
public interface SendMsgBtnInfoRealmProxyInterface {
    void setText(String text);
    String getTag();
    void setTag(String tag);
    String getText();
}
