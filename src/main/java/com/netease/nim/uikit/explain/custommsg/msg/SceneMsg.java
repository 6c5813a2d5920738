/*
 * Message of type "ENTER_SCENE" whose scene string can be resolved to a constant through
 * SceneEnum.getEnum.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SceneMsg extends BaseCustomMsg {

    public SceneMsg() {
        super("ENTER_SCENE");
    }

    @SerializedName("scene")
    public String scene;
}
