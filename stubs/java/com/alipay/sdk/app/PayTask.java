// Stand-in for the Alipay SDK (not served; needs the Alipay app or Alipay's H5 cashier): there is no cashier
// here, so every order stays unpaid and the answer is Alipay's "order payment failed" (4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }
}
