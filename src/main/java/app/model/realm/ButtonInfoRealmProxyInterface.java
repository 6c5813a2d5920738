package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.ButtonInfo (Realm annotation-processor output, names as obfuscated)
public interface ButtonInfoRealmProxyInterface {
    void setDelay(int delay);
    String F3();
    String P4();
    void setBackgroundColor(String backgroundColor);
    int r3();
    void setText(String text);
    String t();
    void setTextColor(String textColor);
    void setTag(String tag);
    String w();
}
