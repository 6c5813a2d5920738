package app.nearby.api;

import com.ralrarel.modellib.data.model.VipBuyNoInfo;

import app.guard.model.AccountInfo;
import app.guard.model.PayInfo;
import app.guard.model.ProductPrices;
import app.guard.model.VipInfo;
import app.guard.model.ProductList;
import app.guard.model.PayOrder;
import app.guard.model.UserInfo3;

import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import k0.r.c_2;
import k0.r.e_2;
import k0.r.f_2;
import k0.r.o_2;
import k0.r.t_2;

import w.b.e0_2;

public interface PayService {
    @f_2("https://api.example/pay/shop/shop_ad.php")
    e0_2<ApiResponse<ProductPrices>> getShopAd();


    /***获取账户支付方式**/
    @e_2
    @o_2("https://api.example/pay/myaccount.php")
    e0_2<ApiResponse<AccountInfo>> getAccountInfo(@c_2("type") String type);

    /**
     * 提现
     */
    @e_2
    @o_2("https://api.example/pay/withdraw.php")
    e0_2<ApiResponse<SharedInstance>> withdraw(
            @c_2("userid") String userId,
            @c_2("type") String type);

    /**
     * 创建支付订单
     */
    @e_2
    @o_2("https://api.example/pay/order.php")
    e0_2<ApiResponse<PayInfo>> createOrder(
            @c_2("productid") String productId,
            @c_2("paymode") String paymode,
            @c_2("quantity") int quantity,
            @c_2("cardpwd") String cardPwd,
            @c_2("cardno") String cardNo
    );

    @e_2
    @o_2("https://api.example/pay/quicklist.php")
    e0_2<ApiResponse<UserInfo3>> getQuickList(
            @c_2("brand") String brand,
            @c_2("action") String action,
            @c_2("scene") String scene
    );

    @e_2
    @o_2("https://api.example/pay/web_order/prepay_request.php")
    e0_2<ApiResponse<PayOrder>> prepayRequest(
            @c_2("request_headers") String requestHeaders,
            @c_2("response_headers") String response_headers,
            @c_2("body") String body,
            @c_2("paymode") String paymode
    );

    @f_2("https://api.example/pay/web_order.php")
    e0_2<ApiResponse<Object>> createWebOrder(
            @t_2("paymode") String paymode,
            @t_2("productid") String productId,
            @t_2("userid") String userId,
            @t_2("ua") String ua,
            @t_2("url") String url,
            @t_2("_t") String t
    );

    @f_2("https://api.example/pay/nobility/index_v2")
    e0_2<ApiResponse<VipBuyNoInfo>> getVipBuyInfo();

    @e_2
    @o_2("https://api.example/pay/history.php")
    e0_2<ApiResponse<SharedInstance>> getPayHistory(@c_2("type") String type);

    /**
     * 通知充值结果
     */
    @e_2
    @o_2("https://api.example/pay/notify.php")
    e0_2<ApiResponse<SharedInstance>> notifyPayment(
            @c_2("paymode") String paymode,
            @c_2("receiptdata") String receiptData
    );

    /**
     * 购买VIP
     */
    @f_2("https://api.example/pay/shop/open_goods_v2")
    e0_2<ApiResponse<VipInfo>> getOpenGoods();

    @e_2
    @o_2("https://api.example/pay/shop.php")
    e0_2<ApiResponse<ProductList>> getShopGoods(
            @c_2("limit") int limit,
            @c_2("offset") int offset,
            @c_2("brand") String brand
    );
}
