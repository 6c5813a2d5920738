/*
 * Wraps GiftService's gift endpoints in RxJava streams and keeps a Realm copy of the gift shop
 * list. Network calls are passed through ApiResponseTransformer with a Gson TypeToken, so the
 * response payload is parsed as a typed list. fetchGiftsAndSave replaces every stored Gift when a
 * response succeeds, and observeCachedGifts reads that table once. The observeGifts overloads
 * chain the two, so a caller gets the cached list first, when there is one, and then the fresh
 * one. Methods that touch Realm open and close their own default instance, so the only state they
 * share is the database.
 */
package app.api;

import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.net.ApiGenerator;

import app.guard.model.GiftItem;
import app.guard.model.gift.GiftSummary;
import app.nearby.api.GiftService;
import app.net.callback.ApiResponseTransformer;

import org.reactivestreams.Publisher;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

public class GiftRepository {

    /**
     * Fetches one page of a user's gifts; page and size go straight to the service, and nothing is
     * cached.
     */
    public static Single<List<GiftItem>> fetchGiftPage(String userId, int page, int size) {
        // The anonymous TypeToken subclass keeps the generic argument List<GiftItem> at runtime,
        // which a class literal cannot carry; the transformer needs it to build the list.
        Type type = new com.google.gson.reflect.TypeToken<List<GiftItem>>() {
        }.getType();
        return ApiGenerator.createService(GiftService.class).getUserGifts(userId, page, size)
                .compose(ApiResponseTransformer.getInstance(type));
    }

    /**
     * Same request as observeGifts(withCache, "") minus the cache: type 0, empty scene.
     */
    public static Single<List<Gift>> fetchDefaultGifts() {
        return fetchGiftsAndSave(0, "");
    }

    /**
     * The emitted list is the network result, and the Realm write runs before the subscriber's
     * onSuccess. An exception thrown inside doOnSuccess turns the Single into an error, so a
     * failed save reaches the caller as onError.
     */
    public static Single<List<Gift>> fetchGiftsAndSave(int type, String scene) {
        Type type1 = new com.google.gson.reflect.TypeToken<List<Gift>>() {
        }.getType();
        return ApiGenerator.createService(GiftService.class)
                .getGiftShop(type, scene)
                .compose(ApiResponseTransformer.<List<Gift>>getInstance(type1))
                .doOnSuccess(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        // Opened for each success and closed in finally, so the instance is
                        // released even when the transaction throws.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                public void execute(Realm realm) {
                                    // Deleting before inserting, in the same transaction, leaves
                                    // exactly the gifts of the latest response. A gift that is
                                    // missing from the new list does not linger in the cache.
                                    realm.delete(Gift.class);
                                    realm.insert(gifts);
                                }
                            });
                        } finally {
                            realm.close();
                        }
                    }
                });
    }

    /**
     * Equivalent to fetchGiftsAndSave(type, "").
     */
    public static Single<List<Gift>> fetchGifts(int type) {
        return fetchGiftsAndSave(type, "");
    }

    /**
     * Emits at most one detached list and then completes. findAllAsync first emits a result that
     * is not yet loaded; the isLoaded filter drops it, and firstElement takes the first loaded
     * snapshot. Later table changes are therefore not delivered. The Realm instance is captured
     * here and closed only when the stream ends or is cancelled.
     */
    public static Flowable<List<Gift>> observeCachedGifts() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Gift.class)
                .findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> realmResults) throws Exception {
                        return realmResults.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<Gift>, Publisher<List<Gift>>>() {
                    @Override
                    public Publisher<List<Gift>> apply(RealmResults<Gift> realmResults) throws Exception {
                        // Only a non-empty result reaches the first branch; an empty one takes the
                        // Flowable.empty() branch.
                        if (realmResults.isValid() && !realmResults.isEmpty()) {
                            // copyFromRealm detaches the objects, so the list stays usable after
                            // the realm is closed below.
                            return Flowable.just(realm.copyFromRealm((Iterable<Gift>) realmResults));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * With withCache, concat subscribes to the network Single only after the cache stream
     * completes. A non-empty cache therefore yields two emissions (cached, then network); an empty
     * cache yields only the network list.
     */
    public static Flowable<List<Gift>> observeGifts(boolean withCache, String scene) {
        return withCache ?
                Flowable.concat(observeCachedGifts(), fetchGiftsAndSave(0, scene).toFlowable()) : fetchGiftsAndSave(0, scene).toFlowable();
    }

    /**
     * Same sequence as the scene overload, but the request is chosen by type with an empty scene.
     */
    public static Flowable<List<Gift>> observeGifts(boolean withCache, int type) {
        return withCache ?
                Flowable.concat(observeCachedGifts(), fetchGifts(type).toFlowable()) : fetchGifts(type).toFlowable();
    }

    /**
     * Requests summaries by screenName and userId and returns them as a Flowable; nothing is
     * stored in Realm.
     */
    public static Flowable<List<GiftSummary>> fetchGiftSummaries(String screenName, String userId) {
        Type type = new com.google.gson.reflect.TypeToken<List<GiftSummary>>() {
        }.getType();

        return ApiGenerator.createService(GiftService.class).getGiftsByScene(screenName, userId)
                .compose(ApiResponseTransformer.<List<GiftSummary>>getInstance(type))
                .doOnSuccess(new Consumer<List<GiftSummary>>() {
                    @Override
                    public void accept(final List<GiftSummary> list) throws Exception {
                    }
                })
                .toFlowable();
    }
}
