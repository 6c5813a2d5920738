package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.Top_tips (Realm annotation-processor output, names as obfuscated)
public interface Top_tipsRealmProxyInterface {
    String getText();
    void setText(String str);
    String getColor();
    void setColor(String str);
}
