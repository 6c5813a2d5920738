package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.UserProfileRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Name and value pair. The constructor runs O0 only for an RealmObjectProxy instance.
 */
public class UserProfile extends RealmObject implements Serializable, UserProfileRealmProxyInterface {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * a() reads name and its overload a(String) writes it. value is read by x() but written by
     * y(String).
     */
    @Override
    public String a() {
        return name;
    }

    @Override
    public void a(String str) {
        name = str;
    }

    @Override
    public String x() {
        return value;
    }

    @Override
    public void y(String str) {
        value = str;
    }

}
