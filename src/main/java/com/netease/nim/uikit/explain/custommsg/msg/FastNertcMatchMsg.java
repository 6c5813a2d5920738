/*
 * Message with cmd supei_audio_edition carrying the audio_edition string. It also implements
 * java.io.Serializable.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 速配语音版本消息
 */
public class FastNertcMatchMsg extends BaseCustomMsg implements Serializable {

    public FastNertcMatchMsg() {
        super(CustomMsgType.SUPEI_AUDIO_EDITION);
    }

    @SerializedName("audio_edition")
    public String audio_edition;

}
