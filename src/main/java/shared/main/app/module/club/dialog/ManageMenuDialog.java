package shared.main.app.module.club.dialog;

import android.app.Activity;

import app.core.module.page.user.dialog.UserActionDialog;

/**
 * The club voice group's name for the member manage menu.
 */
public class ManageMenuDialog extends UserActionDialog {

    public ManageMenuDialog(Activity activity) {
        super(activity);
    }
}
