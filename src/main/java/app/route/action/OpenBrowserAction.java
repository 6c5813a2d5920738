/*
 * Opens the url and title query parameters in the in-app browser through Navigator.openBrowser.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.Navigator;

import com.ralrarel.explainapp.web.BrowserActivity;

import lib.manager.ActivityStack;

public class OpenBrowserAction extends BaseAction {

    public String url;
    public String title;

    public OpenBrowserAction(Activity activity, String url, String title) {
        super(activity);
        this.url = url;
        this.title = title;
    }

    public static OpenBrowserAction create(Activity activity, Uri uri) {
        return new OpenBrowserAction(activity, uri.getQueryParameter("url"), uri.getQueryParameter("title"));
    }

    @Override
    public void perform() {
        // If a BrowserActivity is on top of the stack, it is finished before the new page opens,
        // so a link followed from the browser replaces that page instead of stacking another copy.
        if (ActivityStack.getInstance().getTopActivity() instanceof BrowserActivity) ((BrowserActivity) ActivityStack.getInstance().getTopActivity()).finish();
        Navigator.openBrowser(activity, url, title, true);
    }
}
