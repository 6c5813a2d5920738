/*
 * Gson-mapped prize response holding a list of RandomBoxPrizeData and one ButtonInfo. prizes stays
 * null when "list" is absent.
 */
package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.msg.RandomBoxPrizeData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RandomBoxPrizeResult implements Serializable {
    @SerializedName(value = "list")
    public List<RandomBoxPrizeData> prizes;
    @SerializedName(value = "button")
    public ButtonInfo button;
}
