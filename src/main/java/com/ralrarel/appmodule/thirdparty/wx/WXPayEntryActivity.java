/*
 * Runs a WeChat Pay payment and receives its result in the same activity. A launch intent carrying
 * a Product first submits an order through ShopRepository and builds the PayReq from the returned
 * PayInfo. One carrying only WxpayArgs builds the PayReq directly. The static api is created just
 * before the request is sent, so when WeChat later delivers the result, init or onNewIntent routes
 * that intent through it to onResp, which shows the outcome, dismisses the loading dialog and
 * finishes. onDestroy releases api and sets it back to null.
 */
package com.ralrarel.appmodule.thirdparty.wx;

import android.content.Intent;

import com.ralrarel.appmodule.R;
import com.ralrarel.appmodule.module.mine.ChargeCoinActivity;
import com.ralrarel.modellib.data.model.Product;
import com.ralrarel.modellib.data.model.WxpayArgs;
import com.publicutils.baselibs.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.ui.dialog.LoadingDialog;
import app.api.ShopRepository;
import app.guard.model.PayInfo;
import app.net.callback.ErrorSubscriber;
import common.logging.core.LogUtil;
import app.base.common.AppContext;
import app.base.common.util.ToastUtil;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public static final String PRODUCT_KEY = "product";
    public static final String PAY_ARGS_KEY = "payargs";

    public LoadingDialog loadingDialog;

    /**
     * Static so the instance created for the outgoing request is still reachable when the result
     * intent arrives at a new or reused instance of this activity; null means no request has been
     * set up.
     */
    public static IWXAPI api;


    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);
        // If api exists and handleIntent recognizes the intent as a WeChat response, onResp deals
        // with it and no new payment starts; otherwise the intent is treated as a request to pay.
        if (api != null && api.handleIntent(getIntent(), this)) {
            return;
        } else {
            startPay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (api != null) {
            // The SDK instance is released and the shared field cleared, so the next payment
            // builds a fresh api in startPay.
            api.unregisterApp();
            api.detach();
            api = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (api != null) {
            api.handleIntent(intent, this);
        } else {
            // Without api there is no payment to route the intent to, so a reused instance
            // receiving a new intent simply closes.
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        LogUtil.info("onPayFinish, errCode = %s", errCode);
        // Only pay responses choose a toast; a response of any other type still falls through to
        // the dismiss and finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtil.showToast(R.string.pay_success);
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an existing ChargeCoinActivity in the
                    // task, closing the activities above it, instead of stacking a new copy.
                    startActivity(new Intent(this, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showToast(R.string.pay_cancel);
                    break;
                default:
                    ToastUtil.showToast(R.string.pay_failed);
                    break;
            }
        }
        // Runs for every response, whatever its type or error code.
        loadingDialog.dismiss();
        finish();
    }

    private void startPay() {
        Intent intent = getIntent();
        Product product = (Product) intent.getSerializableExtra(PRODUCT_KEY);
        WxpayArgs wxpayArgs = (WxpayArgs) intent.getSerializableExtra(PAY_ARGS_KEY);

        if (product == null && wxpayArgs == null) {
            ToastUtil.showToast(R.string.param_error);
            this.finish();
            return;
        }

        loadingDialog.show();

        // When both extras are present, product wins and the supplied WxpayArgs are ignored.
        if (product != null) {
            ShopRepository.submitOrder(product.id, "wxpay", 1, null, null)
                    .subscribe(new ErrorSubscriber<PayInfo>() {
                        @Override
                        public void onSuccess(PayInfo payInfo) {
                            // The order call completes asynchronously; if the user has already
                            // left, no payment request is sent.
                            if (WXPayEntryActivity.this.isFinishing() || WXPayEntryActivity.this.isDestroyed()) {
                                return;
                            }
                            api = WXAPIFactory.createWXAPI(AppContext.getContext(), payInfo.wxPayArgs.appid,true);
                            api.registerApp(payInfo.wxPayArgs.appid);
                            PayReq req = new PayReq();
                            req.appId = payInfo.wxPayArgs.appid;
                            req.partnerId = payInfo.wxPayArgs.partnerId;
                            req.prepayId = payInfo.wxPayArgs.prepayId;
                            // The order response names this field packageValue, while the direct
                            // path reads WxpayArgs.packageName.
                            req.packageValue = payInfo.wxPayArgs.packageValue;
                            req.nonceStr = payInfo.wxPayArgs.nonceStr;
                            req.timeStamp = payInfo.wxPayArgs.timestamp;
                            req.sign = payInfo.wxPayArgs.sign;
                            api.sendReq(req);
                        }

                        @Override
                        public void onError(String error) {
                            // On order failure WeChat is never contacted; the dialog closes and
                            // the activity finishes.
                            loadingDialog.dismiss();
                            ToastUtil.showToast(R.string.pay_failed);
                            WXPayEntryActivity.this.finish();
                        }
                    });
        } else {
            // The caller already supplied signed pay arguments, so no order is submitted.
            api = WXAPIFactory.createWXAPI(AppContext.getContext(), wxpayArgs.appId,true);
            api.registerApp(wxpayArgs.appId);
            PayReq req = new PayReq();
            req.appId = wxpayArgs.appId;
            req.partnerId = wxpayArgs.partnerId;
            req.prepayId = wxpayArgs.prepayId;
            req.packageValue = wxpayArgs.packageName;
            req.nonceStr = wxpayArgs.nonceStr;
            req.timeStamp = wxpayArgs.timestamp;
            req.sign = wxpayArgs.sign;
            api.sendReq(req);
        }
    }

}
