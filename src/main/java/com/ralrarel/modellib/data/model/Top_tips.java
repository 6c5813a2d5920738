/*
 * Tip text and its colour, both strings, persisted by Realm and mapped by Gson.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.Top_tipsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Text and colour pair. The constructor runs realm$injectObjectContext() only when the instance is also an RealmObjectProxy.
 */
public class Top_tips extends RealmObject implements Serializable, Top_tipsRealmProxyInterface {

    @SerializedName("text")
    public String text;

    @SerializedName("color")
    public String color;

    /**
     * This is the only constructor, so text and color start null until Gson or a setter fills
     * them.
     */
    public Top_tips() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessors implement Top_tipsRealmProxyInterface and, on a plain instance, read and write
     * the public fields directly.
     */
    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String str) {
        text = str;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public void setColor(String str) {
        color = str;
    }
}
