package app.main.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import common.app.base.action.ActionRouter;

/**
 * Opens a url in the app's browser screen; an app command (app://...) runs its action instead.
 */
public class BrowserUtil {

    private static final String BROWSER = "com.ralrarel.explainapp.web.BrowserActivity";

    public static void open(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http") && ActionRouter.getHandler() != null) { // an app command (app://...) runs its action
            ActionRouter.getHandler().handle(activity, url);
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, BROWSER).putExtra("url", url));
    }

    public static void openUrl(Activity activity, String url) {
        open(activity, url);
    }

    public static void openLink(Activity activity, String url) {
        open(activity, url);
    }

    public static void openClubInviteTarget(Activity activity, String url) {
        open(activity, url);
    }
}
