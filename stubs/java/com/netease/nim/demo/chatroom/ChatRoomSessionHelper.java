// Stand-in for the NetEase NIM demo (not served): chat-room UI set-up. The app's rooms are teams,
// not NIM chat rooms, so there is nothing to set up.
package com.netease.nim.demo.chatroom;

public class ChatRoomSessionHelper {
    public static void init() {
    }
}
