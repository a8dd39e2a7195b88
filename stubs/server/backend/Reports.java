// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The reports (server-api.md §11d Q1-Q7) and the report pages' dropdowns of services, packages and deals (M7-M9).
 * Every report is computed for the dates sent (P_SDATE..P_EDATE, dd-MM-yyyy, both days included) from the salon's
 * bills ("bills", by X_BILLDT; bills of cancelled orders left out) and their items, payments ("payments", by
 * X_PAYDATE: bill payments and received payments), leaves ("leaves", by X_LDATE) and employees. A bill's charge is
 * what it asked for the visit: its grand total less the previous balance it carried (X_PREV_PEND). Without both
 * dates, or with the end before the start, a report is refused (XSTS "0"). Dates are answered as dd-MM-yyyy.
 * The report pages' Excel buttons download the code's placeholder files (…/progressdialog/sample.jpg and hive.jpg,
 * routed here by the setting): a small picture is served at both paths.
 */
final class Reports {

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-M-d");

    private Reports() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_report_services.php", call -> SalonBackend.list("X_SERVICE_LIST", array(services(b, call))));
        b.on("salonapp_get_report_package.php", call -> SalonBackend.list("X_PACKAGE_LIST", array(packages(b, call))));
        b.on("salonapp_get_report_deals.php", call -> SalonBackend.list("X_DEAL_LIST", array(deals(b, call))));
        b.on("salonapp_report_billing.php", call -> billing(b, call));
        b.on("salonapp_service_report.php", call -> items(b, call, "s", call.s("P_SERID"), "SERVICE_LI", "X_SER", services(b, call)));
        // products added at billing are flagged "p" as packages are: only the salon's packages count here
        b.on("salonapp_package_report.php", call -> items(b, call, "p", call.s("P_PAKID"), "PACKAGE_LI", "X_PAK", packages(b, call)));
        b.on("salonapp_deal_report.php", call -> items(b, call, "d", call.s("P_DEALID"), "DEAL_LI", "X_DEAL", deals(b, call)));
        b.on("salonapp_report_customer.php", call -> {
            LocalDate[] range = range(call);
            List<String> customers = Orders.ids(call.s("P_CUSTIDS"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject payment : dated(b, call, "payments", "X_PAYDATE", range)) {
                if (customers.contains("ALL") || customers.contains(SalonBackend.s(payment, "CUST_ID"))) {
                    rows.add(SalonBackend.obj("ORD_ID", SalonBackend.s(payment, "ORD_ID"), "X_PAYDATE", shown(SalonBackend.s(payment, "X_PAYDATE")),
                            "X_CUSTNAME", customer(b, SalonBackend.s(payment, "CUST_ID")), "X_PAYDAMT", SalonBackend.s(payment, "X_PAYDAMT"),
                            "X_PAYOPT", SalonBackend.s(payment, "X_PAYOPT")));
                }
            }
            return report(range, "CUSTOMER_LI", rows, "X_PAYDAMT", "X_TOTAMT");
        });
        b.on("salonapp_artist_revinue_report.php", call -> {
            LocalDate[] range = range(call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : dated(b, call, "bills", "X_BILLDT", range)) {
                if (call.s("P_ARID").equals("ALL") || call.s("P_ARID").equals(SalonBackend.s(bill, "X_EMPID"))) {
                    rows.add(SalonBackend.obj("X_CUSTID", SalonBackend.s(bill, "X_CUSTID"), "X_CUSTNM", customer(b, SalonBackend.s(bill, "X_CUSTID")),
                            "X_EMPID", SalonBackend.s(bill, "X_EMPID"), "X_EMPNM", SalonBackend.s(bill, "X_EMPMN"), "X_EMPBILL", Orders.plain(charge(bill))));
                }
            }
            return report(range, "EMPREV_LI", rows, "X_EMPBILL", "X_TOTAMT");
        });
        b.on("salonapp_employee_attendance.php", call -> staff(b, call));
        try {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            b.files.put("/progressdialog/sample.jpg", picture.toByteArray());
            b.files.put("/progressdialog/hive.jpg", picture.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Q1: revenue (RV) = per customer, the payments received in the dates; outstanding (OS) = per customer, the charges
     * of the bills in the dates less the payments in the dates, where that leaves something owed. X_LBPAYDT: the last day.
     */
    private static JsonObject billing(SalonBackend b, SalonBackend.Call call) {
        LocalDate[] range = range(call);
        boolean outstanding = call.s("P_BFLAG").equals("OS");
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        Map<String, LocalDate> last = new LinkedHashMap<>();
        for (JsonObject payment : dated(b, call, "payments", "X_PAYDATE", range)) {
            BigDecimal paid = Orders.amount(SalonBackend.s(payment, "X_PAYDAMT"));
            add(sums, last, SalonBackend.s(payment, "CUST_ID"), outstanding ? paid.negate() : paid, date(SalonBackend.s(payment, "X_PAYDATE")));
        }
        for (JsonObject bill : outstanding ? dated(b, call, "bills", "X_BILLDT", range) : new ArrayList<JsonObject>()) {
            add(sums, last, SalonBackend.s(bill, "X_CUSTID"), charge(bill), date(SalonBackend.s(bill, "X_BILLDT")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> sum : sums.entrySet()) {
            if (sum.getValue().signum() > 0) {
                rows.add(SalonBackend.obj("X_CUSTID", sum.getKey(), "X_CUSTNM", customer(b, sum.getKey()),
                        "X_LBPAYDT", Staff.DAY.format(last.get(sum.getKey())), "X_BFLAG", outstanding ? "OS" : "RV",
                        "X_CUST_REV", Orders.plain(sum.getValue())));
            }
        }
        rows.sort(Comparator.comparing(row -> SalonBackend.s(row, "X_CUSTNM")));
        return report(range, "BILLING_LI", rows, "X_CUST_REV", "X_TOTREV");
    }

    private static void add(Map<String, BigDecimal> sums, Map<String, LocalDate> last, String customer, BigDecimal amount, LocalDate day) {
        sums.merge(customer, amount, BigDecimal::add);
        last.merge(customer, day, (a, c) -> a.isAfter(c) ? a : c);
    }

    /** Q2-Q4: one row per item of that flag on the bills in the dates (the catalogue's id or ALL), its price × count. */
    private static JsonObject items(SalonBackend b, SalonBackend.Call call, String flag, String id, String key, String prefix,
                                    List<JsonObject> catalogue) {
        LocalDate[] range = range(call);
        List<String> known = new ArrayList<>();
        catalogue.forEach(item -> known.add(SalonBackend.s(item, prefix + "ID") + "/" + SalonBackend.s(item, prefix + "NM")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : dated(b, call, "bills", "X_BILLDT", range)) {
            for (JsonElement e : bill.getAsJsonArray("X_ORDER_PRODUCT")) {
                JsonObject item = e.getAsJsonObject();
                String itemId = SalonBackend.s(item, "X_SPD_ID");
                if (SalonBackend.s(item, "X_SPD_FLAG").equals(flag) && (id.equals("ALL") || id.equals(itemId))
                        && (!flag.equals("p") || known.contains(itemId + "/" + SalonBackend.s(item, "X_SPD_NAME")))) {
                    rows.add(SalonBackend.obj("X_ORDID", SalonBackend.s(bill, "X_ORDID"), "X_ORDDATE", shown(SalonBackend.s(bill, "X_BILLDT")),
                            prefix + "ID", itemId, prefix + "NM", SalonBackend.s(item, "X_SPD_NAME"), prefix + "PRICE",
                            Orders.plain(Orders.amount(SalonBackend.s(item, "X_SPD_PRICE")).multiply(Orders.amount(SalonBackend.s(item, "X_SPD_CNT"))))));
                }
            }
        }
        return report(range, key, rows, prefix + "PRICE", "X_TOTAMT");
    }

    /**
     * Q7: the leave report (LE), one row per leave day, and the attendance report (AT), one row per day an employee was
     * at work: from joining to leaving, up to today, neither a leave day nor the employee's or the salon's weekly off.
     */
    private static JsonObject staff(SalonBackend b, SalonBackend.Call call) {
        LocalDate[] range = range(call);
        boolean attendance = call.s("P_RPTTYPE").equals("AT");
        String closed = SalonBackend.s(Settings.salon(b, call), "X_WOFF");
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate day = range == null ? null : range[0]; day != null && !day.isAfter(range[1]); day = day.plusDays(1)) {
            String weekday = day.getDayOfWeek().toString();
            for (JsonObject employee : b.rows("employees", "SALON_ID", call.salon())) {
                String id = SalonBackend.s(employee, "X_EID");
                if (!call.s("P_EMPID").equals("ALL") && !call.s("P_EMPID").equals(id)) {
                    continue;
                }
                LocalDate joined = Staff.date(SalonBackend.s(employee, "X_EMPJOIN_DATE"));
                LocalDate left = Staff.date(SalonBackend.s(employee, "X_EMPEND_DATE"));
                if (attendance && (joined == null || !day.isBefore(joined)) && (left == null || !day.isAfter(left))
                        && !day.isAfter(LocalDate.now()) && !weekday.equalsIgnoreCase(SalonBackend.s(employee, "X_EMPWOFF"))
                        && !weekday.equalsIgnoreCase(closed) && !Staff.onLeave(b, id, day)) {
                    rows.add(SalonBackend.obj("X_EMPID", id, "X_EMPNM", SalonBackend.s(employee, "X_ENAME"), "X_CDATE", Staff.DAY.format(day),
                            "X_EINTIME", SalonBackend.s(employee, "X_EMPIN"), "X_EOUTTIME", SalonBackend.s(employee, "X_EMPOUT")));
                }
                for (JsonObject leave : attendance ? new ArrayList<JsonObject>() : b.rows("leaves", "X_EMPID", id)) {
                    if (day.equals(Staff.date(SalonBackend.s(leave, "X_LDATE")))) {
                        rows.add(SalonBackend.obj("X_EMPID", id, "X_EMPNM", SalonBackend.s(employee, "X_ENAME"), "X_CDATE", Staff.DAY.format(day),
                                "X_LETYPE", SalonBackend.s(leave, "X_LTYPE"), "X_LEREASON", SalonBackend.s(leave, "X_REASON"),
                                "X_LECOMMENT", SalonBackend.s(leave, "X_COMMENT")));
                    }
                }
            }
        }
        JsonObject answer = SalonBackend.status(range != null, range == null ? "Select the from and to dates" : rows.size() + " days");
        answer.add(attendance ? "ATTENDANCE_LI" : "LEAVE_LI", array(rows));
        return answer;
    }

    /** A report's answer: its rows under key and their total, or the refusal of missing dates. */
    private static JsonObject report(LocalDate[] range, String key, List<JsonObject> rows, String amount, String totalKey) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            total = total.add(Orders.amount(SalonBackend.s(row, amount)));
        }
        JsonObject answer = SalonBackend.status(range != null, range == null ? "Select the from and to dates"
                : rows.isEmpty() ? "No records for these dates" : rows.size() + " records");
        answer.addProperty(totalKey, Orders.plain(total));
        answer.add(key, array(rows));
        return answer;
    }

    /** The salon's rows of a table dated (under dateKey) within the range, oldest first; bills of cancelled orders left out. */
    private static List<JsonObject> dated(SalonBackend b, SalonBackend.Call call, String table, String dateKey, LocalDate[] range) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : range == null ? new ArrayList<JsonObject>() : b.rows(table, "SALON_ID", call.salon())) {
            LocalDate day = date(SalonBackend.s(row, dateKey));
            JsonObject order = b.row("orders", "X_ORDER_ID", SalonBackend.s(row, "X_ORDID"));
            if (day != null && !day.isBefore(range[0]) && !day.isAfter(range[1]) && !SalonBackend.s(order, "X_ORDER_STS").equals("c")) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> date(SalonBackend.s(row, dateKey))));
        return rows;
    }

