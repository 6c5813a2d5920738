package app.model.realm;

// Accessors of app.guard.model.SystemNotice (Realm annotation-processor output, names as obfuscated)
public interface SystemNoticeRealmProxyInterface {
    String getMsgOne();
    void setMsgTwo(String msgTwo);
    String getMsgTwo();
    void setShowFlag(String showFlag);
    void setMsgOne(String msgOne);
    String getShowFlag();
}
