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

import org.reactivestreams.Publisher;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

public class ShopRepository {
    /**
     * Filled lazily by getCurrentVip and replaced by saveVip. setVipLevel changes only this
     * in-memory object.
     */
    public static AccountInfo cachedVip;

    public static Single<PayInfo> submitOrder(String goodsId, String userId, int payWay, String paySign, String letter) {
        return ApiGenerator.createService(PayService.class).createOrder(goodsId, userId, payWay, paySign, letter)
                .a(ApiResponseTransformer.getInstance(PayInfo.class));
    }

    public interface PayType {
        String ALIPAY_PAY = "alipay";
        String HUAWEI_PAY = "huaweipay";
        String WECHAT_PAY = "wxpay";
    }

    public static Single<PayOrder> createPayOrder(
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

    public static Single<Object> submitPayment(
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
            Realm realm = Realm.y();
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
    public static Single<List<Product>> fetchProducts() {
        return ApiGenerator.createService(PayService.class).getShopGoods(0, 0, Build.MANUFACTURER)
                .a(ApiResponseTransformer.getInstance(ProductList.class))
                .h(new Function<ProductList, List<Product>>()
                {
                    @Override
                    public List<Product> apply(ProductList productList) throws Exception {
                        return productList.products;
                    }
                })
                .d(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        Realm realm = Realm.y();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void a(Realm realm) {
                                realm.b(Product.class);
                                realm.a(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static Single<AccountInfo> fetchVip() {
        return ApiGenerator.createService(PayService.class).getVip(null)
                .a(ApiResponseTransformer.getInstance(AccountInfo.class))
                .d(new Consumer<AccountInfo>() {
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        saveVip(accountInfo);
                    }
                });
    }

    public static Single<VipBuyNoInfo> fetchVipBuyInfo() {
        return ApiGenerator.createService(PayService.class).getVipBuyInfo()
                .a(ApiResponseTransformer.getInstance(VipBuyNoInfo.class));
    }

    public static Flowable<List<Product>> observeProducts(boolean withCache) {
        return withCache ?
                Flowable.a(queryProducts(), fetchProducts().l())
                : fetchProducts().l();
    }

    /**
     * The in-memory cache is set before the store write, so getCurrentVip returns vip even if the
     * write throws.
     */
    public static void saveVip(final AccountInfo vip) {
        cachedVip = vip;

        Realm realm = Realm.y();
        realm.b(new Realm.Transaction() {
            @Override
            public void a(Realm realm) {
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

    public static Flowable<AccountInfo> queryVip() {
        // Opened when this method is called, not on subscription, and closed by both final
        // callbacks. queryUserInfo and queryProducts follow the same pattern.
        final Realm realm = Realm.y();
        return realm.d(AccountInfo.class)
                .h()
                .U5()
                .c(new Predicate<AccountInfo>() {
                    @Override
                    public boolean a(AccountInfo accountInfo) throws Exception {
                        return accountInfo.m();
                    }
                })
                .n()
                .l()
                .i(new Function<AccountInfo, Publisher<AccountInfo>>() {
                    @Override
                    public Publisher<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                        if (accountInfo.j()) {
                            return Flowable.m(realm.a(accountInfo));
                        } else {
                            return Flowable.R();
                        }
                    }
                })
                .e(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new Action() {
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
    public static Flowable<AccountInfo> observeVip(boolean withCache) {
        return withCache ?
                Flowable.a(queryVip(), fetchVip().l()) :
                fetchVip().l();
    }

    public static Flowable<ProductPrices> fetchProductPrices() {
        return ApiGenerator.createService(PayService.class).getShopAd()
                .a(ApiResponseTransformer.getInstance(ProductPrices.class))
                .l();
    }

    public static Single<ShopInfo> fetchShopInfo() {
        return ApiGenerator.createService(PayService.class).getShopInfo()
                .a(ApiResponseTransformer.getInstance(ShopInfo.class));
    }

    public static Flowable<UserInfo3> queryUserInfo() {
        final Realm realm = Realm.y();
        return realm.d(UserInfo3.class)
                .h()
                .U5()
                .c(new Predicate<UserInfo3>() {
                    @Override
                    public boolean a(UserInfo3 userInfo3) throws Exception {
                        return userInfo3.m();
                    }
                })
                .n()
                .l()
                .i(new Function<UserInfo3, Publisher<UserInfo3>>() {
                    @Override
                    public Publisher<UserInfo3> apply(UserInfo3 userInfo3) throws Exception {
                        if (userInfo3.j()) {
                            return Flowable.m(realm.a(userInfo3));
                        } else {
                            return Flowable.R();
                        }
                    }
                })
                .e(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static Flowable<List<Product>> queryProducts() {
        final Realm realm = Realm.y();
        return realm.d(Product.class)
                .f()
                .o()
                .c(new Predicate<RealmResults<Product>>() {
                    @Override
                    public boolean a(RealmResults<Product> productList) throws Exception {
                        return productList.m();
                    }
                })
                .n()
                .l()
                .i(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(RealmResults<Product> productList) throws Exception {
                        // Only a non-empty product list reaches the first branch.
                        if (productList.j() && !productList.isEmpty()) {
                            return Flowable.m(realm.a((Iterable<Product>) productList));
                        } else {
                            return Flowable.R();
                        }
                    }
                })
                .e(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }



    public static Flowable<UserInfo3> observeUserInfo(boolean withCache, String uniqueID, String appName) {
        return withCache ?
                Flowable.a(queryUserInfo(), fetchUserInfo(uniqueID, appName).l())
                : fetchUserInfo(uniqueID, appName).l();
    }

    /**
     * On success the result is written through a local instance. Any existing UserInfo3 gets V5()
     * first, whereas saveVip uses h0() for AccountInfo.
     */
    public static Single<UserInfo3> fetchUserInfo(final String uniqueID, final String appName) {
        return ApiGenerator.createService(PayService.class).getQuickList(
                Build.MANUFACTURER,uniqueID, appName
        ).a(ApiResponseTransformer.getInstance(UserInfo3.class))
                .d(new Consumer<UserInfo3>() {
                    @Override
                    public void accept(final UserInfo3 userInfo3) throws Exception {
                        Realm realm = Realm.y();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void a(Realm realm) {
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
