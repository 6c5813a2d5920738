/*
 * Opens the settings screen through Navigator.openSettings from the given activity.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.Navigator;

public class OpenPaymentAction extends BaseAction {


    public OpenPaymentAction(Activity activity) {
        super(activity);
    }

    /**
     * The Uri is accepted to match the other create factories, but none of its parameters are
     * read.
     */
    public static OpenPaymentAction create(Activity activity, Uri uri) {
        return new OpenPaymentAction(activity);
    }


    @Override
    public void perform() {
        Navigator.openSettings(activity);
    }
}
