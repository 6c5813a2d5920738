package app.model.realm;

// Accessors of app.guard.model.SdkConfig (Realm annotation-processor output, names as obfuscated)
public interface SdkConfigRealmProxyInterface {
    String getSdkSecret();
    void setSdkKey(String tisdkKey);
    void setDefaultKey(String def);
    String getSdkKey();
    void setSdkSecret(String tisdkSecret);
    String getDefaultKey();
}
