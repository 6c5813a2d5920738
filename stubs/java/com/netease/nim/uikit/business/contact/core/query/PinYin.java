// Stand-in for the NetEase NIM UIKit (fork; not served): the pinyin table for contact search. The
// app searches no contacts by pinyin, so there is no table to load.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public class PinYin {
    public static void init(Context context) {
    }

    public static boolean validate() {
        return true;
    }
}
