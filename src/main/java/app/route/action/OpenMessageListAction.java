/*
 * Opens the club list through Navigator.openClubList from the given activity; the action takes no
 * parameters.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.Navigator;

public class OpenMessageListAction extends BaseAction {

    public OpenMessageListAction(Activity activity) {
        super(activity);
    }

    public static OpenMessageListAction create(Activity activity) {
        return new OpenMessageListAction(activity);
    }

    @Override
    public void perform() {
        Navigator.openClubList(activity);
    }
}
