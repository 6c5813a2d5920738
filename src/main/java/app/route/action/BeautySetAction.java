/*
 * Opens BeautySetActivity from the given activity with a plain explicit Intent that carries no
 * extras.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ralrarel.explainapp.module.mine.BeautySetActivity;

public class BeautySetAction extends BaseAction {

    public BeautySetAction(Activity activity) {
        super(activity);
    }


    /**
     * Takes no Uri because this action needs no parameters.
     */
    public static BeautySetAction create(Activity activity) {
        return new BeautySetAction(activity);
    }

    @Override
    public void perform() {
        activity.startActivity(new Intent(activity, BeautySetActivity.class));
    }
}
