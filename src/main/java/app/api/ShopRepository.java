package app.api;

import android.os.Build;

import com.ralrarel.modellib.data.model.Product;
import com.ralrarel.modellib.data.model.VipBuyNoInfo;
import com.ralrarel.modellib.net.ApiGenerator;

import app.guard.model.AccountInfo;
import app.guard.model.PayInfo;
import app.guard.model.PayOrder;
import app.guard.model.ProductList;
import app.guard.model.ProductPrices;
import app.guard.model.ShopInfo;
import app.guard.model.UserInfo3;
import app.nearby.api.PayService;
import app.net.callback.ApiResponseTransformer;
import app.util.RequestHelper;

import h0.d.b_2;

import java.util.List;

import w.b.e0_2;
import w.b.i_2;
import w.b.q0.a_2;
import w.b.q0.g_2;
import w.b.q0.o_2;
import w.b.q0.r_2;
import app.model.realm.g3;
import app.model.realm.t3;

public class ShopRepository {
    /**
     * Filled lazily by getCurrentVip and replaced by saveVip. setVipLevel changes only this
     * in-memory object.
     */
    public static AccountInfo cachedVip;

    public static e0_2<PayInfo> submitOrder(String goodsId, String userId, int payWay, String paySign, String letter) {
        return ApiGenerator.createService(PayService.class).createOrder(goodsId, userId, payWay, paySign, letter)
                .a(ApiResponseTransformer.getInstance(PayInfo.class));
    }

    public interface PayType {
        String ALIPAY_PAY = "alipay";
        String HUAWEI_PAY = "huaweipay";
        String WECHAT_PAY = "wxpay";
    }

    public static e0_2<PayOrder> createPayOrder(
            String black, String openId,
            String unionId, String payWayType
    ) {
        // The three identifiers go through RequestHelper.encryptString before sending; payWayType
        // is sent unchanged.
        String c_BLACK = RequestHelper.encryptString(black);
        String c_OPENID = RequestHelper.encryptString(openId);
        String c_UNIONID = RequestHelper.encryptString(unionId);
        return ApiGenerator.createService(PayService.class).prepayRequest(
                c_BLACK, c_OPENID, c_UNIONID, payWayType)
                .a(ApiResponseTransformer.getInstance(PayOrder.class));
    }

    public static e0_2<Object> submitPayment(
            String channel, String orderId, String packageOptions, String packageArguments,
            String secretKey, String signType
    ) {
        return ApiGenerator.createService(PayService.class).createWebOrder(channel, orderId, packageOptions, packageArguments, secretKey, signType)
                .a(ApiResponseTransformer.getInstance(Object.class));
    }

    public static AccountInfo getCurrentVip() {
        // Looked up only while the cache is null. If nothing is stored it stays null, and every
        // call queries again.
        if (cachedVip == null) {
            g3 realm = g3.y();
            cachedVip = realm.d(AccountInfo.class).g();
            if (cachedVip != null) {
                cachedVip = realm.a(cachedVip);
            }
            realm.close();
        }
        return cachedVip;
    }

