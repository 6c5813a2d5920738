/*
 * Gson-bound record of a notice task with a name, an image and a status, all kept as raw strings.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeTaskData implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("status")
    public String status;
}
