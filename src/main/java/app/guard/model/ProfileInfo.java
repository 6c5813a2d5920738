/*
 * Realm-stored profile details: height, weight and profession as raw strings, plus two lists of
 * LabelItem for hobby and expects. The constructor gives both lists an empty RealmList. A new
 * object therefore never starts with null lists, and that includes one Gson builds from JSON
 * lacking those keys.
 */
package app.guard.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.model.realm.ProfileInfoRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class ProfileInfo extends RealmObject implements ProfileInfoRealmProxyInterface {

    /**
     * height and weight are strings, so no unit or number parsing happens here.
     */
    @SerializedName("height")
    public String            height;

    @SerializedName("weight")
    public String            weight;

    @SerializedName("profession")
    public String            profession;

    @SerializedName("hobby")
    public RealmList<LabelItem> hobby;

    @SerializedName("expects")
    public RealmList<LabelItem> expects;

    public ProfileInfo() {
        setExpects(new RealmList<>());
        setHobby(new RealmList<>());
    }

    @Override
    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public String getWeight() {
        return weight;
    }

    @Override
    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public void setProfession(String profession) {
        this.profession = profession;
    }

    @Override
    public String getHeight() {
        return height;
    }

    /**
     * Returns the field's own list rather than a copy, so adding to it changes this object;
     * getHobby works the same way.
     */
    @Override
    public RealmList<LabelItem> getExpects() {
        return expects;
    }

    @Override
    public void setExpects(RealmList expects) {
        this.expects = expects;
    }

    @Override
    public RealmList<LabelItem> getHobby() {
        return hobby;
    }

    @Override
    public void setHobby(RealmList hobby) {
        this.hobby = hobby;
    }

    @Override
    public String getProfession() {
        return profession;
    }
}
