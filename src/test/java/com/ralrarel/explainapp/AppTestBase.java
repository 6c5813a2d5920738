package com.ralrarel.explainapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import core.base.common.util.ClickUtil;
import backend.BackendServer;
import io.reactivex.Single;
import lib.manager.ActivityStack;

/**
 * Runs the app under Robolectric against the backend stand-in: a fresh store of the app's own
 * data before each test, and helpers that drive screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    @Before
    public void freshApp() throws Exception {
        server = BackendTestSupport.freshData();
        for (Activity a; (a = ActivityStack.getInstance().getTopActivity()) != null; ) {
            ActivityStack.getInstance().remove(a);
        }
        // the click guards keep the time of the last click, and every test's clock starts anew
        for (Class<?> guard : new Class<?>[]{DoubleUtils.class, ClickUtil.class}) {
            for (Field f : guard.getDeclaredFields()) {
                if (f.getType() == long.class && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.setLong(null, Long.MIN_VALUE / 2);
                }
            }
        }
        // ButterKnife's click guard is re-armed by a post that a test may end before
        Field armed = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
        // the stored server setting that StartActivity reads (URL_DM)
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.URL_DM, server.domain());
    }

    /**
     * Lets the answers still on their way (a screen's other requests, images) reach the main thread before the test
     * ends: one posted while the next test starts would run there before its application exists.
     */
    @After
    public void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long quiet = System.currentTimeMillis();
        long end = quiet + 3000;
        while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() < end) {
            if (!main.isIdle()) {
                main.idle();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** Lets time pass on the main thread (timers, posted work, debounced clicks). */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds (answers of the backend arrive from other threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        BackendTestSupport.waitUntil(condition);
    }

    /** The screen the given one opened last (asserted by class name), not started yet. */
    protected static Intent opened(Activity from, String screen) {
        Intent intent = next(from, screen);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " did not open " + screen);
        }
        return intent;
    }

    private static Intent next(Activity from, String screen) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && screen.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Waits until the given screen opens the named one (after an answer of the backend). */
    protected static Intent waitOpened(Activity from, String screen) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = next(from, screen)) != null);
        return found[0];
    }

    protected static Intent opened(Activity from, Class<?> screen) {
        return opened(from, screen.getName());
    }

    /** Waits for an answer of the app's own request (Single) while the main thread runs. */
    protected static <T> T await(Single<T> request) throws Exception {
        try {
            return BackendTestSupport.await(request);
        } catch (Throwable error) {
            throw new AssertionError(error);
        }
    }

    /** Opens the screen the given one opened last. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, opened(from, screen)).setup().get();
    }

    protected static void click(Activity activity, int id) {
        pass(1000);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Every text view under the root. */
    protected static List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
