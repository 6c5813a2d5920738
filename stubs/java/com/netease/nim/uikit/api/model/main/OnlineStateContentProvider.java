// Stand-in for the NetEase NIM UIKit (fork; not served): online-state text of contacts. The
// stand-in shows no online state, so nothing asks it.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
}
