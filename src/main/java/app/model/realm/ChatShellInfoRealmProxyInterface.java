/*
 * Field accessors for a Realm shell info model: several text fields, image and location urls, a
 * total held as a String, and a linked IconInfo. Most fields have both a getter and a setter. c1
 * and g1 are getters with no setter of the same name, and setOrdinaryTextOne and
 * setOrdinaryTextTwo have no getter of that name.
 */
package app.model.realm;

import com.ralrarel.modellib.data.model.IconInfo;

// Accessors of com.ralrarel.modellib.data.model.ChatShellInfo (Realm annotation-processor output, names as obfuscated)
public interface ChatShellInfoRealmProxyInterface {
    void setSpecialTextTwo(String specialTextTwo);
    String getLocationUrl();
    void setSpecialTextTwoAfter(String specialTextTwoAfter);
    String getSpecialTextTwoAfter();
    String getTotalShell();
    void setImageUrl(String imageUrl);
    void setLocationUrl(String locationUrl);
    void setTotalShell(String totalShell);
    void setIcon(IconInfo icon);
    String getSpecialTextTwo();
    String c1();
    void setSpecialTextOne(String specialTextOne);
    String g1();
    void setOrdinaryTextTwo(String ordinaryTextTwo);
    String getImageUrl();
    IconInfo getIcon();
    void setText(String text);
    String getText();
    void setOrdinaryTextOne(String ordinaryTextOne);
    String getSpecialTextOne();
}
