/*
 * Finishes the activity the action was built with, and skips the call when that activity is null
 * or already finishing.
 */
package app.route.action;

import android.app.Activity;

public class CloseActivityAction extends BaseAction {

    public CloseActivityAction(Activity activity) {
        super(activity);
    }


    public static CloseActivityAction create(Activity activity) {
        return new CloseActivityAction(activity);
    }

    @Override
    public void perform() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
