package app.util;

import android.util.Log;

/**
 * Notes network failures that happened while the device was online.
 */
public class NetworkErrorReporter {

    private static final NetworkErrorReporter INSTANCE = new NetworkErrorReporter();
    private int count;

    public static NetworkErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report() {
        count++;
        Log.w("NetworkError", "server unreachable while online, " + count + " so far");
    }
}
