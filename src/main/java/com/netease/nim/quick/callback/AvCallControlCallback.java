/*
 * Declares four void callbacks; only attention takes an argument, a thumb string.
 */
package com.netease.nim.quick.callback;

/**
 * 视频通话
 */
public interface AvCallControlCallback {

    void attention(String thumb);

    void closeActivity();

    void countTime();

    void getDice();

}
