/*
 * Tag name and background colour read from the "tag" and "bg_color" keys, persisted by Realm and
 * mapped by Gson.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.UserTagRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Tag name and background colour. The constructor runs realm$injectObjectContext() only for an RealmObjectProxy instance.
 */
public class UserTag extends RealmObject implements Serializable, UserTagRealmProxyInterface {

    /**
     * 标签名
     */
    @SerializedName("tag")
    public String tag;
    /**
     * 标签背景颜色
     */
    @SerializedName("bg_color")
    public String bgColor;

    public UserTag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessors implement UserTagRealmProxyInterface and, on a plain instance, touch only
     * the public fields.
     */
    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String str) {
        tag = str;
    }

    @Override
    public String getBgColor() {
        return bgColor;
    }

    @Override
    public void setBgColor(String str) {
        bgColor = str;
    }

    /**
     * Alias of getTag(); both return the tag field, so a change through setTag shows here too.
     */
    public String getName() {
        return tag;
    }

    /**
     * Alias of getBgColor(); both return bgColor.
     */
    public String getColor() {
        return bgColor;
    }
}
