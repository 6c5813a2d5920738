package app.api;

import android.support.annotation.NonNull;

import app.guard.model.User;
import app.home.cache.RealmSetup;

import app.model.realm.g3;

public class UserRepository {
    public static User getUserByUserId(String userId) {
        // This instance comes from RealmSetup and is never closed in this class.
        g3 realm = RealmSetup.getRealm();
        User user = realm.d(User.class)
                .d("userid", userId)
                .g();
        // The query may yield null, which is returned as is.
        if (user != null) {
            user = realm.a(user);
        }
        return user;
    }

    public static void deleteUser(@NonNull final User user) {
        g3 realm = RealmSetup.getRealm();
        realm.b(new g3.f_2() {
            @Override
            public void a(g3 realm) {
                realm.e(user);
            }
        });
    }

    public static void logout(@NonNull final User user) {
        user.h0();
    }
}
