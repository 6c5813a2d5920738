/*
 * Helpers that format URLs and byte sizes as strings.
 */
package app.util.format;

import java.text.DecimalFormat;

public class FormatUtil {

    public static String getBaseUrl(String url) {

        String head = "";
        int index = url.indexOf("://");
        if (index != -1) {
            head = url.substring(0, index + 3);
            url = url.substring(index + 3);
        }
        index = url.indexOf("/");
        if (index != -1) {
            url = url.substring(0, index + 1);
        }
        return head + url;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(long size) {

        // Uses 1024-based units with two decimals, so 1536 gives "1.50KB" and 1023 gives
        // "1023bytes". Anything from 1 GiB up stays in GB.
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1024 * 1024) {
            float kbsize = size / 1024f;
            return format.format(kbsize) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            float mbsize = size / 1024f / 1024f;
            return format.format(mbsize) + "MB";
        } else {
            float gbsize = size / 1024f / 1024f / 1024f;
            return format.format(gbsize) + "GB";
        }
    }

}
