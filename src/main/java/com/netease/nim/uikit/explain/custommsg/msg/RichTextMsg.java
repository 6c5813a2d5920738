/*
 * Rich text message of type "RICH_TEXT" with a user profile, text, a link and an image, each
 * filled by Gson from its JSON key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.live.chat.UserProfileInfo;
import com.google.gson.annotations.SerializedName;

public class RichTextMsg extends BaseCustomMsg {
    @SerializedName("userinfo")
    public UserProfileInfo userinfo;

    @SerializedName("msg")
    public String msg;

    @SerializedName("href")
    public String href;

    @SerializedName("image")
    public String image;

    public RichTextMsg() {
        super("RICH_TEXT");
    }
}
