// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonObject;

/** Signing in (server-api.md §2): login, sign-up, change password, and the terms and privacy pages. */
final class Accounts {

    private Accounts() {
    }

    static void register(final SalonBackend b) {
        b.onOpen("salonapp_comman_login.php", call -> {
            JsonObject user = b.row("users", "USERNAME", call.s("P_USERNAME"));
            if (user == null || !SalonBackend.s(user, "PASSWORD").equals(call.s("P_PASSWORD"))
                    || !SalonBackend.s(user, "X_ROLL").equals(call.s("ROLL"))) {
                throw new SalonBackend.Refusal(417);
            }
            return session(b, user, "Login successful");
        });
        // the form sends no state or city: the new row gets the first ones, as a table's default ids would give it
        b.onOpen("salonapp_customer_sign_up.php", call -> {
            if (call.s("SALON_ID").isEmpty() || call.s("P_USERNAME").isEmpty() || call.s("P_PASSWORD").isEmpty()
                    || b.row("users", "USERNAME", call.s("P_USERNAME")) != null) {
                throw new SalonBackend.Refusal(409);
            }
            JsonObject user = b.insert("users", "X_UID", SalonBackend.obj("X_ROLL", call.s("ROLL"),
                    "USERNAME", call.s("P_USERNAME"), "PASSWORD", call.s("P_PASSWORD"), "SALON_ID", call.s("SALON_ID"),
                    "X_UFNAME", call.s("P_FNAME"), "X_ULNAME", call.s("P_LNAME"), "X_UMOB", call.s("P_MOBILE"),
                    "X_UEMAIL", call.s("P_EMAIL")));
            Customers.place(b, user, "1", "1");
            return session(b, user, "Signed up");
        });
        b.on("salonapp_change_password.php", call -> {
            if (!SalonBackend.s(call.user, "PASSWORD").equals(call.s("P_OLDPASSWORD"))) {
                return SalonBackend.status(false, "The current password is wrong");
            }
            call.user.addProperty("PASSWORD", call.s("P_PASSWORD"));
            b.forget(call.user);
            return SalonBackend.status(true, "Password changed, please log in again");
        });
        b.onOpen("terms-conditions", call -> page("Terms and Conditions", "Bookings, payments and cancellations follow the salon's rules."));
        b.onOpen("privacy-policy", call -> page("Privacy Policy", "The salon keeps your details only to serve you."));
    }

    /** The login answer: the user's profile, salon and a new token. */
    private static JsonObject session(SalonBackend b, JsonObject user, String message) {
        JsonObject profile = user.deepCopy();
        profile.remove("PASSWORD");
        JsonObject answer = SalonBackend.status(true, message);
        answer.add("USER_PROFILE", profile);
        answer.addProperty("XSALON", SalonBackend.s(user, "SALON_ID"));
        answer.addProperty("XTOKEN", b.login(user));
        return answer;
    }

    private static String page(String title, String text) {
        return "<html><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }
}
