package common.app.main.config;

/**
 * The app's keys at the phone vendor's (OPPO/OnePlus) push service.
 */
public class PushConfig {
    public static final String appId = "YOUR_PUSH_APP_ID";
    public static final String appKey = "YOUR_PUSH_APP_KEY";
}
