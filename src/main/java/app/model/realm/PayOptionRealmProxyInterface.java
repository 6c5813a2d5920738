package app.model.realm;

// Accessors of app.guard.model.PayOption (Realm annotation-processor output, names as obfuscated)
public interface PayOptionRealmProxyInterface {
    int getItemTypeValue();
    void setItemTypeValue(int itemType);
    String getPayText();
    void setPayText(String payText);
    void setPayIcon(String payIcon);
    String getPayIcon();
    void setSelected(String selected);
    String getSelected();
    void setPayMode(String payMode);
    String getPayMode();
}
