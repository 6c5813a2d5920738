// Stand-in for the NetEase NIM UIKit (fork; not served): UIKit options set at init.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;

public class UIKitOptions {
    /** Folder for the UIKit's image/audio/log cache. */
    public String appCacheDir;
    /** Bubble of received messages. */
    public int messageLeftBackground = R.drawable.nim_message_left_white_bg;
    /** Bubble of sent messages. */
    public int messageRightBackground = R.drawable.nim_message_right_blue_bg;
}
