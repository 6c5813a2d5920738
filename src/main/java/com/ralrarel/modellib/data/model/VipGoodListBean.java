/*
 * VIP goods entry that Gson maps from JSON; every value, including prices and the checked flag, is
 * a string.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Nothing is validated or parsed here. price, addGoldCoin and extraGoldCoin stay as text, and any
 * absent key leaves its field null.
 */
public class VipGoodListBean implements Serializable {
    /**
     * "id":"1"
     */
    @SerializedName("id")
    public String goodId;
    /**
     * "title"
     */
    @SerializedName("title")
    public String title;
    /**
     * "subtitle"
     */
    @SerializedName("subtitle")
    public String subtitle;
    /**
     * "price"
     */
    @SerializedName("price")
    public String price;
    /**
     * "extra_vip"
     */
    @SerializedName("extra_vip")
    public String extraVip;
    /**
     * "add_goldcoin"
     */
    @SerializedName("add_goldcoin")
    public String addGoldCoin;
    /**
     * "extra_goldcoin"
     */
    @SerializedName("extra_goldcoin")
    public String extraGoldCoin;
    /**
     * "subtitle_vip"
     */
    @SerializedName("subtitle_vip")
    public String subtitleVip;
    /**
     * "description"
     */
    @SerializedName("description")
    public String description;
    /**
     * "description_vip"
     */
    @SerializedName("description_vip")
    public String descriptionVip;
    /**
     * "checked": "1",
     */
    @SerializedName("checked")
    public String checked;

    /**
     * "target":""
     */
    @SerializedName("target")
    public String target;
}
