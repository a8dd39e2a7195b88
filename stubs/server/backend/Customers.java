package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The salon's customers and the logged-in user's own profile (server-api.md §5). */
final class Customers {

    /** Every key of a profile (MyProfileResponse): a customer, or the logged-in user. */
    static final String[] PROFILE = {"X_UID", "X_USERID", "X_CUST_ID", "X_CUST_SKIN", "X_UFNAME", "X_UMNAME", "X_ULNAME",
            "X_UIMG", "X_UMOB", "X_UADNO", "X_UADDR", "X_PIN", "X_USTATE_ID", "X_USTATE", "X_UCITY_id", "X_UCITY",
            "X_UEMAIL", "X_UBDATE", "X_UOCCU", "X_MSTATUS", "X_USCOMMNET", "X_UPOINT", "X_GENDER", "X_ANUDATE", "X_SKID",
            "X_TOID", "X_SKPID", "X_SKOTHER", "X_HID", "X_CID", "X_TKID", "X_HPID", "X_HOTHER", "X_POID", "X_PJID",
            "X_PEID", "X_PJOTHER", "X_CBOY", "X_CGIRL", "X_PWID", "X_PAID", "X_PAOTHER", "X_GROUPS"};
    /** A customer list row (CustomerListModel) and the profile key it shows. */
    private static final String[] LIST = {"X_CID", "X_UID", "X_CUSTID", "X_UID", "X_FNAME", "X_UFNAME", "X_MNAME", "X_UMNAME",
            "X_LNAME", "X_ULNAME", "X_MOBILENO", "X_UMOB", "X_USERNM", "X_UMOB", "X_ADINO", "X_UADNO", "X_ADDR1", "X_UADDR",
            "X_STATEID", "X_USTATE_ID", "X_STATENM", "X_USTATE", "X_CITYID", "X_UCITY_id", "X_CITYNM", "X_UCITY",
            "X_PINCODE", "X_PIN", "X_EMAIL", "X_UEMAIL", "X_BIRTHDATE", "X_UBDATE", "X_ANNUDATE", "X_ANUDATE", "X_GENDER",
            "X_GENDER", "X_BOY", "X_CBOY", "X_GIRL", "X_CGIRL", "X_OCCU", "X_UOCCU", "X_MARITALSTATUS", "X_MSTATUS",
            "X_CUSTBAL", "X_CUSTBAL", "X_ADHARNO", "", "X_ADDR2", "", "X_UPASSWORD", ""};
    /** What a customer update sends under P_ keys, kept under the profile's X_ keys. */
    private static final String[] ATTRIBUTES = {"SKID", "TOID", "SKPID", "SKOTHER", "HID", "CID", "TKID", "HPID", "HOTHER",
            "POID", "PJID", "PEID", "PJOTHER", "MSTATUS", "CBOY", "CGIRL", "PWID", "PAID", "PAOTHER"};
    private static final String[] EDITABLE = {"X_UFNAME", "X_UMNAME", "X_ULNAME", "X_UIMG", "X_UMOB", "X_UADNO", "X_UEMAIL",
            "X_UBDATE", "X_GENDER", "X_ANUDATE"};

    private Customers() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_customer_list.php", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject customer : b.rows("customers", "SALON_ID", call.salon())) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < LIST.length; i += 2) {
                    row.addProperty(LIST[i], SalonBackend.s(customer, LIST[i + 1]));
                }
                list.add(row);
            }
            return SalonBackend.list("X_CUSTOMER_LIST", list);
        });
        b.on("salonapp_get_profile.php", call -> profile(b, call.s("P_OCID").isEmpty() ? call.user : customer(b, call)));
        b.on("salonapp_update_customer.php", call -> {
            JsonObject row = call.s("P_OCID").isEmpty() ? call.user : customer(b, call);
            if (row == null) {
                return SalonBackend.status(false, "No such customer");
            }
            for (String key : EDITABLE) {
                row.addProperty(key, call.s(key));
            }
            place(b, row, call.s("X_USTATE_ID"), call.s("X_UCITY_id"));
            if (call.in.has("P_SKID")) {
                for (String attribute : ATTRIBUTES) {
                    row.addProperty("X_" + attribute, call.s("P_" + attribute));
                }
            }
            return SalonBackend.status(true, "Profile updated");
        });
    }

    /** The customer named by P_OCID, if it is one of this salon's. */
    static JsonObject customer(SalonBackend b, SalonBackend.Call call) {
        JsonObject customer = b.row("customers", "X_UID", call.s("P_OCID"));
        return customer != null && SalonBackend.s(customer, "SALON_ID").equals(call.salon()) ? customer : null;
    }

    /** A profile answer: every key, "" where nothing is kept. */
    static JsonObject profile(SalonBackend b, JsonObject row) {
        JsonObject profile = new JsonObject();
        for (String key : PROFILE) {
            profile.addProperty(key, SalonBackend.s(row, key));
        }
        profile.addProperty("X_UIMG", Uploads.url(b, SalonBackend.s(row, "X_UIMG")));
        return profile;
    }

    /** Sets state and city from what the app sends: an id, or (as some screens do) the name. */
    static void place(SalonBackend b, JsonObject row, String state, String city) {
        JsonObject s = b.row("states", state.matches("\\d+") ? "X_STATEID" : "X_STATENM", state);
        JsonObject c = b.row("cities", city.matches("\\d+") ? "X_CITYID" : "X_CITYNM", city);
        row.addProperty("X_USTATE_ID", SalonBackend.s(s, "X_STATEID"));
        row.addProperty("X_USTATE", SalonBackend.s(s, "X_STATENM"));
        row.addProperty("X_UCITY_id", SalonBackend.s(c, "X_CITYID"));
        row.addProperty("X_UCITY", SalonBackend.s(c, "X_CITYNM"));
    }
}
