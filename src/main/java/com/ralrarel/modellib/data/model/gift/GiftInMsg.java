/*
 * Carries a gift inside a gift message, parsed by Gson and storable by Realm. from copies a shop
 * Gift's id, name, price, icon, source, send type and extra, and maps giftType to category. The
 * effect fields are not copied and keep their defaults of 0 or null until set elsewhere. Several
 * getters return the same field under another name.
 */
package com.ralrarel.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/** The gift as carried inside a gift message: what to show and which effect to play. */
public class GiftInMsg extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public int price;
    @SerializedName("icon")
    public String icon;
    @SerializedName("src")
    public String src;
    @SerializedName("category")
    public String category;
    @SerializedName("send_type")
    public String sendType;
    @SerializedName("extra")
    public String extra;
    /**
     * The effect fields come only from the message JSON; neither from nor fromGift fills them.
     */
    @SerializedName("effect")
    public int effect;
    @SerializedName("effect_type")
    public int effectType;
    @SerializedName("effect_src")
    public String effectSrc;
    @SerializedName("effect_time")
    public int effectTime;
    @SerializedName("effect_count")
    public int effectCount;
    @SerializedName("effect_name")
    public String effectName;

    /**
     * A gift with giftType "x" yields a message whose category is "x". Image url, icon id, multi
     * amount, status and description are dropped.
     */
    public static GiftInMsg from(Gift gift) {
        GiftInMsg msg = new GiftInMsg();
        msg.id = gift.id;
        msg.name = gift.name;
        msg.price = gift.price;
        msg.icon = gift.icon;
        msg.src = gift.src;
        msg.category = gift.giftType;
        msg.sendType = gift.sendType;
        msg.extra = gift.extra;
        return msg;
    }

    /**
     * Same as from.
     */
    public static GiftInMsg fromGift(Gift gift) {
        return from(gift);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the icon; there is no separate image field.
     */
    public String getImageUrl() {
        return icon;
    }

    /** The gift's SVGA animation, if it has one. */
    public String getSvgaUrl() {
        return effectSrc;
    }

    /** The gift's plain animation source, if it has one. */
    public String getAnimUrl() {
        return src;
    }

    /**
     * Same value as getSendType.
     */
    public String getType() {
        return sendType;
    }

    public String getSendType() {
        return sendType;
    }

    /**
     * Lets the sender replace the extra copied by from.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
