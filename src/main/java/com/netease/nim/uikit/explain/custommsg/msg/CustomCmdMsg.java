/*
 * Message holding only a cmd, which the caller passes in.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

/**
 * 只带 cmd 的自定义命令消息
 */
public class CustomCmdMsg extends BaseCustomMsg {

    public CustomCmdMsg(String cmd) {
        super(cmd);
    }

}
