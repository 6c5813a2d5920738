package debugtools.net;

import okhttp3.Interceptor;

/**
 * Hook for a debug-build network inspector. This build ships none, so create() returns null and
 * ApiGenerator adds no network interceptor.
 */
public class NetworkInterceptors {

    public static Interceptor create() {
        return null;
    }
}
