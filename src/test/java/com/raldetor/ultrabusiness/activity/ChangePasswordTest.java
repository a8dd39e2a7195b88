package com.raldetor.ultrabusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The current password is checked, the new one works at the next login, and the app logs out. */
public class ChangePasswordTest extends AppTest {

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        MainActivity home = home(EMPLOYEE, EMPLOYEE_PASSWORD, false);
        drawer(home, R.id.nav_change_password);
        type(home, R.id.editTextCurrentPassword, "wrong");
        type(home, R.id.editTextNewPassword, "fresh456");
        type(home, R.id.editTextCNewPassword, "fresh456");
        click(home, R.id.buttonLogin);
        assertEquals("The current password is wrong", toast());
        // A wrong current password starts no activity.
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());

        ShadowToast.reset();
        type(home, R.id.editTextCurrentPassword, EMPLOYEE_PASSWORD);
        click(home, R.id.buttonLogin);
        // The success toast's text is not checked; a successful change starts LoginActivity, i.e.
        // logs out.
        toast();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // logIn waits until the next screen starts, so this proves the new password works.
        logIn(EMPLOYEE, "fresh456", false);
        ShadowToast.reset();
        // The old password is now refused with the app's wrong_pass text.
        login(EMPLOYEE, EMPLOYEE_PASSWORD);
    }

    private void login(String user, String password) {
        android.app.Activity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextUsername, user);
        type(login, R.id.editTextPassword, password);
        // Clicking the radio button, rather than setting it checked, also runs its click handling.
        click(login, R.id.radioButtonMale);
        click(login, R.id.buttonLogin);
        assertEquals(login.getString(R.string.wrong_pass), toast());
    }
}
