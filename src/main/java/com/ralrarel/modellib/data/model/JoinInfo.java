package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.gift.Gift;

import g.n.b.s.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * gold, jifen and textMaxLength are Strings while feeRate is an int, so parse the Strings before
 * arithmetic.
 */
public class JoinInfo implements Serializable {

    @c_2("gold")
    public String gold;

    @c_2("product")
    public Product product;

    @c_2("jifen")
    public String jifen;

    @c_2("tips")
    public List<String> tips;

    @c_2("avatar_video")
    public String avatarVideo;

    /**
     * topGifts is a java.util.List here, unlike the l3 used for topgifts in ChatRequest.
     */
    @c_2("topgifts")
    public List<Gift> topGifts;

    @c_2("audio_edition")
    public String audioEdition;

    @c_2("fee_rate")
    public int feeRate;

    @c_2("fee_rate_text")
    public String feeRateText;

    @c_2("text_max_length")
    public String textMaxLength;

    /**
     * The type is Guardian, which has freecall, not ChatRequest_Guardian.
     */
    @c_2("guardian")
    public Guardian guardian;

    /**
     * Product is static and Serializable, so it is built without a JoinInfo.
     */
    public static class Product implements Serializable {

        @c_2("id")
        public String id;

        @c_2("title")
        public String title;

        @c_2("description")
        public String description;

        @c_2("price")
        public String price;

        @c_2("icon")
        public String icon;

        @c_2("pay_modes")
        public String payModes;

        @c_2("currency")
        public String currency;

        @c_2("price_text")
        public String priceText;

        @c_2("title_color")
        public String titleColor;

        @c_2("subtitle")
        public String subtitle;

        @c_2("subtitle_color")
        public String subtitleColor;

        @c_2("appstore_buyid")
        public String appstoreBuyid;

        public Product() {
        }
    }
}
