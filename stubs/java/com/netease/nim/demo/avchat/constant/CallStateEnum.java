// Stand-in for the NetEase NIM demo (not served, older demo): the kind of call being closed.
package com.netease.nim.demo.avchat.constant;

public enum CallStateEnum {
    AUDIO, VIDEO
}
