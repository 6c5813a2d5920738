// Stand-in for the NetEase NIM UIKit (fork; not served): the input box that AitManager edits.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    /** Insert content at start; length is content's length. */
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
