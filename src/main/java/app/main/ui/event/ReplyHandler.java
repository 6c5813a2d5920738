package app.main.ui.event;

import android.app.Activity;

import com.ralrarel.explainapp.R;

import app.base.common.util.ToastUtil;

/**
 * Tells the user that the one-click greetings went out.
 */
public class ReplyHandler {

    public void handle(Activity activity) {
        if (activity != null) {
            ToastUtil.show(R.string.mine_send_success);
        }
    }
}
