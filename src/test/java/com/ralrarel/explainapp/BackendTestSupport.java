package com.ralrarel.explainapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.hub.NimHub;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.home.cache.RealmSetup;
import app.home.cache.UserCache;
import app.net.ApiEndpoints;
import backend.BackendServer;
import io.reactivex.Single;
import io.realm.Realm;

/** What AppTestBase and DataTestBase share: a fresh store and hub before each test, and waiting for the backend. */
public final class BackendTestSupport {

    private BackendTestSupport() {
    }

    /** Empties the app's stores and the IM hub and points the app at the backend stand-in, which it returns. */
    public static BackendServer freshData() throws Exception {
        BackendServer server = BackendServer.shared();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
        RealmSetup.getRealm().executeTransaction(r -> r.deleteAll());
        UserCache.instance = null;
        NimHub.reset();
        ApiEndpoints.DOMAIN = server.domain();
        return server;
    }

    /** Runs the main thread until the condition holds (answers of the backend arrive from other threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The request's answer, which arrives on the main thread; its error is thrown as it came. */
    public static <T> T await(Single<T> request) throws Throwable {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(value::set, error::set);
        waitUntil(() -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw error.get();
        }
        return value.get();
    }
}
