/*
 * Gathers what a caller gets on joining: gold and jifen as Strings, a Product offer, tips, top
 * gifts, a fee rate with its text, a text length limit and a Guardian. The nested Product is a
 * static Serializable bean, so the graph can be Java-serialized as long as the Gift entries in it
 * are serializable as well.
 */
package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.gift.Gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JoinInfo implements Serializable {

    @SerializedName("gold")
    public String gold;

    @SerializedName("product")
    public Product product;

    @SerializedName("jifen")
    public String jifen;

    @SerializedName("tips")
    public List<String> tips;

    @SerializedName("avatar_video")
    public String avatarVideo;

    @SerializedName("topgifts")
    public List<Gift> topGifts;

    @SerializedName("audio_edition")
    public String audioEdition;

    /**
     * feeRate is an int, while feeRateText and textMaxLength are Strings; a missing fee_rate
     * leaves 0.
     */
    @SerializedName("fee_rate")
    public int feeRate;

    @SerializedName("fee_rate_text")
    public String feeRateText;

    @SerializedName("text_max_length")
    public String textMaxLength;

    @SerializedName("guardian")
    public Guardian guardian;

    /**
     * Static nested class, so Gson can build it without an enclosing JoinInfo; price, currency and
     * price_text are all Strings.
     */
    public static class Product implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("price")
        public String price;

        @SerializedName("icon")
        public String icon;

        @SerializedName("pay_modes")
        public String payModes;

        @SerializedName("currency")
        public String currency;

        @SerializedName("price_text")
        public String priceText;

        @SerializedName("title_color")
        public String titleColor;

        @SerializedName("subtitle")
        public String subtitle;

        @SerializedName("subtitle_color")
        public String subtitleColor;

        @SerializedName("appstore_buyid")
        public String appstoreBuyid;

        public Product() {
        }
    }
}
