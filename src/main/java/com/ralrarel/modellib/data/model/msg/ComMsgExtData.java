/*
 * Stores a message's extra data in Realm after Gson maps it from JSON: a nickname colour, a dice
 * point count and a message type. Realm's generated proxy reads and writes the fields through the
 * interface accessors, and A5 and Z3 return the same values as getDicePoint and getMsgType.
 */
package com.ralrarel.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model.realm.ComMsgExtDataRealmProxyInterface;

public class ComMsgExtData extends RealmObject implements Serializable, ComMsgExtDataRealmProxyInterface {
    @SerializedName("nickname_color")
    public String nicknameColor;

    //骰子点数
    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("msg_type")
    public String msgType;

    /**
     * Only a Realm-created proxy subclass passes this check, so an instance built with new stays
     * unmanaged and gets no context injected.
     */
    public ComMsgExtData() {
        // Realm proxy setup
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int A5() {
        return dicePoint;
    }

    @Override
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public String getNicknameColor() {
        return nicknameColor;
    }

    @Override
    public String Z3() {
        return msgType;
    }

    @Override
    public void setDicePoint(int dicePoint) {
        this.dicePoint = dicePoint;
    }

    @Override
    public void setNicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    public int getDicePoint() {
        return dicePoint;
    }

    public String getMsgType() {
        return msgType;
    }
}
