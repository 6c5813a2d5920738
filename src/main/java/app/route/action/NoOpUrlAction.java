/*
 * Keeps the url query parameter in a public field for callers to read, so routing a link here
 * consumes it with no further effect.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

/**
 * Performing this action does nothing.
 */
public class NoOpUrlAction extends BaseAction {

    public String url;

    public NoOpUrlAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    public static NoOpUrlAction create(Activity activity, Uri uri) {
        return new NoOpUrlAction(activity, uri.getQueryParameter("url"));
    }

    @Override
    public void perform() {
    }
}
