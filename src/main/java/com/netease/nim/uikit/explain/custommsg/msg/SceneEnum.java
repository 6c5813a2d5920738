/*
 * Maps the scene strings chat, userinfo, video and audio to enum constants.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

public enum SceneEnum {

    CHAT("chat"), USER_INFO("userinfo"), VIDEO("video"), AUDIO("audio");

    // 成员变量
    public String value;

    // 构造方法
    private SceneEnum(String value) {

        this.value = value;

    }

    /**
     * Linear search with an exact, case-sensitive match. Null or unknown input, for example
     * "VIDEO", falls back to CHAT and never returns null.
     */
    public static SceneEnum getEnum(String val) {

        for (SceneEnum scene : SceneEnum.values()) {

            if (scene.getValue().equals(val)) {

                return scene;

            }

        }

        return SceneEnum.CHAT;

    }

    public String getValue() {

        return value;

    }

}
