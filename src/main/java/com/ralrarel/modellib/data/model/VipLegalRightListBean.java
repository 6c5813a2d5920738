/*
 * VIP right entry whose open_info object Gson reads into a nested VipOpenInfoBean.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every scalar value is a string. openInfo stays null when the key is absent, so check it before
 * reading its fields.
 */
public class VipLegalRightListBean implements Serializable {

    /**
     * "id":""
     */
    @SerializedName("id")
    public String rightId;
    /**
     * "icon":""
     */
    @SerializedName("icon")
    public String icon;
    /**
     * "copywriting":""
     */
    @SerializedName("copywriting")
    public String copywriting;
    /**
     * "status":""
     */
    @SerializedName("status")
    public String status;
    /**
     * "open_info": {}
     */
    @SerializedName("open_info")
    public VipOpenInfoBean openInfo;
}
