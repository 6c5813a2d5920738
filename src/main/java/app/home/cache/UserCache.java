/*
 * Keeps process-wide copies of three single-record objects and reads and writes them through the
 * default on-disk realm, while friend lookups and removals go through RealmSetup's in-memory
 * realm. Getters load the first stored row lazily and cache a detached copy that stays usable
 * after the realm is closed. Setters update the cached field first and then replace the stored row
 * inside a transaction. setInitConfig and setSystemSettingsAndUserInfo also replace the stored
 * AppConfig2 through assignUserInfo, which writes inside the caller's transaction. RealmSetup.init
 * must have run first.
 */
package app.home.cache;

import app.guard.model.Friend;
import app.guard.model.UserInfo4;
import app.guard.model.UserInfo2;
import app.guard.model.AppConfig2;

import com.ralrarel.modellib.data.model.FlowerPopInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

public class UserCache {

    /**
     * Each field caches a detached copy of the first stored row of its type; null means either not
     * loaded yet or nothing stored, so an empty table is queried again on every getter call.
     */
    public UserInfo4 initConfig;
    public UserInfo2 systemSettings;
    public AppConfig2 userInfo;

    public static UserCache instance;

    /**
     * Double-checked locking creates one shared instance on first use.
     */
    public static UserCache getInstance() {
        if (instance == null) {
            synchronized (UserCache.class) {
                if (instance == null) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }

    public UserInfo4 getInitConfig() {
        if (initConfig == null) {
            Realm realm = Realm.getDefaultInstance();
            // copyFromRealm detaches the row so the cached object stays readable after realm.close
            // below.
            UserInfo4 notManagedInitInformation = realm.where(UserInfo4.class).findFirst();
            if (notManagedInitInformation != null) {
                initConfig = realm.copyFromRealm(notManagedInitInformation);
            }
            realm.close();
        }
        return initConfig;
    }

    /**
     * Static setters for the cache fields that return the value they store; clearCache uses them
     * to reset all three to null.
     */
    public static UserInfo4 storeInitConfig(UserCache cache, UserInfo4 value) {
        cache.initConfig = value;
        return value;
    }

    public void setInitConfig(final UserInfo4 init) {
        // The cached field is set even when init is null; in that case the transaction below
        // writes nothing.
        initConfig = init;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (init == null) {
                    return;
                }
                // Replaces the stored AppConfig2 with the one inside init and caches it; if that
                // is null, the old row is deleted and nothing replaces it.
                assignUserInfo(UserCache.this, init.getUserInfo());
                //全部保存
                realm.insertOrUpdate(init);
            }

        });
        realm.close();
    }

    public UserInfo2 getSystemSettings() {
        if (systemSettings == null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo2 notManagedSystemSettings = realm.where(UserInfo2.class).findFirst();
            if (notManagedSystemSettings != null) {
                systemSettings = realm.copyFromRealm(notManagedSystemSettings);
            }
            realm.close();

        }
        return systemSettings;
    }

    public static UserInfo2 storeSystemSettings(UserCache cache, UserInfo2 settings) {
        cache.systemSettings = settings;
        return settings;
    }

    public boolean isVipUser() {
        if (userInfo == null) {
            getUserInfo();
        }
        // Only status 1 counts as VIP; a missing record or missing vip info gives false.
        return userInfo != null && userInfo.getVipInfo() != null && userInfo.getVipInfo().getStatus() == 1;
    }

    public AppConfig2 getUserInfo() {
        if (userInfo == null) {
            Realm realm = Realm.getDefaultInstance();
            AppConfig2 notManagedUserInformation = realm.where(AppConfig2.class).findFirst();
            if (notManagedUserInformation != null) {
                userInfo = realm.copyFromRealm(notManagedUserInformation);
            }
            realm.close();
        }
        return userInfo;
    }

    public static AppConfig2 storeUserInfo(UserCache cache, AppConfig2 value) {
        cache.userInfo = value;
        return value;
    }

    public void clearCache() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes every row of the three types, not just the first, then clears the fields
                // so the getters reload from the now empty tables.
                realm.delete(UserInfo4.class);
                realm.delete(UserInfo2.class);
                realm.delete(AppConfig2.class);
                storeInitConfig(UserCache.this, null);
                storeSystemSettings(UserCache.this, null);
                storeUserInfo(UserCache.this, null);
            }
        });
        realm.close();
    }

    public Friend findFriend(String userId) {
        // Queries the shared in-memory realm, not the default file, and returns a detached copy of
        // the first match, or null when none matches.
        RealmResults<Friend> all = RealmSetup.getRealm().where(Friend.class).equalTo("userid", userId).findAll();
        Friend ret = null;
        if (!all.isEmpty()) {
            ret = all.first();
        }
        Friend copy = null;
        if (ret != null) {
            copy = RealmSetup.getRealm().copyFromRealm(ret);
        }
        return copy;
    }

    public FlowerPopInfo getFlowerPopInfo() {
        // Not cached: every call queries and copies the first stored row, returning null when none
        // exists.
        Realm realm = Realm.getDefaultInstance();
        FlowerPopInfo info = realm.where(FlowerPopInfo.class).findFirst();
        FlowerPopInfo copyInfo = null;
        if (info != null) {
            copyInfo = realm.copyFromRealm(info);
        }
        realm.close();
        return copyInfo;
    }

    public void removeFriendsOf(final String userId) {
        // The in-memory realm is not closed afterwards because getRealm keeps reusing the same
        // instance.
        RealmSetup.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Friend> friends = realm.where(Friend.class).equalTo("userid", userId).findAll();
                if (!friends.isEmpty()) {
                    Iterator<Friend> iterator = friends.iterator();
                    while (iterator.hasNext()) {
                        Friend friend = iterator.next();
                        friend.deleteFromRealm();
                    }
                }
            }
        });
    }

    public void setUserInfo(final AppConfig2 initInfo) {
        userInfo = initInfo;
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first stored AppConfig2 is removed, through its deleteCascade; with a
                // null argument the old row is still deleted and nothing replaces it.
                AppConfig2 oldUserInfo = realm.where(AppConfig2.class).findFirst();
                if (oldUserInfo != null) {
                    oldUserInfo.deleteCascade();
                }
                if (initInfo != null) {
                    initInfo.getIconItems();
                    realm.insertOrUpdate(initInfo);
                }
            }
        });
        realm.close();
    }

    // Runs inside a transaction of the caller; only the extra reference taken here is closed
    private void replaceUserInfo(final AppConfig2 initInfo) {
        userInfo = initInfo;
        Realm realm = Realm.getDefaultInstance();
        AppConfig2 oldUserInfo = realm.where(AppConfig2.class).findFirst();
        if (oldUserInfo != null) {
            oldUserInfo.deleteCascade();
        }
        if (initInfo != null) {
            initInfo.getIconItems();
            realm.insertOrUpdate(initInfo);
        }
        realm.close();
    }


    public void saveFlowerPopInfo(final FlowerPopInfo info) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // When a row exists, it and every other FlowerPopInfo row are removed before info
                // is stored. In the empty case a plain insert is enough, since no row can clash.
                FlowerPopInfo temp = realm.where(FlowerPopInfo.class).findFirst();
                if (temp != null) {
                    temp.deleteFromRealm();
                    realm.delete(FlowerPopInfo.class);
                    realm.insertOrUpdate(info);
                } else {
                    realm.insert(info);
                }
            }
        });
        realm.close();
    }

    public void setSystemSettingsAndUserInfo(final UserInfo2 settings, final AppConfig2 userInfo) {
        // Unlike setUserInfo, a null userInfo here leaves the stored AppConfig2 and the cached
        // field untouched; the parameter shadows the field of the same name.
        systemSettings = settings;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserInfo2 temp = realm.where(UserInfo2.class).findFirst();
                if (temp != null) {
                    temp.deleteFromRealm();
                }
                realm.insertOrUpdate(settings);
                if (userInfo != null) {
                    assignUserInfo(UserCache.this, userInfo);
                }
            }
        });
        realm.close();
    }

    /**
     * Must run inside a transaction on the default realm on the same thread, because
     * replaceUserInfo writes without opening one; both setters call it from within
     * executeTransaction.
     */
    public static void assignUserInfo(UserCache instance, AppConfig2 userInfo) {
        instance.replaceUserInfo(userInfo);
    }

}
