package com.ralrarel.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One gift of the gift shop (gift/giftshop.php): price in coins, images and animation source,
 * and how it may be sent. Status "1" means it can be sent now; otherwise description says why.
 */
public class Gift extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public int price;
    @SerializedName("icon")
    public String icon;
    @SerializedName("icon_id")
    public String iconId;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("src")
    public String src;
    @SerializedName("multi_amount")
    public int multiAmount;
    @SerializedName("gift_type")
    public String giftType;
    @SerializedName("send_type")
    public String sendType;
    @SerializedName("status")
    public String status;
    @SerializedName("description")
    public String description;
    @SerializedName("extra")
    public String extra;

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

    public String getGiftType() {
        return giftType;
    }

    public String getSendType() {
        return sendType;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }
}
