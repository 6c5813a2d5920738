/*
 * Gson-mapped status string plus a message read from the JSON key msg.
 */
package com.ralrarel.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RandomBoxCheckInfo implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String message;
}
