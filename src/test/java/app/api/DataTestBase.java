package app.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.hub.NimHub;
import com.publicutils.baselibs.base.BaseApplication;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.guard.model.UserInfo4;
import app.home.cache.RealmSetup;
import app.home.cache.UserCache;
import app.net.ApiEndpoints;
import app.net.callback.ErrorMessageBus;
import backend.BackendServer;
import io.reactivex.Single;
import io.realm.Realm;

/** The data layer against the backend stand-in: an empty local store and hub before each test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestBase.App.class)
public abstract class DataTestBase {

    /** The application part the data layer needs (ExplainApplication does more). */
    public static class App extends BaseApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            RealmSetup.init(this);
        }
    }

    protected static BackendServer server;

    @Before
    public void freshData() throws Exception {
        server = BackendServer.shared();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
        RealmSetup.getRealm().executeTransaction(r -> r.deleteAll());
        UserCache.instance = null;
        NimHub.reset();
        ErrorMessageBus.setHandler(null);
        ApiEndpoints.DOMAIN = server.domain();
    }

    /** The wrapper's answer, which arrives on the main thread. */
    protected static <T> T await(Single<T> call) throws Throwable {
        AtomicReference<Object> out = new AtomicReference<>();
        AtomicReference<Throwable> err = new AtomicReference<>();
        call.subscribe(out::set, err::set);
        idleUntil(() -> out.get() != null || err.get() != null);
        if (err.get() != null) {
            throw err.get();
        }
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    protected static Throwable error(Single<?> call) throws Exception {
        try {
            await(call);
        } catch (Throwable t) {
            return t;
        }
        throw new AssertionError("no error");
    }

    protected static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A new member signed up through the app (SMS code, register) and kept as the signed-in user. */
    protected static UserInfo4 signUp(String phone) throws Throwable {
        await(ApiRequests.fetchByType(1, phone));
        UserInfo4 user = await(ApiRequests.loginWithPassword(phone, server.lastCode(phone), "secret1", ""));
        ApiRequests.saveUser(user);
        return user;
    }
}
