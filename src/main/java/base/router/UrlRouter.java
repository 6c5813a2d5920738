package base.router;

import android.app.Activity;

import common.app.base.action.ActionHandler;
import common.app.base.action.ActionRouter;

import app.navigation.ModuleBridge;

/**
 * Lets web pages hand app commands to the router; web addresses stay with the page.
 */
public class UrlRouter {

    private static final UrlRouter INSTANCE = new UrlRouter();

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    /**
     * @return true when the url was an app command and has been run
     */
    public boolean handleUrl(Activity activity, String url) {
        ActionHandler handler = ActionRouter.getHandler();
        return handler instanceof ModuleBridge && ((ModuleBridge) handler).dispatch(activity, url);
    }
}
