/*
 * Serializable share payload whose fields Gson maps from the JSON keys in the annotations, such as
 * share_type and target_url; WXActionActivity reads shareType to choose the scene and mediaType to
 * choose the message kind.
 */
package com.ralrarel.explainapp.thirdparty.wx;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    public interface ShareChannel {
        int CHANNEL_0 = 0;
        int CHANNEL_1 = 1;
        int CHANNEL_2 = 2;
    }

    public interface ShareScene {
        int SCENE_0 = 0;
        int SCENE_1 = 1;
        int SCENE_2 = 2;
        int SCENE_3 = 3;
    }

    @SerializedName("share_type")
    public int shareType;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("target_url")
    public String targetUrl;  // 分享目标链接

    @SerializedName("type")
    public int mediaType = 1; // 分享类型

    @SerializedName("img")
    public String imageUrl; // 分享图片
}
