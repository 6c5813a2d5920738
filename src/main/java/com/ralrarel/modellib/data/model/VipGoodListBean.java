package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * All values are strings, including price and coin amounts, so numeric use needs parsing. checked
 * comes as text such as "1".
 */
public class VipGoodListBean implements Serializable {
    /**
     * "id":"1"
     */
    @c_2("id")
    public String goodId;
    /**
     * "title"
     */
    @c_2("title")
    public String title;
    /**
     * "subtitle"
     */
    @c_2("subtitle")
    public String subtitle;
    /**
     * "price"
     */
    @c_2("price")
    public String price;
    /**
     * "extra_vip"
     */
    @c_2("extra_vip")
    public String extraVip;
    /**
     * "add_goldcoin"
     */
    @c_2("add_goldcoin")
    public String addGoldCoin;
    /**
     * "extra_goldcoin"
     */
    @c_2("extra_goldcoin")
    public String extraGoldCoin;
    /**
     * "subtitle_vip"
     */
    @c_2("subtitle_vip")
    public String subtitleVip;
    /**
     * "description"
     */
    @c_2("description")
    public String description;
    /**
     * "description_vip"
     */
    @c_2("description_vip")
    public String descriptionVip;
    /**
     * "checked": "1",
     */
    @c_2("checked")
    public String checked;

    /**
     * "target":""
     */
    @c_2("target")
    public String target;
}
