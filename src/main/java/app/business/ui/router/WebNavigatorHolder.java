/*
 * Hands out one shared WebNavigator whose open passes all five arguments unchanged to
 * Navigator.open. get() returns that same instance on every call.
 */
package app.business.ui.router;

import android.app.Activity;

import app.navigation.Navigator;

public class WebNavigatorHolder {

    private static final WebNavigator NAVIGATOR = new WebNavigator() {
        @Override
        public void open(Activity activity, String url, String title, boolean withHeaders, String referer) {
            Navigator.open(activity, url, title, withHeaders, referer);
        }
    };

    public static WebNavigator get() {
        return NAVIGATOR;
    }
}
