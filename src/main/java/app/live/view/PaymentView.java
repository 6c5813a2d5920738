package app.live.view;

import framework.mvp.CommonView;

/**
 * A payment request: showResult gets the pay link (WeChat / Alipay app url) to open.
 */
public interface PaymentView extends CommonView {

    void showResult(String url);

    void clearResult();
}
