/*
 * Opens UserEditInfoActivity from the given activity with a plain explicit Intent and no extras;
 * the action reads no parameters.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ralrarel.explainapp.ui.activity.UserEditInfoActivity;

public class EditUserInfoAction extends BaseAction {

    public EditUserInfoAction(Activity activity) {
        super(activity);
    }


    public static EditUserInfoAction create(Activity activity) {
        return new EditUserInfoAction(activity);
    }

    @Override
    public void perform() {
        activity.startActivity(new Intent(activity, UserEditInfoActivity.class));

    }
}
