package app.net;

/**
 * The API host (host[:port]) that HeaderInterceptor sends API requests to. StartActivity replaces
 * it with the stored URL_DM setting.
 */
public class ApiEndpoints {
    public static String DOMAIN = "service.example";
}
