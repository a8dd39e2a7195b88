package com.raldetor.ultrabusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash routes by the saved session after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String routeAfterSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // 2900 ms is just short of the 3 s splash delay, so no screen may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // 200 ms more makes 3100 ms, past the delay, so the routed screen must now be queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Saves a token and role as a logged-in session would; the tests use "su" for the owner and
     * "op" for an employee.
     */
    private void session(String token, String role) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.setAccessToken(context, token);
        PreferenceManager.setUserRoll(context, role);
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void ownerOpensDashboard() {
        session("t1", "su");
        assertEquals(Dashboard.class.getName(), routeAfterSplash());
    }

    @Test
    public void employeeOpensMainActivity() {
        session("t2", "op");
        assertEquals(MainActivity.class.getName(), routeAfterSplash());
    }
}
