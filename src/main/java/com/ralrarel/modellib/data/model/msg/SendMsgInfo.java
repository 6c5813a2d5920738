/*
 * Stores the send-message settings in Realm after Gson maps them from JSON: a main button, a list
 * of buttons, content and status strings, and limit and allowed counts. Realm's proxy reads and
 * writes the fields through the interface accessors, and getContent, getLink and getSendStatus
 * return the same values as I, getButton and getAllowed. deleteCascade removes the stored object
 * together with its main button.
 */
package com.ralrarel.modellib.data.model.msg;

import com.ralrarel.modellib.data.model.ButtonInfo;

import app.home.cache.RealmDeletable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model.realm.SendMsgInfoRealmProxyInterface;

public class SendMsgInfo extends RealmObject implements RealmDeletable, Serializable, SendMsgInfoRealmProxyInterface {
    //发送按钮配置
    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("buttons")
    public RealmList<ButtonInfo> buttons;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public String status;
    @SerializedName("limit")
    public int limit;
    @SerializedName("allowed")
    public int allowed;

    public SendMsgInfo() {
        // Realm proxy setup
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ButtonInfo getButton() {
        return button;
    }

    /**
     * The button is deleted first because once this object is removed from Realm its fields can no
     * longer be read; only the single button goes with it, and the objects in buttons are not
     * deleted here.
     */
    @Override
    public void deleteCascade() {
        if (getButton() != null)
            getButton().deleteFromRealm();
        deleteFromRealm();
    }

    @Override
    public void setButton(ButtonInfo button) {
        this.button = button;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    /**
     * Returns the raw RealmList type the proxy interface declares; the field itself holds
     * ButtonInfo elements.
     */
    @Override
    public RealmList getButtons() {
        return buttons;
    }

    @Override
    public String I() {
        return content;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setButtons(RealmList buttons) {
        this.buttons = buttons;
    }

    @Override
    public void setAllowed(int allowed) {
        this.allowed = allowed;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public int getAllowed() {
        return allowed;
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /** The button of the "cannot send" hint: its text and the link it opens. */
    public ButtonInfo getLink() {
        return button;
    }

    /** 0 when the message may not be sent (the hint is shown instead). */
    public int getSendStatus() {
        return allowed;
    }
}
