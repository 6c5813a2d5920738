/*
 * Image link with width and height read from the "w" and "h" keys; both stay 0 when absent.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipImageBean implements Serializable {
    /**
     * "url"
     */
    @SerializedName("url")
    public String url;
    /**
     * "w"
     */
    @SerializedName("w")
    public int width;
    /**
     * "h"
     */
    @SerializedName("h")
    public int height;
}
