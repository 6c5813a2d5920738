/*
 * Reads and deletes User records in the Realm instance that RealmSetup provides. getUserByUserId
 * returns a detached copy or null.
 */
package app.api;

import android.support.annotation.NonNull;

import app.guard.model.User;
import app.home.cache.RealmSetup;

import io.realm.Realm;

public class UserRepository {
    public static User getUserByUserId(String userId) {
        Realm realm = RealmSetup.getRealm();
        User user = realm.where(User.class)
                .equalTo("userid", userId)
                .findFirst();
        if (user != null) {
            user = realm.copyFromRealm(user);
        }
        return user;
    }

    public static void deleteUser(@NonNull final User user) {
        Realm realm = RealmSetup.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate yields a managed object even for a detached argument, so
                // deleteFromRealm can act on it.
                realm.copyToRealmOrUpdate(user).deleteFromRealm();
            }
        });
    }

    public static void logout(@NonNull final User user) {
        Realm realm = RealmSetup.getRealm();
        // Realm transactions cannot be nested, so a caller already inside one deletes directly.
        // deleteFromRealm needs a managed user.
        if (realm.isInTransaction()) {
            user.deleteFromRealm();
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                user.deleteFromRealm();
            }
        });
    }
}
