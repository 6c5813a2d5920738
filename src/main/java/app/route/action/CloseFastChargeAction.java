/*
 * Closes any FastChargeActivity found on the ActivityStack, then opens the coin charge screen from
 * the action's own activity.
 */
package app.route.action;

import android.app.Activity;

import app.navigation.Navigator;

import com.ralrarel.appmodule.FastChargeActivity;

import lib.manager.ActivityStack;

public class CloseFastChargeAction extends BaseAction {


    public CloseFastChargeAction(Activity activity) {
        super(activity);
    }

    public static CloseFastChargeAction create(Activity activity) {
        return new CloseFastChargeAction(activity);
    }


    @Override
    public void perform() {
        // This local variable shadows the field: it holds the found FastChargeActivity, while
        // this.activity below is the launching screen. When none is on the stack the finish step
        // is skipped, but the charge screen still opens.
        Activity activity = ActivityStack.getInstance().findActivity(FastChargeActivity.class);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        Navigator.openChargeCoin(this.activity);
    }
}
