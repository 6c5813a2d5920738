/*
 * Declares a getter and setter pair for each of fifteen stored fields, and every one of them is a
 * String, including price, usable and currency.
 */
package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.Product (Realm annotation-processor output, names as obfuscated)
public interface ProductRealmProxyInterface {
    String getId();
    void setId(String str);
    String getIcon();
    void setIcon(String str);
    String getAppstoreBuyId();
    void setAppstoreBuyId(String str);
    String getPayModes();
    void setPayModes(String str);
    String getTitle();
    void setTitle(String str);
    String getTitleColor();
    void setTitleColor(String str);
    String getSubtitle();
    void setSubtitle(String str);
    String getSubtitleColor();
    void setSubtitleColor(String str);
    String getDescription();
    void setDescription(String str);
    /**
     * The price is kept as text, so a caller that compares or adds prices has to parse this String
     * first; priceText is a separate field.
     */
    String getPrice();
    void setPrice(String str);
    String getPriceText();
    void setPriceText(String str);
    String getTarget();
    void setTarget(String str);
    String getCouId();
    void setCouId(String str);
    String getUsable();
    void setUsable(String str);
    String getCurrency();
    void setCurrency(String str);
}
