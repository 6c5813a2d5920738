/*
 * Shows a long Snackbar on the anchor saying the coins are short, with a recharge action.
 */
package core.app.module.hint;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.ralrarel.explainapp.R;

import app.navigation.Navigator;

/**
 * Tells that the coins do not cover the gift and offers to recharge.
 */
public class BalanceHint {

    public void show(View anchor, final Context context) {
        Snackbar.make(anchor, R.string.gold_not_enough, Snackbar.LENGTH_LONG)
                .setAction(R.string.live_recharge, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context passed to show, not the anchor's, is the one used to open
                        // the coin charge screen.
                        Navigator.openChargeCoin(context);
                    }
                }).show();
    }
}
