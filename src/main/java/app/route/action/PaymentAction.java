/*
 * Starts a payment described by query parameters, and perform picks one of four paths. The paths
 * are a WeChat payment built from JSON arguments, an Alipay payment from a ready signature, or one
 * of two PaymentPresenter requests that resolve a payment url. The constructor attaches the
 * presenter with this action as its PaymentView, so replies come back through showResult,
 * clearResult and onTipMsg. showResult then either launches a WeChat mini program or opens the url
 * with an ACTION_VIEW intent, and shows an alert if that fails. A PaymentEvent is posted on
 * AppEventBus by the Alipay path, by clearResult, and by a showResult that passes its checks.
 */
package app.route.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.bus.AppEventBus;
import app.live.presenter.PaymentPresenter;
import app.live.view.PaymentView;
import app.navigation.Navigator;
import app.pay.AliPayHelper;
import app.pay.PaymentEvent;

import com.ralrarel.modellib.data.model.WxpayArgs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;

public class PaymentAction extends BaseAction implements PaymentView {

    /**
     * payMode is compared with equals, so the value must match exactly. Any other value, including
     * null, falls through to the generic request path.
     */
    public static final String WXPAY = "wxpay";
    public static final String ALIPAY = "alipay";

    public String url;
    public String referer;
    public String payMode;
    public String alipaySign;
    public String body;
    public String method;
    public String head;
    public String miniProgramId;
    public String miniProgramPath;
    public String wxPayArgs;

    /**
     * Created and attached in the constructor with this action as its view, so replies can arrive
     * after perform has returned.
     */
    public PaymentPresenter presenter;

    public PaymentAction(Activity activity, String url, String referer, String payMode, String alipaySign, String body, String method, String head, String miniProgramId, String miniProgramPath, String wxPayArgs) {
        super(activity);
        this.url = url;
        this.referer = referer;
        this.payMode = payMode;
        this.alipaySign = alipaySign;
        this.body = body;
        this.method = method;
        this.head = head;
        this.miniProgramId = miniProgramId;
        this.miniProgramPath = miniProgramPath;
        this.wxPayArgs = wxPayArgs;
        presenter = new PaymentPresenter();
        presenter.attachView(this);
    }

    /**
     * Maps query names to fields: xcxid and xcxpath become the mini program id and path,
     * alipay_sign the Alipay signature, and wxpay_args the JSON for WxpayArgs. Absent names become
     * null.
     */
    public static PaymentAction create(Activity activity, Uri uri) {
        return new PaymentAction(activity,
                uri.getQueryParameter("url"),
                uri.getQueryParameter("referer"),
                uri.getQueryParameter("paymode"),
                uri.getQueryParameter("alipay_sign"),
                uri.getQueryParameter("body"),
                uri.getQueryParameter("method"),
                uri.getQueryParameter("head"),
                uri.getQueryParameter("xcxid"),
                uri.getQueryParameter("xcxpath"),
                uri.getQueryParameter("wxpay_args"));
    }


    @Override
    public void showResult(String url) {

        // An empty or null url ends here without posting a PaymentEvent, unlike clearResult.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A finished or finishing activity cannot host the intent or the alert, so the result is
        // dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Runs on the UI thread, which the alert dialog and startActivity need. The url must still
        // be non-empty even when the mini program branch ignores it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty miniProgramId takes precedence: the mini program is launched and the
                // url is not used.
                if (!TextUtils.isEmpty(miniProgramId)) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID");
                    api.registerApp("WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniProgramId;
                    req.path = miniProgramPath;
                    // Always targets the release build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // A false return from sendReq shows a toast. A true return only means the
                    // request was sent, not that payment succeeded.
                    boolean result = api.sendReq(req);
                    if(!result){
                        ToastUtil.showMessage("启动微信失败");
                    }
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent); // 跳转到微信或者支付宝支付页面
                    } catch (Exception e) {
                        String message;
                        if (url.startsWith("weixin://")) {
                            message = "无法打开微信客户端，请检查是否已安装微信";
                        } else if (url.startsWith("alipays://")) {
                            message = "无法打开支付宝客户端，请检查是否已安装支付宝";
                        } else {
                            message = "无法启动支付";
                        }
                        showAlert(activity, message);
                    }
                }
                // Posted on both branches, even after a failed launch, so listeners learn that the
                // flow has left this action, not whether payment succeeded.
                AppEventBus.getInstance().post(new PaymentEvent());
            }
        });
    }

    @Override
    public void clearResult() {
        // Posts the same event as a successful showResult, so listeners cannot tell the two apart.
        AppEventBus.getInstance().post(new PaymentEvent());
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showMessage(msg);
    }

    @Override
    public void onTipMsg(int stringResId) {
        ToastUtil.showMessageRes(stringResId);
    }

    private void showAlert(Context context, String info) {
        new AlertDialog.Builder(context)
                .setMessage(info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void perform() {
        // The order of the checks matters. wxpay with non-empty wxpay_args takes the WxpayArgs
        // route through Navigator.openWxPay. wxpay without them falls to the third branch, which
        // asks the presenter for a url.
        if (WXPAY.equals(payMode) && !TextUtils.isEmpty(wxPayArgs)) {
            WxpayArgs args = JsonUtil.fromJson(wxPayArgs, WxpayArgs.class);
            Navigator.openWxPay(activity, args);
        } else if (ALIPAY.equals(payMode)) {
            // The PaymentEvent is posted right after AliPayHelper is started, without waiting for
            // its outcome.
            new AliPayHelper(activity).pay(alipaySign);
            AppEventBus.getInstance().post(new PaymentEvent());
        } else if (WXPAY.equals(payMode)) {
            presenter.loadPayUrl(url, referer, payMode);
        } else {
            // Any other payMode sends the request with the head, body and method parameters as
            // given. url and referer are passed to both presenter calls.
            presenter.loadPayUrlWithRequest(url, referer, payMode, head, body, method);
        }
    }
}
