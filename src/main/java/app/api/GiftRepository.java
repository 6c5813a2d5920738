package app.api;

import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.net.ApiGenerator;

import app.guard.model.GiftItem;
import app.guard.model.gift.GiftSummary;
import app.nearby.api.GiftService;
import app.net.callback.ApiResponseTransformer;

import h0.d.b_2;

import java.lang.reflect.Type;
import java.util.List;

import w.b.e0_2;
import w.b.i_2;
import w.b.q0.g_2;
import w.b.q0.o_2;
import w.b.q0.r_2;
import app.model.realm.g3;
import app.model.realm.t3;

public class GiftRepository {

    public static e0_2<List<GiftItem>> fetchGiftPage(String userId, int page, int size) {
        // The anonymous subclass keeps the List<GiftItem> type argument for the response
        // transformer, which a class literal cannot carry.
        Type type = new g.n.b.u.a_2<List<GiftItem>>() {
        }.getType();
        return ApiGenerator.createService(GiftService.class).getUserGifts(userId, page, size)
                .a(ApiResponseTransformer.getInstance(type));
    }

    public static e0_2<List<Gift>> fetchDefaultGifts() {
        // The default list is type 0 with an empty scene.
        return fetchGiftsAndSave(0, "");
    }

    /**
     * Each successful response is also handed to the callback below. The callback opens its own
     * local instance and closes it after the write block returns.
     */
    public static e0_2<List<Gift>> fetchGiftsAndSave(int type, String scene) {
        Type type1 = new g.n.b.u.a_2<List<Gift>>() {
        }.getType();
        return ApiGenerator.createService(GiftService.class)
                .getGiftShop(type, scene)
                .a(ApiResponseTransformer.<List<Gift>>getInstance(type1))
                .d(new g_2<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        g3 realm = g3.y();
                        realm.b(new g3.f_2() {
                            public void a(g3 realm) {
                                realm.b(Gift.class);
                                realm.a(gifts);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static e0_2<List<Gift>> fetchGifts(int type) {
        return fetchGiftsAndSave(type, "");
    }

    public static i_2<List<Gift>> observeCachedGifts() {
        // The instance is opened when this method is called, not when the stream is subscribed.
        // Both callbacks at the end close it.
        final g3 realm = g3.y();
        return realm.d(Gift.class)
                .f().o()
                .c(new r_2<t3<Gift>>() {
                    @Override
                    public boolean a(t3<Gift> realmResults) throws Exception {
                        return realmResults.m();
                    }
                })
                .n()
                .l()
                .i(new o_2<t3<Gift>, b_2<List<Gift>>>() {
                    @Override
                    public b_2<List<Gift>> apply(t3<Gift> realmResults) throws Exception {
                        // Only a non-empty result reaches the first branch; an empty one takes the
                        // i_2.R() branch.
                        if (realmResults.j() && !realmResults.isEmpty()) {
                            return i_2.m(realm.a((Iterable<Gift>) realmResults));
                        } else {
                            return i_2.R();
                        }
                    }
                })
                .e(new w.b.q0.a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .c(new w.b.q0.a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * With withCache, the cached stream is passed ahead of the network fetch. This overload always
     * requests type 0.
     */
    public static i_2<List<Gift>> observeGifts(boolean withCache, String scene) {
        return withCache ?
                i_2.a(observeCachedGifts(), fetchGiftsAndSave(0, scene).l()) : fetchGiftsAndSave(0, scene).l();
    }

    /**
     * Same as the overload above, but with a caller-chosen type and an empty scene.
     */
    public static i_2<List<Gift>> observeGifts(boolean withCache, int type) {
        return withCache ?
                i_2.a(observeCachedGifts(), fetchGifts(type).l()) : fetchGifts(type).l();
    }

    public static i_2<List<GiftSummary>> fetchGiftSummaries(String screenName, String userId) {
        Type type = new g.n.b.u.a_2<List<GiftSummary>>() {
        }.getType();

        return ApiGenerator.createService(GiftService.class).getGiftsByScene(screenName, userId)
                .a(ApiResponseTransformer.<List<GiftSummary>>getInstance(type))
                .d(new g_2<List<GiftSummary>>() {
                    @Override
                    public void accept(final List<GiftSummary> list) throws Exception {
                    }
                })
                .l();
    }
}
