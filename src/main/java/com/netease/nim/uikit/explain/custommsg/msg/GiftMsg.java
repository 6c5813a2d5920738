/*
 * Gift message of type "gift" in a flatter shape than GiftChatMsg. It holds the sender id,
 * recipient ids, forward, the count, a FromUserinfo sender profile and a nested Gift with id,
 * name, price and image src. Gift.from builds that nested part from the app's gift model.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftMsg extends BaseCustomMsg {
    public GiftMsg() {
        super("gift");
    }

    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public List<String> to;
    @SerializedName("forward")
    public String forward;
    @SerializedName("gift")
    public Gift gift;
    @SerializedName("from_userinfo")
    public FromUserinfo fromUserinfo;

    @SerializedName("number")
    public int number;

    public static class Gift implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public int price;
        @SerializedName("src")
        public String src;

        /**
         * Copies only id, name, price and src from the model gift. A null gift throws
         * NullPointerException.
         */
        public static Gift from(com.ralrarel.modellib.data.model.gift.Gift gift) {
            Gift v20Gift = new Gift();
            v20Gift.id = gift.id;
            v20Gift.name = gift.name;
            v20Gift.price = gift.price;
            v20Gift.src = gift.src;
            return v20Gift;
        }
    }
}
