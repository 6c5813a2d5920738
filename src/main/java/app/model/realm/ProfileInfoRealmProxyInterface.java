/*
 * Declares getter and setter pairs for five stored fields: height, weight and profession are
 * Strings, while expects and hobby are lists whose getters are typed to LabelItem but whose
 * setters take a raw RealmList.
 */
package app.model.realm;

import app.guard.model.LabelItem;
import io.realm.RealmList;

// Accessors of app.guard.model.ProfileInfo (Realm annotation-processor output, names as obfuscated)
public interface ProfileInfoRealmProxyInterface {
    void setHeight(String height);
    String getWeight();
    void setWeight(String weight);
    void setProfession(String profession);
    String getHeight();
    RealmList<LabelItem> getExpects();
    void setExpects(RealmList expects);
    RealmList<LabelItem> getHobby();
    void setHobby(RealmList hobby);
    String getProfession();
}