    /**
     * Has no effect until the cache is loaded. It does not call getCurrentVip first, so a level
     * set before loading is dropped.
     */
    public static void setVipLevel(int level) {
        if (cachedVip != null) {
            cachedVip.setLevel(level);
        }
    }
    public static e0_2<List<Product>> fetchProducts() {
        return ApiGenerator.createService(PayService.class).getShopGoods(0, 0, Build.MANUFACTURER)
                .a(ApiResponseTransformer.getInstance(ProductList.class))
                .h(new o_2<ProductList, List<Product>>()
                {
                    @Override
                    public List<Product> apply(ProductList productList) throws Exception {
                        return productList.products;
                    }
                })
                .d(new g_2<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        g3 realm = g3.y();
                        realm.b(new g3.f_2() {
                            @Override
                            public void a(g3 realm) {
                                realm.b(Product.class);
                                realm.a(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static e0_2<AccountInfo> fetchVip() {
        return ApiGenerator.createService(PayService.class).getVip(null)
                .a(ApiResponseTransformer.getInstance(AccountInfo.class))
                .d(new g_2<AccountInfo>() {
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        saveVip(accountInfo);
                    }
                });
    }

    public static e0_2<VipBuyNoInfo> fetchVipBuyInfo() {
        return ApiGenerator.createService(PayService.class).getVipBuyInfo()
                .a(ApiResponseTransformer.getInstance(VipBuyNoInfo.class));
    }

    public static i_2<List<Product>> observeProducts(boolean withCache) {
        return withCache ?
                i_2.a(queryProducts(), fetchProducts().l())
                : fetchProducts().l();
    }

    /**
     * The in-memory cache is set before the store write, so getCurrentVip returns vip even if the
     * write throws.
     */
    public static void saveVip(final AccountInfo vip) {
        cachedVip = vip;

        g3 realm = g3.y();
        realm.b(new g3.f_2() {
            @Override
            public void a(g3 realm) {
                AccountInfo existing = realm.d(AccountInfo.class).g();
                if (existing != null) {
                    existing.h0();
                }
                //noinspection ConstantConditions
                realm.e(vip);
            }
        });
        realm.close();
    }

    public static i_2<AccountInfo> queryVip() {
        // Opened when this method is called, not on subscription, and closed by both final
        // callbacks. queryUserInfo and queryProducts follow the same pattern.
        final g3 realm = g3.y();
        return realm.d(AccountInfo.class)
                .h()
                .U5()
                .c(new r_2<AccountInfo>() {
                    @Override
                    public boolean a(AccountInfo accountInfo) throws Exception {
                        return accountInfo.m();
                    }
                })
                .n()
                .l()
                .i(new o_2<AccountInfo, b_2<AccountInfo>>() {
                    @Override
                    public b_2<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                        if (accountInfo.j()) {
                            return i_2.m(realm.a(accountInfo));
                        } else {
                            return i_2.R();
                        }
                    }
                })
                .e(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * With withCache, the stored VIP stream comes ahead of the network fetch, whose result saveVip
     * also stores.
     */
    public static i_2<AccountInfo> observeVip(boolean withCache) {
        return withCache ?
                i_2.a(queryVip(), fetchVip().l()) :
                fetchVip().l();
    }

    public static i_2<ProductPrices> fetchProductPrices() {
        return ApiGenerator.createService(PayService.class).getShopAd()
                .a(ApiResponseTransformer.getInstance(ProductPrices.class))
                .l();
    }

    public static e0_2<ShopInfo> fetchShopInfo() {
        return ApiGenerator.createService(PayService.class).getShopInfo()
                .a(ApiResponseTransformer.getInstance(ShopInfo.class));
    }

    public static i_2<UserInfo3> queryUserInfo() {
        final g3 realm = g3.y();
        return realm.d(UserInfo3.class)
                .h()
                .U5()
                .c(new r_2<UserInfo3>() {
                    @Override
                    public boolean a(UserInfo3 userInfo3) throws Exception {
                        return userInfo3.m();
                    }
                })
                .n()
                .l()
                .i(new o_2<UserInfo3, b_2<UserInfo3>>() {
                    @Override
                    public b_2<UserInfo3> apply(UserInfo3 userInfo3) throws Exception {
                        if (userInfo3.j()) {
                            return i_2.m(realm.a(userInfo3));
                        } else {
                            return i_2.R();
                        }
                    }
                })
                .e(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static i_2<List<Product>> queryProducts() {
        final g3 realm = g3.y();
        return realm.d(Product.class)
                .f()
                .o()
                .c(new r_2<t3<Product>>() {
                    @Override
                    public boolean a(t3<Product> productList) throws Exception {
                        return productList.m();
                    }
                })
                .n()
                .l()
                .i(new o_2<t3<Product>, b_2<List<Product>>>() {
                    @Override
                    public b_2<List<Product>> apply(t3<Product> productList) throws Exception {
                        // Only a non-empty product list reaches the first branch.
                        if (productList.j() && !productList.isEmpty()) {
                            return i_2.m(realm.a((Iterable<Product>) productList));
                        } else {
                            return i_2.R();
                        }
                    }
                })
                .e(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }



    public static i_2<UserInfo3> observeUserInfo(boolean withCache, String uniqueID, String appName) {
        return withCache ?
                i_2.a(queryUserInfo(), fetchUserInfo(uniqueID, appName).l())
                : fetchUserInfo(uniqueID, appName).l();
    }

    /**
     * On success the result is written through a local instance. Any existing UserInfo3 gets V5()
     * first, whereas saveVip uses h0() for AccountInfo.
     */
    public static e0_2<UserInfo3> fetchUserInfo(final String uniqueID, final String appName) {
        return ApiGenerator.createService(PayService.class).getQuickList(
                Build.MANUFACTURER,uniqueID, appName
        ).a(ApiResponseTransformer.getInstance(UserInfo3.class))
                .d(new g_2<UserInfo3>() {
                    @Override
                    public void accept(final UserInfo3 userInfo3) throws Exception {
                        g3 realm = g3.y();
                        realm.b(new g3.f_2() {
                            @Override
                            public void a(g3 realm) {
                                UserInfo3 existing = realm.d(UserInfo3.class).g();
                                if (existing != null) {
                                    existing.V5();
                                }
                                realm.e(userInfo3);
                            }
                        });
                        realm.close();
                    }
                });
    }
}
