// Stand-in for the NetEase NIM UIKit (fork; not served): sets text that may hold emoji tags. The
// emoji images are not part of the stand-in, so tags stay as text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
