package com.ralrarel.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How a live room is shared: title, text, image and the link. */
public class LiveShareInfo implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("target_url")
    public String targetUrl;
}
