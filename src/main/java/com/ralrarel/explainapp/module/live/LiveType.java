/*
 * Pairs each live mode with the AVChatType integer it stands for and a type name, so a raw
 * call-type number can be turned back into a mode; fromValue checks every constant in declaration
 * order.
 */
package com.ralrarel.explainapp.module.live;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public enum LiveType {
    NOT_ONLINE(-1, ""),
    VIDEO_TYPE(AVChatType.VIDEO.getValue(), "video"),
    AUDIO_TYPE(AVChatType.AUDIO.getValue(), "voice");

    public int value;
    public String typeName;

    LiveType(int value, String typeName) {
        this.value = value;
        this.typeName = typeName;
    }

    public int getValue() {
        return this.value;
    }

    public String getType() {
        return typeName;
    }

    public static LiveType fromValue(int value) {
        for (LiveType type : values()
                ) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // A number that matches no constant falls back to NOT_ONLINE.
        return NOT_ONLINE;
    }
}
