/*
 * Wraps PayService's payment and shop endpoints in RxJava, and mirrors three kinds of record in
 * Realm: the product list, one AccountInfo and one UserInfo3. Each cached kind uses the same trio.
 * A fetch method writes the network result to Realm on success. A query method reads the stored
 * copy once and emits it detached. An observe method chains query then fetch when withCache is
 * true. AccountInfo is also kept in the static cachedVip field: getCurrentVip fills it lazily from
 * Realm, saveVip replaces it and setVipLevel edits it in memory.
 */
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
import app.guard.model.UserInfo3;
import app.guard.model.VipInfo;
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
     * Shared by all callers; null means nothing has been loaded or saved yet. getCurrentVip stores
     * a detached copy here and saveVip stores the object it is given, so setting a level on it
     * does not write to Realm.
     */
    public static AccountInfo cachedVip;

    /**
     * Forwards the order fields to createOrder and parses the result as PayInfo; nothing is
     * cached.
     */
    public static Single<PayInfo> submitOrder(String goodsId, String userId, int payWay, String paySign, String letter) {
        return ApiGenerator.createService(PayService.class).createOrder(goodsId, userId, payWay, paySign, letter)
                .compose(ApiResponseTransformer.getInstance(PayInfo.class));
    }

    public interface PayType {
        String ALIPAY_PAY = "alipay";
        String HUAWEI_PAY = "huaweipay";
        String WECHAT_PAY = "wxpay";
    }

    /**
     * black, openId and unionId are each passed through RequestHelper.encryptString before the
     * prepay request; payWayType is sent unchanged.
     */
    public static Single<PayOrder> createPayOrder(
            String black, String openId,
            String unionId, String payWayType
    ) {
        String c_BLACK = RequestHelper.encryptString(black);
        String c_OPENID = RequestHelper.encryptString(openId);
        String c_UNIONID = RequestHelper.encryptString(unionId);
        return ApiGenerator.createService(PayService.class).prepayRequest(
                c_BLACK, c_OPENID, c_UNIONID, payWayType)
                .compose(ApiResponseTransformer.getInstance(PayOrder.class));
    }

    /**
     * Forwards the six strings to createWebOrder; the result is parsed as a plain Object, so
     * callers get no typed fields.
     */
    public static Single<Object> submitPayment(
            String channel, String orderId, String packageOptions, String packageArguments,
            String secretKey, String signType
    ) {
        return ApiGenerator.createService(PayService.class).createWebOrder(channel, orderId, packageOptions, packageArguments, secretKey, signType)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Realm is read only while cachedVip is null. Once a record is found, later calls return the
     * memory copy without a query. If no AccountInfo is stored, the field stays null and each call
     * queries again.
     */
    public static AccountInfo getCurrentVip() {
        if (cachedVip == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedVip = realm.where(AccountInfo.class).findFirst();
            if (cachedVip != null) {
                // The copy must be taken before realm.close() below, because a managed object
                // becomes unusable once its realm is closed.
                cachedVip = realm.copyFromRealm(cachedVip);
            }
            realm.close();
        }
        return cachedVip;
    }

    /**
     * Changes only the in-memory copy and does nothing when none is cached; the stored row keeps
     * its old level until the next saveVip.
     */
    public static void setVipLevel(int level) {
        if (cachedVip != null) {
            cachedVip.setLevel(level);
        }
    }
    /**
     * Calls getShopGoods with two zero arguments and the device manufacturer, unwraps
     * ProductList.products, and on success replaces the stored products before the subscriber sees
     * them.
     */
    public static Single<List<Product>> fetchProducts() {
        return ApiGenerator.createService(PayService.class).getShopGoods(0, 0, Build.MANUFACTURER)
                .compose(ApiResponseTransformer.getInstance(ProductList.class))
                .map(new Function<ProductList, List<Product>>()
                {
                    @Override
                    public List<Product> apply(ProductList productList) throws Exception {
                        return productList.products;
                    }
                })
                .doOnSuccess(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Delete and insert share one transaction, so the Product table
                                // holds exactly the latest list and readers never see it
                                // half-written.
                                realm.delete(Product.class);
                                realm.insert(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sends a null argument to getAccountInfo; on success saveVip updates both cachedVip and Realm
     * before the subscriber receives the account.
     */
    public static Single<AccountInfo> fetchVip() {
        return ApiGenerator.createService(PayService.class).getAccountInfo(null)
                .compose(ApiResponseTransformer.getInstance(AccountInfo.class))
                .doOnSuccess(new Consumer<AccountInfo>() {
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        saveVip(accountInfo);
                    }
                });
    }

    public static Single<VipBuyNoInfo> fetchVipBuyInfo() {
        return ApiGenerator.createService(PayService.class).getVipBuyInfo()
                .compose(ApiResponseTransformer.getInstance(VipBuyNoInfo.class));
    }

    /**
     * With withCache, stored products are emitted first, only when there are any, and then the
     * network list; the request starts only after queryProducts completes.
     */
    public static Flowable<List<Product>> observeProducts(boolean withCache) {
        return withCache ?
                Flowable.concat(queryProducts(), fetchProducts().toFlowable())
                : fetchProducts().toFlowable();
    }

    /**
     * cachedVip is set before the Realm write, so memory already holds the new value even if the
     * transaction throws.
     */
    public static void saveVip(final AccountInfo vip) {
        cachedVip = vip;

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removing the row findFirst returns before inserting means the new record is
                    // the one that queryVip and getCurrentVip read next.
                    AccountInfo existing = realm.where(AccountInfo.class).findFirst();
                    if (existing != null) {
                        existing.deleteFromRealm();
                    }
                    //noinspection ConstantConditions
                    realm.insertOrUpdate(vip);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * One-shot read of the stored account. findFirstAsync first emits a placeholder that is not
     * yet loaded; the isLoaded filter waits for the query to finish, and firstElement stops after
     * that single result.
     */
    public static Flowable<AccountInfo> queryVip() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(AccountInfo.class)
                .findFirstAsync()
                .<AccountInfo>asFlowable()
                .filter(new Predicate<AccountInfo>() {
                    @Override
                    public boolean test(AccountInfo accountInfo) throws Exception {
                        return accountInfo.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<AccountInfo, Publisher<AccountInfo>>() {
                    @Override
                    public Publisher<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                        // When no row matches, the loaded object reports isValid false. The stream
                        // then completes empty, so observeVip goes straight to the network.
                        if (accountInfo.isValid()) {
                            return Flowable.just(realm.copyFromRealm(accountInfo));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Emits the stored account, if one exists, and then the network account, which fetchVip also
     * saves.
     */
    public static Flowable<AccountInfo> observeVip(boolean withCache) {
        return withCache ?
                Flowable.concat(queryVip(), fetchVip().toFlowable()) :
                fetchVip().toFlowable();
    }

    /**
     * Calls getShopAd and parses the result as ProductPrices; nothing is cached.
     */
    public static Flowable<ProductPrices> fetchProductPrices() {
        return ApiGenerator.createService(PayService.class).getShopAd()
                .compose(ApiResponseTransformer.getInstance(ProductPrices.class))
                .toFlowable();
    }

    /**
     * Calls getOpenGoods and parses the result as VipInfo; nothing is cached.
     */
    public static Single<VipInfo> fetchShopInfo() {
        return ApiGenerator.createService(PayService.class).getOpenGoods()
                .compose(ApiResponseTransformer.getInstance(VipInfo.class));
    }

    /**
     * Same one-shot pattern as queryVip, applied to the single UserInfo3 row; a missing row
     * completes without emitting.
     */
    public static Flowable<UserInfo3> queryUserInfo() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(UserInfo3.class)
                .findFirstAsync()
                .<UserInfo3>asFlowable()
                .filter(new Predicate<UserInfo3>() {
                    @Override
                    public boolean test(UserInfo3 userInfo3) throws Exception {
                        return userInfo3.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<UserInfo3, Publisher<UserInfo3>>() {
                    @Override
                    public Publisher<UserInfo3> apply(UserInfo3 userInfo3) throws Exception {
                        if (userInfo3.isValid()) {
                            return Flowable.just(realm.copyFromRealm(userInfo3));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Same pattern as the gift cache read: an invalid or empty result completes with no item, so
     * observeProducts shows nothing from the cache.
     */
    public static Flowable<List<Product>> queryProducts() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Product.class)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<Product>>() {
                    @Override
                    public boolean test(RealmResults<Product> productList) throws Exception {
                        return productList.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(RealmResults<Product> productList) throws Exception {
                        if (productList.isValid() && !productList.isEmpty()) {
                            // Detached before the instance is closed in doOnTerminate, so the
                            // emitted list outlives the realm.
                            return Flowable.just(realm.copyFromRealm((Iterable<Product>) productList));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }



    /**
     * Stored user info first, when present, then the network result; uniqueID and appName are
     * forwarded to fetchUserInfo.
     */
    public static Flowable<UserInfo3> observeUserInfo(boolean withCache, String uniqueID, String appName) {
        return withCache ?
                Flowable.concat(queryUserInfo(), fetchUserInfo(uniqueID, appName).toFlowable())
                : fetchUserInfo(uniqueID, appName).toFlowable();
    }

    /**
     * On success the result is written through a local instance. Any existing UserInfo3 is deleted
     * first, as saveVip does for AccountInfo.
     */
    public static Single<UserInfo3> fetchUserInfo(final String uniqueID, final String appName) {
        return ApiGenerator.createService(PayService.class).getQuickList(
                Build.MANUFACTURER,uniqueID, appName
        ).compose(ApiResponseTransformer.getInstance(UserInfo3.class))
                .doOnSuccess(new Consumer<UserInfo3>() {
                    @Override
                    public void accept(final UserInfo3 userInfo3) throws Exception {
                        // A fresh instance is opened for each success and closed once the
                        // transaction returns.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                UserInfo3 existing = realm.where(UserInfo3.class).findFirst();
                                if (existing != null) {
                                    existing.deleteFromRealm();
                                }
                                realm.insertOrUpdate(userInfo3);
                            }
                        });
                        realm.close();
                    }
                });
    }
}
