/*
 * Opens the screen reached through Navigator.openEditMain from the given activity; no parameters
 * are read.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.Navigator;

public class OpenSettingAction extends BaseAction {

    public OpenSettingAction(Activity activity) {
        super(activity);
    }


    public static OpenSettingAction create(Activity activity) {
        return new OpenSettingAction(activity);
    }

    @Override
    public void perform() {
        Navigator.openEditMain(activity);
    }
}
