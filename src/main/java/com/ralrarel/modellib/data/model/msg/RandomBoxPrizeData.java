/*
 * Serializable Gson holder for a prize's name and an image string read from the key img.
 */
package com.ralrarel.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RandomBoxPrizeData implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("img")
    public String image;
}
