/*
 * Name and value strings read from the "name" and "value" keys, persisted by Realm and mapped by
 * Gson.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.UserProfileRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Name and value pair. The constructor runs realm$injectObjectContext() only for an RealmObjectProxy instance.
 */
public class UserProfile extends RealmObject implements Serializable, UserProfileRealmProxyInterface {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    /**
     * Both fields stay null after construction until Gson, setName or setValue fills them.
     */
    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessors implement UserProfileRealmProxyInterface and here only read or assign the
     * public fields.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String str) {
        name = str;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String str) {
        value = str;
    }

}
