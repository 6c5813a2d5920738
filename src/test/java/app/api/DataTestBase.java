package app.api;

import com.publicutils.baselibs.base.BaseApplication;
import com.ralrarel.explainapp.BackendTestSupport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.guard.model.UserInfo4;
import app.home.cache.RealmSetup;
import app.net.callback.ErrorMessageBus;
import backend.BackendServer;
import io.reactivex.Single;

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
        server = BackendTestSupport.freshData();
        ErrorMessageBus.setHandler(null);
    }

    /** The wrapper's answer, which arrives on the main thread. */
    protected static <T> T await(Single<T> call) throws Throwable {
        return BackendTestSupport.await(call);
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
        BackendTestSupport.waitUntil(done);
    }

    /** A new member signed up through the app (SMS code, register) and kept as the signed-in user. */
    protected static UserInfo4 signUp(String phone) throws Throwable {
        await(ApiRequests.fetchByType(1, phone));
        UserInfo4 user = await(ApiRequests.loginWithPassword(phone, server.lastCode(phone), "secret1", ""));
        ApiRequests.saveUser(user);
        return user;
    }
}
