/*
 * Shows a MessageDialog with VerifyInfo's title and message, whose one button starts
 * IdentityCardActivity from the stored Context; MessageDialog closes itself after the button's
 * listener runs.
 */
package app.main.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrarel.explainapp.module.mine.IdentityCardActivity;

import app.main.data.model.bean.VerifyInfo;

/** Asks for real-name verification; its button opens the identity card form. */
public class RealNameDialog {
    private final Context context;

    public RealNameDialog(Context context) {
        this.context = context;
    }

    /**
     * info must not be null; its title and message are placed in the dialog as given.
     */
    public void show(View parent, VerifyInfo info) {
        new MessageDialog(context).setTitle(info.title).setMessage(info.message).setButton("去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, IdentityCardActivity.class));
            }
        }).show(parent);
    }
}