    /** From and to as sent, or null when one is missing or the end comes before the start. */
    private static LocalDate[] range(SalonBackend.Call call) {
        LocalDate from = Staff.date(call.s("P_SDATE"));
        LocalDate to = Staff.date(call.s("P_EDATE"));
        return from == null || to == null || to.isBefore(from) ? null : new LocalDate[] {from, to};
    }

    /** A stored date: dd-MM-yyyy (leaves), yyyy-MM-dd (bills, bill payments) or yyyy-M-d (received payments); or null. */
    private static LocalDate date(String text) {
        LocalDate day = Staff.date(text);
        try {
            return day != null ? day : LocalDate.parse(text, YMD);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String shown(String stored) {
        LocalDate day = date(stored);
        return day == null ? stored : Staff.DAY.format(day);
    }

    /** What a bill asked for the visit: the grand total less the previous balance it carried. */
    private static BigDecimal charge(JsonObject bill) {
        return Orders.amount(SalonBackend.s(bill, "X_GRANT")).subtract(Orders.amount(SalonBackend.s(bill, "X_PREV_PEND")));
    }

    private static String customer(SalonBackend b, String id) {
        return Staff.fullName(b.row("customers", "X_UID", id));
    }

    /** M7: the salon's services (categories → subcategories → services) as X_SERID / X_SERNM. */
    private static List<JsonObject> services(SalonBackend b, SalonBackend.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : b.rows("service_categories", "SALON_ID", call.salon())) {
            for (JsonObject sub : b.rows("service_subcategories", "X_PARENT_ID", SalonBackend.s(category, "X_CAT_ID"))) {
                for (JsonObject service : b.rows("services", "X_PARENT_ID", SalonBackend.s(sub, "X_SUBCAT_ID"))) {
                    list.add(SalonBackend.obj("X_SERID", SalonBackend.s(service, "X_SERVICE_ID"), "X_SERNM", SalonBackend.s(service, "X_SERVICE_NAME")));
                }
            }
        }
        return list;
    }

    private static List<JsonObject> packages(SalonBackend b, SalonBackend.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : b.rows("packages", "SALON_ID", call.salon())) {
            list.add(SalonBackend.obj("X_PAKID", SalonBackend.s(row, "X_PKG_ID"), "X_PAKNM", SalonBackend.s(row, "X_PKG_NAME")));
        }
        return list;
    }

    private static List<JsonObject> deals(SalonBackend b, SalonBackend.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : b.rows("deals", "SALON_ID", call.salon())) {
            list.add(SalonBackend.obj("X_DEALID", SalonBackend.s(row, "X_DEAL_ID"), "X_DEALNM", SalonBackend.s(row, "X_DEAL_NAME")));
        }
        return list;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
