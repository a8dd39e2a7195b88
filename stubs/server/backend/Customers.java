// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** The salon's customers, their bookings and payments, and the logged-in user's own profile (server-api.md §5, O1). */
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
    /** The keys of an order row (MyOrders); the amounts the app parses default to "0". */
    private static final String[] ORDER = {"X_ORDER_ID", "X_CUSTOMER_ID", "X_CUSTOMER_NAME", "X_EMPLOYEE_ID", "X_EMPLOYEE_NAME",
            "X_BOOK_DATE", "X_TIME", "X_TIME1", "X_QTY", "X_SPEINS", "X_PAY_MODE", "X_ORDER_STS", "X_PRDNM", "X_AMTTYPE",
            "X_PREV_PEND_TYPE"};
    private static final String[] AMOUNTS = {"X_DISCOUNT", "X_TOTBILL", "X_OUTSTA", "X_AMTPAID", "X_PRDAMT", "X_PROMODISC",
            "X_PREV_PEND", "X_TAXAMT"};
    private static final String[] PAYMENT = {"X_PID", "ORD_ID", "X_PAYDATE", "X_PAYDAMT", "X_PAYOPT"};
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
        b.on("salonapp_create_customer.php", call -> {
            if (call.s("P_FNAME").isEmpty() || call.s("P_MOBILE").isEmpty()) {
                return SalonBackend.status(false, "Name and mobile number are needed");
            }
            for (JsonObject customer : b.rows("customers", "SALON_ID", call.salon())) {
                if (SalonBackend.s(customer, "X_UMOB").equals(call.s("P_MOBILE"))) {
                    return SalonBackend.status(false, "A customer with this mobile number exists");
                }
            }
            b.insert("customers", "X_UID", SalonBackend.obj("SALON_ID", call.salon(), "X_UFNAME", call.s("P_FNAME"),
                    "X_ULNAME", call.s("P_LNAME"), "X_UMOB", call.s("P_MOBILE"), "X_GENDER", call.s("P_GENDER"),
                    "X_UEMAIL", call.s("P_EMAIL"), "PASSWORD", call.s("P_PASSWORD"), "X_CUSTBAL", "0"));
            return SalonBackend.status(true, "Customer added");
        });
        b.on("salonapp_delete_customer.php", call -> {
            if (customer(b, call) == null) {
                return SalonBackend.status(false, "No such customer");
            }
            b.delete("customers", "X_UID", call.s("P_OCID"));
            b.delete("group_members", "X_CID", call.s("P_OCID"));
            return SalonBackend.status(true, "Customer removed");
        });
        b.on("salonapp_get_profile.php", call -> {
            if (call.s("P_OCID").isEmpty()) {
                return profile(b, call.user);
            }
            JsonObject profile = profile(b, customer(b, call));
            profile.addProperty("X_GROUPS", Groups.of(b, call.s("P_OCID")));
            return profile;
        });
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
        b.on("salonapp_get_orders_dup1_dummy.php", call -> {
            String status = call.s("O_STATUS");
            JsonArray orders = new JsonArray();
            for (JsonObject order : b.rows("orders", "SALON_ID", call.salon())) {
                String sts = SalonBackend.s(order, "X_ORDER_STS");
                boolean shown = status.equals("ALL") ? SalonBackend.s(order, "X_CUSTOMER_ID").equals(call.s("CUST_ID"))
                        : status.isEmpty() || sts.equals(status) || status.equals("o") && sts.equals("r");
                if (shown) {
                    orders.add(order(order));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ORDER_LI", orders);
            return answer;
        });
        b.on("salonapp_get_payment_history.php", call -> {
            JsonArray payments = new JsonArray();
            for (JsonObject payment : b.rows("payments", "CUST_ID", call.s("P_CUSTID"))) {
                if (SalonBackend.s(payment, "SALON_ID").equals(call.salon())) {
                    JsonObject row = new JsonObject();
                    for (String key : PAYMENT) {
                        row.addProperty(key, SalonBackend.s(payment, key));
                    }
                    payments.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("X_PAY_TRACK", payments);
            return answer;
        });
        b.on("salonapp_recived_payment.php", call -> {
            JsonObject customer = b.row("customers", "X_UID", call.s("P_CUSTID"));
            BigDecimal paid = amount(call.s("P_PAIDAMT"));
            if (customer == null || !SalonBackend.s(customer, "SALON_ID").equals(call.salon())) {
                return SalonBackend.status(false, "No such customer");
            }
            if (paid == null || paid.signum() <= 0) {
                return SalonBackend.status(false, "Enter the amount received");
            }
            BigDecimal balance = amount(SalonBackend.s(customer, "X_CUSTBAL"));
            balance = (balance == null ? BigDecimal.ZERO : balance).subtract(paid);
            customer.addProperty("X_CUSTBAL", (balance.signum() > 0 ? "+" : "") + plain(balance));
            b.insert("payments", "X_PID", SalonBackend.obj("ORD_ID", "", "CUST_ID", call.s("P_CUSTID"), "SALON_ID", call.salon(),
                    "X_PAYDATE", call.s("P_PAYDATE"), "X_PAYDAMT", plain(paid), "X_PAYOPT", call.s("P_PAYMODE")));
            return SalonBackend.status(true, "Payment received");
        });
    }

    /** An order as the app reads it (MyOrders): every key, "0" for the amounts, its items. */
    static JsonObject order(JsonObject row) {
        JsonObject order = new JsonObject();
        for (String key : ORDER) {
            order.addProperty(key, SalonBackend.s(row, key));
        }
        for (String key : AMOUNTS) {
            order.addProperty(key, SalonBackend.s(row, key).isEmpty() ? "0" : SalonBackend.s(row, key));
        }
        JsonElement items = row.get("X_SUB_ORDER_LIST");
        order.add("X_SUB_ORDER_LIST", items == null ? new JsonArray() : items.deepCopy());
        return order;
    }

    /** A signed decimal amount ("+250", "-100", "300.50"), or null when it is none. */
    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String plain(BigDecimal amount) {
        return amount.signum() == 0 ? "0" : amount.stripTrailingZeros().toPlainString();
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
