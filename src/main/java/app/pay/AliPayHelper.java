/*
 * Pays an order string with Alipay's PayTask on a new background thread, because payV2 blocks
 * until the payment ends. It then switches back to the activity's UI thread to show a toast and
 * post a PaymentEvent.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.base.common.util.ToastUtil;
import app.bus.AppEventBus;
import com.ralrarel.explainapp.R;

/**
 * Pays a signed Alipay order with the Alipay SDK (off the main thread) and tells the outcome.
 */
public class AliPayHelper {

    private final Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo) {
        // An empty order is refused with a toast, and no thread is started or event posted.
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.show(R.string.param_error);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        // A resultStatus of "9000" shows pay_success and "6001" shows pay_cancel;
                        // anything else, including a missing key, shows pay_failed. The event is
                        // posted in all three cases.
                        ToastUtil.show("9000".equals(status) ? R.string.pay_success
                                : "6001".equals(status) ? R.string.pay_cancel : R.string.pay_failed);
                        AppEventBus.getInstance().post(new PaymentEvent());
                    }
                });
            }
        }).start();
    }
}
