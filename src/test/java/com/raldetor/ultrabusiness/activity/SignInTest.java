package com.raldetor.ultrabusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in, terms and privacy, sign up, logout and session expiry. */
public class SignInTest extends AppTest {

    @Test
    public void ownerAndEmployeeLogIn() {
        Activity login = logIn(OWNER, OWNER_PASSWORD, true);
        assertEquals(Dashboard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("su", PreferenceManager.getUserRoll(login));
        login = logIn(EMPLOYEE, EMPLOYEE_PASSWORD, false);
        assertEquals(Dashboard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("op", PreferenceManager.getUserRoll(login));
    }

    @Test
    public void wrongPasswordOrRoleIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextUsername, OWNER);
        type(login, R.id.editTextPassword, "nope");
        click(login, R.id.buttonLogin);
        assertEquals(login.getString(R.string.wrong_pass), toast());
        type(login, R.id.editTextPassword, EMPLOYEE_PASSWORD);
        type(login, R.id.editTextUsername, EMPLOYEE);
        click(login, R.id.buttonLogin);
        assertEquals(login.getString(R.string.wrong_pass), toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PreferenceManager.getAccessToken(login));
    }

    @Test
    public void emptyPasswordIsNotSent() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextUsername, OWNER);
        click(login, R.id.buttonLogin);
        assertEquals(login.getString(R.string.invalid_password), ((EditText) login.findViewById(R.id.editTextPassword)).getError());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyPagesAreServed() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_terms);
        assertTrue(page(shadowOf(login).getNextStartedActivity(), TermsAndConditions.class).contains("Terms and Conditions"));
        click(login, R.id.tv_privacy);
        assertTrue(page(shadowOf(login).getNextStartedActivity(), PrivacyPolicy.class).contains("Privacy Policy"));
    }

    /** Opens the page's screen and fetches the address its WebView loads. */
    private static String page(Intent intent, Class<? extends Activity> screen) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url()));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void signUpThenLogInWithTheNewAccount() {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        drawer(home, R.id.nav_sign_up);
        type(home, R.id.editTextFirstName, "Meera");
        type(home, R.id.editTextLastName, "Shah");
        type(home, R.id.editTextEmailId, "meera@salon.example");
        type(home, R.id.editTextMobileNo, "9811111111");
        type(home, R.id.editTextPassword, "meera123");
        type(home, R.id.editTextReenterPassword, "meera123");
        click(home, R.id.buttonSignUp);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        MainActivity account = home("9811111111", "meera123", true);
        drawer(account, R.id.nav_profile);
        waitFor(() -> "Meera".equals(text(account.findViewById(R.id.content_main), R.id.editTextFirstName)));
    }

    @Test
    public void leavingTheSignUpPageBeforeTheAnswerStillOpensTheNewAccount() {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        drawer(home, R.id.nav_sign_up);
        String[] values = {"Kabir", "Das", "kabir@salon.example", "9822222222", "kabir123", "kabir123"};
        int[] fields = {R.id.editTextFirstName, R.id.editTextLastName, R.id.editTextEmailId, R.id.editTextMobileNo, R.id.editTextPassword, R.id.editTextReenterPassword};
        for (int i = 0; i < fields.length; i++) {
            type(home, fields[i], values[i]);
        }
        home.findViewById(R.id.buttonSignUp).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheLoginScreenBeforeTheAnswerStillOpensTheHome() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity login = screen.get();
        type(login, R.id.editTextUsername, OWNER);
        type(login, R.id.editTextPassword, OWNER_PASSWORD);
        ((RadioButton) login.findViewById(R.id.radioButtonFemale)).setChecked(true);
        login.findViewById(R.id.buttonLogin).performClick();
        screen.pause().stop().destroy();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Dashboard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLogin() {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        drawer(home, R.id.nav_logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(PreferenceManager.getAccessToken(home));
    }

    @Test
    public void unknownTokenLogsOut() {
        PreferenceManager.setAccessToken(RuntimeEnvironment.getApplication(), "expired");
        PreferenceManager.setUserRoll(RuntimeEnvironment.getApplication(), "su");
        MainActivity home = Robolectric.buildActivity(Dashboard.class).setup().get();
        drawer(home, R.id.nav_change_password);
        type(home, R.id.editTextCurrentPassword, OWNER_PASSWORD);
        click(home, R.id.buttonLogin);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(ShadowToast.showedToast(home.getString(R.string.error_session_expired)));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(PreferenceManager.getAccessToken(home));
    }
}
