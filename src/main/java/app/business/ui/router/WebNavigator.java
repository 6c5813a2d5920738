package app.business.ui.router;

import android.app.Activity;

/**
 * Opens a web page in the app's browser.
 */
public interface WebNavigator {

    void open(Activity activity, String url, String title, boolean withHeaders, String referer);
}
