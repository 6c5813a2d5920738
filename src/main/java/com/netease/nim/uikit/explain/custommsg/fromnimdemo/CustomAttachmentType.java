/*
 * Integer codes written under the type key. CustomAttachParser gives Sticker and Guess their own
 * classes and sends every other code to DefaultCustomAttachment.
 */
package com.netease.nim.uikit.explain.custommsg.fromnimdemo;

public interface CustomAttachmentType {

    int Guess = 1;

    /**
     * 阅后即焚
     */
    int SnapChat = 2;

    /**
     * 贴图表情
     */
    int Sticker = 3;

    int RTS = 4;

    /**
     * 红包
     */
    int RedPacket = 5;

    /**
     * 已拆开的红包
     */
    int OpenedRedPacket = 6;
}
