// Stand-in for the NetEase NIM UIKit (fork; not served): drag-to-clear of unread bubbles. The
// stand-in's recent list has no draggable bubble, so there is nothing to tear down.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
    private static final DropManager instance = new DropManager();

    public static DropManager getInstance() {
        return instance;
    }

    public void destroy() {
    }
}
