package app.core.ui.helper;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * Countdown on a "get code" button: disabled and showing the seconds left while it runs, enabled
 * again with a retry text when it ends.
 */
public class SendCodeTimer extends CountDownTimer {

    private final Activity activity;
    private final TextView button;

    public SendCodeTimer(Activity activity, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(activity.getString(R.string.base_code_countdown, (int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(R.string.base_code_retry);
    }
}
