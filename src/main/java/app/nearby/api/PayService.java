/*
 * Retrofit endpoints for payments and the shop: product and VIP listings, account payment modes,
 * orders, withdrawal, history and result notification. POST methods send form fields and GET
 * methods send query parameters. Each call returns a Single emitting one response wrapped in
 * ApiResponse. All paths are absolute, so the client's base URL does not apply.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface PayService {
    @GET("https://api.example/pay/shop/shop_ad.php")
    Single<ApiResponse<ProductPrices>> getShopAd();


    /***获取账户支付方式**/
    @FormUrlEncoded
    @POST("https://api.example/pay/myaccount.php")
    Single<ApiResponse<AccountInfo>> getAccountInfo(@Field("type") String type);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/withdraw.php")
    Single<ApiResponse<SharedInstance>> withdraw(
            @Field("userid") String userId,
            @Field("type") String type);

    /**
     * 创建支付订单
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/order.php")
    Single<ApiResponse<PayInfo>> createOrder(
            @Field("productid") String productId,
            @Field("paymode") String paymode,
            @Field("quantity") int quantity,
            @Field("cardpwd") String cardPwd,
            @Field("cardno") String cardNo
    );

    @FormUrlEncoded
    @POST("https://api.example/pay/quicklist.php")
    Single<ApiResponse<UserInfo3>> getQuickList(
            @Field("brand") String brand,
            @Field("action") String action,
            @Field("scene") String scene
    );

    /**
     * The header and body strings travel as ordinary form fields. Retrofit form-encodes them, so
     * they reach the server as text values, not as HTTP headers of this request.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PayOrder>> prepayRequest(
            @Field("request_headers") String requestHeaders,
            @Field("response_headers") String response_headers,
            @Field("body") String body,
            @Field("paymode") String paymode
    );

    /**
     * Every argument becomes a query parameter, and a null argument drops that parameter from the
     * URL. The payload is typed Object, so callers get whatever the converter produces for it.
     */
    @GET("https://api.example/pay/web_order.php")
    Single<ApiResponse<Object>> createWebOrder(
            @Query("paymode") String paymode,
            @Query("productid") String productId,
            @Query("userid") String userId,
            @Query("ua") String ua,
            @Query("url") String url,
            @Query("_t") String t
    );

    @GET("https://api.example/pay/nobility/index_v2")
    Single<ApiResponse<VipBuyNoInfo>> getVipBuyInfo();

    /**
     * Returns SharedInstance, the same payload type that withdraw and notifyPayment use.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/history.php")
    Single<ApiResponse<SharedInstance>> getPayHistory(@Field("type") String type);

    /**
     * 通知充值结果
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/notify.php")
    Single<ApiResponse<SharedInstance>> notifyPayment(
            @Field("paymode") String paymode,
            @Field("receiptdata") String receiptData
    );

    /**
     * 购买VIP
     */
    @GET("https://api.example/pay/shop/open_goods_v2")
    Single<ApiResponse<VipInfo>> getOpenGoods();

    /**
     * limit and offset page through the goods. As primitives they are always sent, while a null
     * brand is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/shop.php")
    Single<ApiResponse<ProductList>> getShopGoods(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("brand") String brand
    );
}
