package app.home.cache;

import app.guard.model.Friend;
import app.chat.data.model.entity.InitConfig;
import app.chat.data.model.entity.SystemSettings;
import app.chat.data.model.entity.UserInfo;

import com.ralrarel.modellib.data.model.FlowerPopInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

public class UserCache {

    public InitConfig initConfig;
    public SystemSettings systemSettings;
    public UserInfo userInfo;

    public static UserCache instance;

    /**
     * Returns one shared instance, created on the first call.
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

    public InitConfig getInitConfig() {
        // A lookup that finds nothing leaves the field null, so the next call queries the database
        // again.
        if (initConfig == null) {
            Realm realm = Realm.getDefaultInstance();
            InitConfig notManagedInitInformation = realm.where(InitConfig.class).g();
            if (notManagedInitInformation != null) {
                initConfig = realm.a(notManagedInitInformation);
            }
            realm.close();
        }
        return initConfig;
    }

    /**
     * Sets only the in-memory field and writes nothing to the database. The value is returned so
     * callers can chain.
     */
    public static InitConfig storeInitConfig(UserCache cache, InitConfig value) {
        cache.initConfig = value;
        return value;
    }

    public void setInitConfig(final InitConfig init) {
        // The field is updated even when init is null, and in that case the transaction body
        // returns before writing anything.
        initConfig = init;
        Realm realm = Realm.getDefaultInstance();
        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (init == null) {
                    return;
                }
                // This runs inside this transaction, so the stored UserInfo is replaced in the
                // same write as the InitConfig.
                assignUserInfo(UserCache.this, init.getUserInfo());
                //全部保存
                realm.e(init);
            }

        });
        realm.close();
    }

    public SystemSettings getSystemSettings() {
        if (systemSettings == null) {
            Realm realm = Realm.getDefaultInstance();
            SystemSettings notManagedSystemSettings = realm.where(SystemSettings.class).g();
            if (notManagedSystemSettings != null) {
                systemSettings = realm.a(notManagedSystemSettings);
            }
            realm.close();

        }
        return systemSettings;
    }

    public static SystemSettings storeSystemSettings(UserCache cache, SystemSettings settings) {
        cache.systemSettings = settings;
        return settings;
    }

    /**
     * Reports true only when status is 1. It is false when no user info is stored or it has no VIP
     * info.
     */
    public boolean isVipUser() {
        if (userInfo == null) {
            getUserInfo();
        }
        return userInfo != null && userInfo.getVipInfo() != null && userInfo.getVipInfo().getStatus() == 1;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo notManagedUserInformation = realm.where(UserInfo.class).g();
            if (notManagedUserInformation != null) {
                userInfo = realm.a(notManagedUserInformation);
            }
            realm.close();
        }
        return userInfo;
    }

    public static UserInfo storeUserInfo(UserCache cache, UserInfo value) {
        cache.userInfo = value;
        return value;
    }

    public void clearCache() {
        Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.b(InitConfig.class);
                realm.b(SystemSettings.class);
                realm.b(UserInfo.class);
                // The fields are reset in the same transaction body, so the getters fall back to
                // querying the database afterwards.
                storeInitConfig(UserCache.this, null);
                storeSystemSettings(UserCache.this, null);
                storeUserInfo(UserCache.this, null);
            }
        });
        realm.close();
    }

    /**
     * Looks up the shared in-memory realm, not the default file. It uses the first match only and
     * returns null when there is none.
     */
    public Friend findFriend(String userId) {
        RealmResults<Friend> all = RealmSetup.getRealm().where(Friend.class).d("userid", userId).e();
        Friend ret = null;
        if (!all.isEmpty()) {
            ret = all.g();
        }
        Friend copy = null;
        if (ret != null) {
            copy = RealmSetup.getRealm().a(ret);
        }
        return copy;
    }

    public FlowerPopInfo getFlowerPopInfo() {
        Realm realm = Realm.getDefaultInstance();
        FlowerPopInfo info = realm.where(FlowerPopInfo.class).g();
        FlowerPopInfo copyInfo = null;
        if (info != null) {
            copyInfo = realm.a(info);
        }
        realm.close();
        return copyInfo;
    }

    /**
     * Removes every Friend with this userid from the shared in-memory realm. That instance is
     * shared, so it stays open.
     */
    public void removeFriendsOf(final String userId) {
        RealmSetup.getRealm().a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Friend> friends = realm.where(Friend.class).d("userid", userId).e();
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

    public void setUserInfo(final UserInfo initInfo) {
        // The field changes before the write, whether or not initInfo is null.
        userInfo = initInfo;
        Realm realm = Realm.getDefaultInstance();

        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The stored UserInfo is dropped first, so only the new one, or none if initInfo
                // is null, remains afterwards.
                UserInfo oldUserInfo = realm.where(UserInfo.class).g();
                if (oldUserInfo != null) {
                    oldUserInfo.deleteFromRealm();
                }
                if (initInfo != null) {
                    initInfo.getIconItems();
                    realm.e(initInfo);
                }
            }
        });
        realm.close();
    }

    // Runs inside a transaction of the caller; the instance is not closed here
    private void replaceUserInfo(final UserInfo initInfo) {
        userInfo = initInfo;
        // On the caller's thread, the default instance refers to the Realm whose transaction is
        // open, so this delete and write join that transaction.
        Realm realm = Realm.getDefaultInstance();
        UserInfo oldUserInfo = realm.where(UserInfo.class).g();
        if (oldUserInfo != null) {
            oldUserInfo.deleteFromRealm();
        }
        if (initInfo != null) {
            initInfo.getIconItems();
            realm.e(initInfo);
        }
    }


    public void saveFlowerPopInfo(final FlowerPopInfo info) {
        Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                FlowerPopInfo temp = realm.where(FlowerPopInfo.class).g();
                // When an entry is already stored, it is dropped before the new one is written, so
                // only the given info stays.
                if (temp != null) {
                    temp.deleteFromRealm();
                    realm.b(FlowerPopInfo.class);
                    realm.e(info);
                } else {
                    realm.d(info);
                }
            }
        });
        realm.close();
    }

    public void setSystemSettingsAndUserInfo(final SystemSettings settings, final UserInfo userInfo) {
        // Only the settings field is set here. The userInfo field changes only through
        // assignUserInfo, and only when a non-null userInfo is passed, so a null userInfo leaves
        // both the field and the stored row untouched.
        systemSettings = settings;
        Realm realm = Realm.getDefaultInstance();
        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SystemSettings temp = realm.where(SystemSettings.class).g();
                if (temp != null) {
                    temp.deleteFromRealm();
                }
                realm.e(settings);
                // userInfo here is the parameter, which shadows the field of the same name.
                if (userInfo != null) {
                    assignUserInfo(UserCache.this, userInfo);
                }
            }
        });
        realm.close();
    }

    /**
     * Must be called inside an open transaction on the default realm, because replaceUserInfo
     * deletes and writes without starting one.
     */
    public static void assignUserInfo(UserCache instance, UserInfo userInfo) {
        instance.replaceUserInfo(userInfo);
    }

}
