// Stand-in for AndroidPicker 1.5 (cn.qqtheme.framework, not served on Maven Central): unit conversion.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
