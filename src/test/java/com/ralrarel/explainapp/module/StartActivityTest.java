/*
 * Checks that the application wires the action router and the error bus at start, and checks the
 * launcher's timing. StartActivity opens nothing at 1000 ms but has opened TPLoginActivity and
 * finished by 1600 ms. It opens nothing when closed during its wait, and it still goes to the
 * login screen when only the agreement flag is stored.
 */
package com.ralrarel.explainapp.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.ExplainApplication;
import com.ralrarel.explainapp.module.login.TPLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.navigation.ModuleBridge;
import common.app.base.action.ActionRouter;

/** S1 app start and S2 launcher. */
public class StartActivityTest extends AppTestBase {

    @Test
    public void s1_applicationStartsWithRouterAndErrorBus() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExplainApplication);
        // ModuleBridge must be the handler through which router actions open screens.
        assertTrue(ActionRouter.getHandler() instanceof ModuleBridge);
        // The error bus needs a handler for server error codes to reach the UI at all.
        assertTrue(app.net.callback.ErrorMessageBus.getHandler() != null);
    }

    @Test
    public void s2_freshInstallLandsOnTheGuideAfterTheTimer() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // At 1000 ms the timer has not fired, so nothing has started and the splash stays open;
        // 600 ms more, 1600 in all, and it has fired.
        pass(1000);
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());
        pass(600);
        opened(start, TPLoginActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void s2_closingTheSplashDuringTheTimerOpensNothing() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        pass(500);
        // Back press and the full pause, stop and destroy happen within the wait; passing well
        // beyond the timer afterwards shows the pending start was dropped with the screen.
        start.onBackPressed();
        controller.pause().stop().destroy();
        pass(1600);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void s2_agreedButNoStoredProfileStillGoesToTheGuide() {
        // The agreement alone, with no profile stored from a sign-in, is not enough to skip the
        // login screen.
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        pass(1600);
        opened(start, TPLoginActivity.class);
        assertTrue(start.isFinishing());
    }
}
