/*
 * Serializable Gson holder for a box's state, id and type strings; the id comes from the key
 * boxid.
 */
package com.ralrarel.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RandomBoxData implements Serializable {

    @SerializedName("state")
    public String state;
    @SerializedName("boxid")
    public String boxId;
    @SerializedName("type")
    public String type;
}
