/*
 * Text message whose cmd is always TEXT. The text_ext value, drawn from ExtType, tells the
 * variants apart, and datas holds a payload of type T for that variant.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ErrorDialogInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 通用文本消息，text_ext字段标识具体的扩展类型
 */
public class CommonTextMsg<T> extends BaseCustomMsg {

    /**
     * EXT equals the JSON key of text_ext, and the other constants are values for it. LIVE_DICE
     * and CUSTOM_BOX repeat the strings of the CustomMsgType commands with the same names.
     */
    public interface ExtType {
        String EXT = "text_ext";
        String PRIZE_BOX = "random_box"; //宝箱内容
        String FACE_DETECTION = "face_detection";   //人脸检测
        String CUSTOM_BOX = "CUSTOM_BOX";
        String INVITE_CLUB = "invite_club";
        String SIXINJ_AUDIO = "sixin_audio"; //私信语音消息
        String SHOUYE_AUDIO = "shouye_audio"; //首页语音消息
        String SIXIN_TEXT = "sixin_text";//私信文本消息
        String SHOUYE_TEXT = "shouye_text";//首页文本消息
        String ROOM_TEXT = "room_text";//房间文本消息
        String GREET = "say_hello";  //打招呼消息
        String REPLY = "reply_hello";  //回复招呼消息
        String LIVE_DICE = "LIVE_DICE";
    }

    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("text_ext")
    public String text_ext;//消息的具体扩展类型
    /**
     * T is erased at run time, so Gson reads datas back as T only when given the full generic
     * type, for example through a TypeToken.
     */
    @SerializedName("datas")
    public T datas;
    @SerializedName("data_err")
    public ErrorDialogInfo errorDialogInfo;

    @SerializedName("duration")
    public String duration;//时长

    public CommonTextMsg() {
        super(CustomMsgType.TEXT);
    }
}
