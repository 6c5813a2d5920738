/*
 * Keeps a button's text and tag strings in Realm, mapped from JSON by Gson, with the getters and
 * setters that the generated Realm proxy interface requires.
 */
package com.ralrarel.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model.realm.SendMsgBtnInfoRealmProxyInterface;

public class SendMsgBtnInfo extends RealmObject implements Serializable, SendMsgBtnInfoRealmProxyInterface {
    @SerializedName("text")
    public String text;
    @SerializedName("tag")
    public String tag;

    /**
     * Only Realm-created proxy instances get their object context injected here; an object built
     * with new stays unmanaged.
     */
    public SendMsgBtnInfo() {
        // Realm proxy setup
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getText() {
        return text;
    }
}
