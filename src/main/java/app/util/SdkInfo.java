package app.util;

/**
 * Fields that identify this client to the beauty SDK's licence service.
 */
public class SdkInfo {

    public static String libType() {
        return "android";
    }

    public static String source() {
        return "sdk";
    }

    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String version() {
        return "1.0";
    }
}
