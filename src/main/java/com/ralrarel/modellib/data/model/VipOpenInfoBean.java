/*
 * Detail for opening a VIP right. Its image is a nested VipImageBean, and description is read from
 * the "describe" key, not "description".
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipOpenInfoBean implements Serializable {
    /**
     * "title":""
     */
    @SerializedName("title")
    public String title;
    /**
     * "image":""
     */
    @SerializedName("image")
    public VipImageBean image;
    /**
     * "describe":""
     */
    @SerializedName("describe")
    public String description;
    /**
     * "extend":""
     */
    @SerializedName("extend")
    public String extend;
}
