/*
 * Looks the pid up among the running app processes the ActivityManager reports and, failing that
 * or without a context, reads the process's command line from /proc.
 */
package common.toolkit.core.util;

import android.app.ActivityManager;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import app.base.common.AppContext;

public class ProcessUtil {

    /**
     * Name of the process with the pid, from the ActivityManager or else /proc; null if unknown.
     */
    public static String getProcessName(int pid) {
        Context context = AppContext.getContext();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buffer = new byte[256];
            int length = 0;
            int read;
            // cmdline separates arguments with zero bytes, so reading stops at the first one, at
            // end of file (-1) or after 256 bytes, leaving just the name.
            while (length < buffer.length && (read = in.read()) > 0) {
                buffer[length++] = (byte) read;
            }
            // An empty file gives null, as does a missing process through the IOException.
            return length > 0 ? new String(buffer, 0, length) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
