/*
 * Custom message tagged "updateguardscore" that carries a user id and an int guard score, which
 * Gson maps from "userid" and "guardscore"; toString prints both fields.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateguardscoreMsg extends BaseCustomMsg {
    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }

    @SerializedName("userid")
    public String userid;

    @SerializedName("guardscore")
    public int guardscore;

    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
