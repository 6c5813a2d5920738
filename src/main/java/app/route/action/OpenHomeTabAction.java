/*
 * Calls Navigator.openPostImgDynamic from the given activity with the fixed argument 2; no
 * parameters are read.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.Navigator;

public class OpenHomeTabAction extends BaseAction {

    public OpenHomeTabAction(Activity activity) {
        super(activity);
    }


    public static OpenHomeTabAction create(Activity activity) {
        return new OpenHomeTabAction(activity);
    }

    @Override
    public void perform() {
        Navigator.openPostImgDynamic(activity, 2);
    }
}
