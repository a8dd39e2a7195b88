package com.raldetor.ultrabusiness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.SalonBackend;
import com.google.android.material.navigation.NavigationView;
import com.raldetor.ultrabusiness.activity.Dashboard;
import com.raldetor.ultrabusiness.activity.LoginActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the job tests: the backend replacement runs on a loopback port and the app is pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String OWNER = "9800000001";
    protected static final String OWNER_PASSWORD = "owner123";
    protected static final String EMPLOYEE = "9800000002";
    protected static final String EMPLOYEE_PASSWORD = "staff123";

    protected static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = SalonBackend.start(0);
        System.setProperty("ultrabusiness.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("ultrabusiness.backend");
        backend.stop();
    }

    /**
     * The app's singletons (data providers, database managers) keep the Application of the test that made them, whose
     * session and files are gone: each test starts without them, as the app does when its process starts.
     */
    @Before
    public void forgetSingletons() throws Exception {
        for (String pkg : new String[] {"dataproviders", "database"}) {
            for (String file : new File(AppTest.class.getResource(pkg).toURI()).list()) {
                Class<?> type = Class.forName(AppTest.class.getPackage().getName() + "." + pkg + "." + file.replace(".class", ""));
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (loopj hands its answers to the main looper). */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Chooses a spinner's item by its label. */
    protected static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item);
    }

    /** Lays a view out on a tall screen, so that its lists create their rows. */
    protected static <T extends View> T lay(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    /** The pages of the tab screen shown in content_main, which its pager keeps in the child fragment manager. */
    protected static List<Fragment> pages(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.content_main).getChildFragmentManager().getFragments();
    }

    /** Makes a call of a page's JavaScript, which the WebView runs on a thread of its own. */
    protected static void fromPage(Runnable call) {
        Thread bridge = new Thread(call);
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks an item of the home screen's drawer. */
    protected static void drawer(Activity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast and returns its text; the next call waits for a newer one. */
    protected static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Waits until the screen's progress dialog is gone (the server has answered). */
    protected static void settle() {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Logs in through the login screen; returns the login activity once it has started the home screen. */
    protected static Activity logIn(String username, String password, boolean owner) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextUsername, username);
        type(login, R.id.editTextPassword, password);
        ((RadioButton) login.findViewById(owner ? R.id.radioButtonFemale : R.id.radioButtonMale)).setChecked(true);
        click(login, R.id.buttonLogin);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Logs in and opens the home screen the login starts. */
    protected static <T extends Activity> T home(String username, String password, boolean owner) {
        Intent next = shadowOf(logIn(username, password, owner)).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        T home = (T) Robolectric.buildActivity(Dashboard.class, next).setup().get();
        ShadowToast.reset();
        return home;
    }
}
