package app.model.realm;

// Accessors of app.guard.model.ResultInfo (Realm annotation-processor output, names as obfuscated)
public interface ResultInfoRealmProxyInterface {
    void setDmValue(String dmValue);
    String getInfo();
    void setInfo(String info);
    String getDmValue();
    int getStatusCode();
    String getCaText();
    void setStatusCode(int statusCode);
    void setCaText(String caText);
}
