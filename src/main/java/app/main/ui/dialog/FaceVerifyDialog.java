/*
 * Shows a MessageDialog with VerifyInfo's title and message, whose one button opens the
 * real-person verification screen through Navigator.
 */
package app.main.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.main.data.model.bean.VerifyInfo;
import app.navigation.Navigator;

/** Asks for face verification; its button opens the real-person verification. */
public class FaceVerifyDialog {
    private final Context context;

    public FaceVerifyDialog(Context context) {
        this.context = context;
    }

    public void show(View parent, VerifyInfo info) {
        new MessageDialog(context).setTitle(info.title).setMessage(info.message).setButton("去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the Context given to the constructor to be an Activity.
                Navigator.openRealVerify((Activity) context);
            }
        }).show(parent);
    }
}
