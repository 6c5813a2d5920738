package com.ralrarel.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/** Coins won back when a gift is sent (a gift prize). */
public class GiftReward extends RealmObject implements Serializable {

    @SerializedName("amount")
    public int amount;

    public int getCoin() {
        return amount;
    }
}
