package app.api;

import com.ralrarel.modellib.net.ApiGenerator;

import app.guard.model.CallRecord;
import app.guard.model.CallUser;
import app.nearby.api.SettingService;
import app.net.callback.ApiResponseTransformer;
import app.net.callback.SharedInstance;

import com.google.gson.reflect.TypeToken;

import org.reactivestreams.Publisher;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Static helpers around SettingService. Each network call's result is written into Realm by a
 * Consumer that opens its own Realm and closes it after the transaction.
 */
public class CallRequests {

    /**
     * With needCache, the local stream and the network stream both go to Flowable.concat. Without it,
     * only the network result is used.
     */
    public static Flowable<CallUser> loadUser(boolean needCache) {
        return needCache ? Flowable.concat(loadCachedUser(), fetchAndSaveUser().toFlowable())
                : fetchAndSaveUser().toFlowable();
    }

    /**
     * needFount true sends null to get(...), and false sends "1". This is the only caller that
     * passes an argument there.
     */
    public static Flowable<CallUser> fetchUser(boolean needFount) {
        return ApiGenerator.createService(SettingService.class).get(needFount ? null : "1")
                .compose(ApiResponseTransformer.getInstance(CallUser.class))
                .doOnSuccess(new Consumer<CallUser>() {
                    @Override
                    public void accept(final CallUser callUser) throws Exception {
                        // This Realm is local to the Consumer and is closed right after the
                        // transaction. It is never the one held by the query streams below.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(callUser);
                            }
                        });
                        realm.close();
                    }
                }).toFlowable();
    }

    /**
     * The Realm opened here is captured by the Function below, so it must stay open until that
     * Function has run. Closing it is left to the two Actions at the end of the chain.
     */
    public static Flowable<CallUser> loadCachedUser() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(CallUser.class)
                .findFirstAsync()
                .<CallUser>asFlowable()
                .filter(new Predicate<CallUser>() {
                    @Override
                    public boolean test(CallUser realmModels) throws Exception {
                        return realmModels.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<CallUser, Publisher<CallUser>>() {
                    @Override
                    public Publisher<CallUser> apply(CallUser models) throws Exception {
                        if (models.isValid()) {
                            return Flowable.just(realm.copyFromRealm(models));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Same save-on-receipt logic as fetchUser, but get() is called with no argument.
     */
    public static Single<CallUser> fetchAndSaveUser() {
        return ApiGenerator.createService(SettingService.class).get()
                .compose(ApiResponseTransformer.getInstance(CallUser.class))
                .doOnSuccess(new Consumer<CallUser>() {
                    @Override
                    public void accept(final CallUser callUser) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(callUser);
                            }
                        });
                        realm.close();
                    }
                });
    }

    // 拉取列表，并替换本地同类型的缓存
    public static Single<List<CallRecord>> fetchRecords(final int type) {
        Single single;
        if (type == ListType.TYPE_SECONDARY) {
            single = ApiGenerator.createService(SettingService.class).getAudioFeeRates();
        } else if (type == ListType.TYPE_PRIMARY) {
            single = ApiGenerator.createService(SettingService.class).getVideoFeeRates();
        } else {
            single = ApiGenerator.createService(SettingService.class).getChatFeeRates();
        }
        return single.compose(ApiResponseTransformer.getInstance(new TypeToken<List<CallRecord>>() {
        }.getType()))
                .doOnSuccess(new Consumer<List<CallRecord>>() {
                    @Override
                    public void accept(final List<CallRecord> models) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Removing the old rows and inserting the new ones happen in one
                                // transaction. Readers never see a list with both old and new
                                // rows, or with neither.
                                realm.where(CallRecord.class)
                                        .equalTo("type", type)
                                        .findAll()
                                        .deleteAllFromRealm();
                                // Each record is stamped with the requested type, whatever the
                                // server sent, because loadRecords and the removal above filter on
                                // the "type" field. An empty response leaves no rows of this type.
                                for (CallRecord requests : models) {
                                    requests.setType(type);
                                }
                                realm.insert(models);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * A null argument leaves that setting unchanged. The local row is updated from the values
     * sent, not from the response s.
     */
    public static Single<SharedInstance> updateUser(final Integer callSetting, final Integer msgSetting, final Integer videoSetting) {
        return ApiGenerator.createService(SettingService.class).setNotifySettings(callSetting, msgSetting, videoSetting)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class))
                .doOnSuccess(new Consumer<SharedInstance>() {
                    @Override
                    public void accept(SharedInstance s) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                CallUser user = realm.where(CallUser.class).findFirst();
                                CallUser target;
                                // With no stored user, a new one starts at msg 1, call 1, video 2
                                // before the overrides. For example, updateUser(null, 0, null)
                                // stores call 1, msg 0, video 2.
                                if (user != null) {
                                    target = realm.copyFromRealm(user);
                                } else {
                                    target = new CallUser();
                                    target.setMsgSetting(1);
                                    target.setCallSetting(1);
                                    target.setVideoSetting(2);
                                }
                                if (callSetting != null) {
                                    target.setCallSetting(callSetting);
                                }
                                if (msgSetting != null) {
                                    target.setMsgSetting(msgSetting);
                                }
                                if (videoSetting != null) {
                                    target.setVideoSetting(videoSetting);
                                }
                                realm.insertOrUpdate(target);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static Single<SharedInstance> startCall(String nickname, String cname) {
        return ApiGenerator.createService(SettingService.class).submitFeedback(nickname, cname)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    public static Single<Object> ping(String id) {
        return ApiGenerator.createService(SettingService.class).setSayHello(id)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Same Realm lifetime rule as loadCachedUser. An empty result set never reaches Flowable.just.
     */
    public static Flowable<List<CallRecord>> loadRecords(final int type) {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(CallRecord.class)
                .equalTo("type", type)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<CallRecord>>() {
                    @Override
                    public boolean test(RealmResults<CallRecord> models) throws Exception {
                        return models.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<CallRecord>, Publisher<List<CallRecord>>>() {
                    @Override
                    public Publisher<List<CallRecord>> apply(RealmResults<CallRecord> models) throws Exception {
                        if (models.isValid() && !models.isEmpty()) {
                            return Flowable.just(realm.copyFromRealm(models));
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
     * Record counterpart of loadUser: with cache, the stored list and the fetched list both go to
     * Flowable.concat.
     */
    public static Flowable<List<CallRecord>> loadRecordsOrFetch(int type, boolean cache) {
        return cache ? Flowable.concat(loadRecords(type), fetchRecords(type).toFlowable())
                     : fetchRecords(type).toFlowable();
    }

    /**
     * Uses the same type mapping as fetchRecords, so any value other than 0 or 1 goes to the
     * tertiary action.
     */
    public static Single<SharedInstance> sendCallAction(int type, String userId) {
        Single single;
        if (type == ListType.TYPE_SECONDARY) {
            single = ApiGenerator.createService(SettingService.class).setAudioFee(userId);
        } else if (type == ListType.TYPE_PRIMARY) {
            single = ApiGenerator.createService(SettingService.class).setVideoFee(userId);
        } else {
            single = ApiGenerator.createService(SettingService.class).setChatFee(userId);
        }
        return single.compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * These values are stored in CallRecord's "type" field by fetchRecords. TYPE_TERTIARY is never
     * compared directly; it is reached as the fallback branch.
     */
    public interface ListType {
        int TYPE_PRIMARY   = 0;
        int TYPE_SECONDARY = 1;
        int TYPE_TERTIARY  = 2;
    }
}
