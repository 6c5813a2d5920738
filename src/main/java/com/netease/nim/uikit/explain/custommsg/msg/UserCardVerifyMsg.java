/*
 * Custom message tagged "check_id_card" that holds a name and an ID card number, which Gson reads
 * from "name" and "id_card".
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UserCardVerifyMsg extends BaseCustomMsg {
    public UserCardVerifyMsg() {
        super("check_id_card");
    }

    @SerializedName("name")
    public String name;

    @SerializedName("id_card")
    public String id_card;

}
