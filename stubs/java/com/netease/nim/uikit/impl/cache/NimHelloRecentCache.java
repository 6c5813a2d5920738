// Stand-in for the NetEase NIM UIKit (fork; not served): greeting ("打招呼") sessions of the recent
// list. isClean is raised when they were cleared, so the list reloads once.
package com.netease.nim.uikit.impl.cache;

public class NimHelloRecentCache {
    public static boolean isClean;

    public static void clearContracts() {
        isClean = true;
    }
}
