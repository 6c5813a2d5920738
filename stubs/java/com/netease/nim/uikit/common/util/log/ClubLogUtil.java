// Stand-in for the NetEase NIM UIKit (fork; not served): log of the club chat's custom messages.
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class ClubLogUtil {
    public static void msg(String msg) {
        Log.d("ClubMsg", msg);
    }
}
