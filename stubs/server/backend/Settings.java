// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The salon's settings and payment methods, its owners, and the logged-in user's dependants (server-api.md §3, §4, §7). */
final class Settings {

    /** What the general settings send (UpdateSettingRequest) and the salon key each is kept under. */
    private static final String[] GENERAL = {"X_PSNM", "X_SALOAN_NAME", "X_PTLINE", "X_TAG_LINE", "X_SINTIME", "X_INTIME",
            "X_SOUTTIME", "X_OUTTIME", "X_SOFF", "X_WOFF", "X_MOBILE", "X_SMOBILE", "X_PSLOGO", "X_SALON_IMG"};
    private static final int MAX_DEPENDANTS = 5;

    private Settings() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_salon_new.php", call -> {
            JsonObject salon = salon(b, call).deepCopy();
            salon.addProperty("X_SALON_IMG", Uploads.url(b, SalonBackend.s(salon, "X_SALON_IMG")));
            return salon;
        });
        b.on("salonapp_get_salon_payment_method.php", call -> {
            List<String> enabled = Arrays.asList(SalonBackend.s(salon(b, call), "X_PAYMETHOD").split("\\s*,\\s*"));
            JsonArray methods = new JsonArray();
            for (JsonElement method : b.table("payment_methods")) {
                if (enabled.contains(SalonBackend.s(method.getAsJsonObject(), "X_PID"))) {
                    methods.add(method);
                }
            }
            return SalonBackend.list("X_PAYMENT_LIST", methods);
        });
        b.on("salonapp_update_setting.php", call -> {
            if (call.s("X_PSNM").isEmpty() || call.s("X_SINTIME").isEmpty() || call.s("X_SOUTTIME").isEmpty()) {
                return SalonBackend.status(false, "Salon name, in time and out time are needed");
            }
            JsonObject salon = salon(b, call);
            for (int i = 0; i < GENERAL.length; i += 2) {
                salon.addProperty(GENERAL[i + 1], call.s(GENERAL[i]));
            }
            Uploads.publish(b, call.s("X_PSLOGO"), "logo");
            return SalonBackend.status(true, "Settings saved");
        });
        b.on("salonapp_update_setting1.php", call -> {
            List<String> methods = new ArrayList<>();
            for (String id : call.s("P_PAYMETHOD").split("\\s*,\\s*")) {
                if (b.row("payment_methods", "X_PID", id) != null) {
                    methods.add(id);
                }
            }
            if (!call.s("P_TAXAPPLI").matches("[YN]") || methods.isEmpty()) {
                return SalonBackend.status(false, "Choose the tax and at least one payment method");
            }
            salon(b, call).addProperty("X_TAX", call.s("P_TAXAPPLI"));
            salon(b, call).addProperty("X_PAYMETHOD", String.join(", ", methods));
            return SalonBackend.status(true, "Price settings saved");
        });

        b.on("salonapp_get_owner_list.php", call -> {
            JsonArray owners = new JsonArray();
            for (JsonObject user : b.rows("users", "SALON_ID", call.salon())) {
                if (SalonBackend.s(user, "X_ROLL").equals("su")) {
                    owners.add(SalonBackend.obj("X_OID", SalonBackend.s(user, "X_UID"), "X_OFNAME", SalonBackend.s(user, "X_UFNAME"),
                            "X_OLNAME", SalonBackend.s(user, "X_ULNAME"), "X_OMOB", SalonBackend.s(user, "X_UMOB")));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("OWNER_ARRAY_LI", owners);
            return answer;
        });
        b.on("salonapp_create_owner.php", call -> {
            if (call.s("P_ONM").isEmpty() || call.s("P_OMOB").isEmpty() || call.s("P_OPASS").isEmpty()) {
                return SalonBackend.status(false, "Name, mobile and password are needed");
            }
            if (b.row("users", "USERNAME", call.s("P_OMOB")) != null) {
                return SalonBackend.status(false, "This mobile number already has a login");
            }
            JsonObject owner = b.insert("users", "X_UID", SalonBackend.obj("X_ROLL", "su", "USERNAME", call.s("P_OMOB"),
                    "PASSWORD", call.s("P_OPASS"), "SALON_ID", call.salon(), "X_UFNAME", call.s("P_ONM"), "X_ULNAME", "",
                    "X_UMOB", call.s("P_OMOB"), "X_UEMAIL", call.s("P_OEMAIL")));
            Customers.place(b, owner, "1", "1");
            return SalonBackend.status(true, "Owner added");
        });
        b.on("salonapp_delete_owner.php", call -> {
            JsonObject owner = b.row("users", "X_UID", call.s("P_OID"));
            if (owner == null || owner == call.user || !SalonBackend.s(owner, "X_ROLL").equals("su")
                    || !SalonBackend.s(owner, "SALON_ID").equals(call.salon())) {
                return SalonBackend.status(false, "This owner cannot be removed");
            }
            b.table("users").remove(owner);
            b.forget(owner);
            return SalonBackend.status(true, "Owner removed");
        });

        b.on("salonapp_get_dependent_customer.php", call -> {
            JsonObject answer = new JsonObject();
            answer.add("DEPENDENTS_LI", dependants(b, call));
            return answer;
        });
        b.on("salonapp_create_dependent_customer.php", call -> {
            if (call.s("P_DFNAME").isEmpty()) {
                return SalonBackend.status(false, "Enter the first name");
            }
            if (dependants(b, call).size() >= MAX_DEPENDANTS) {
                return SalonBackend.status(false, "At most " + MAX_DEPENDANTS + " dependants");
            }
            b.insert("dependants", "X_DEID", SalonBackend.obj("X_UID", SalonBackend.s(call.user, "X_UID"), "X_DFNAME", call.s("P_DFNAME"),
                    "X_DMNAME", call.s("P_DMNAME"), "X_DLNAME", call.s("P_DLNAME"), "X_DRELE", call.s("P_DRELE")));
            return SalonBackend.status(true, "Dependant added");
        });
        b.on("salonapp_delete_dependent_customer.php", call -> {
            for (JsonElement dependant : dependants(b, call)) {
                if (SalonBackend.s(dependant.getAsJsonObject(), "X_DEID").equals(call.s("P_DEID"))) {
                    b.table("dependants").remove(dependant);
                    return SalonBackend.status(true, "Dependant removed");
                }
            }
            return SalonBackend.status(false, "No such dependant");
        });
    }

    static JsonObject salon(SalonBackend b, SalonBackend.Call call) {
        return b.row("salons", "X_SALON_ID", call.salon());
    }

    /** The logged-in user's dependants. */
    private static JsonArray dependants(SalonBackend b, SalonBackend.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : b.rows("dependants", "X_UID", SalonBackend.s(call.user, "X_UID"))) {
            rows.add(row);
        }
        return rows;
    }
}
