package app.util;

/**
 * Addresses of the beauty SDK's licence service.
 */
public class ApiUrls {

    private static final String HOST = "https://sdk.example/";

    public static String verifyUrl() {
        return HOST + "api/verify";
    }

    public static String faceKeyUrl() {
        return HOST + "api/face_key";
    }
}
