// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Orders and their bills (server-api.md §11b O2-O7, §11c P1-P3, P5, Q8, §13.1, §13.2, D5): the booking and the
 * appointments calendar pages, an artist's free time slots, walk-in customers, placing, rescheduling and cancelling an
 * order, a day's summary, the bill draft, paying the bill, the bills of a date range.
 * Tables: "orders" (MyOrders keys + SALON_ID, X_ORDTYPE W/B, X_SLOT_IDS the booked "time_slots" ids as "3, 4",
 * X_PROMOCD and X_PROMODISC the cart's promo or deal code and its discount (P_TDISC repeats it and is not kept again;
 * X_DISCOUNT is the bill's extra discount), X_PAY_MODE the payment method id, X_ORDER_DATE the day it was placed; its items under X_SUB_ORDER_LIST as
 * ViewBillProductList: X_OHSID, X_ORDER_SUBID, X_SPD_ID, X_SPD_FLAG, X_SPD_NAME, X_SPD_CNT, X_SPD_PRICE (unit price)),
 * "bills" (one per paid order: X_ORDID, SALON_ID, X_BILLDT, the ViewBillResponse keys), "payments" (X_PID, ORD_ID,
 * CUST_ID, SALON_ID, X_PAYDATE, X_PAYDAMT, X_PAYOPT). Dates: yyyy-MM-dd, the format the calendar page hands the app.
 * Status X_ORDER_STS: o booked, r rescheduled, d billed, c cancelled (a cancelled order's slots are free again, a
 * cancelled bill is removed with its payments). A day's booking (X_TODAYS_APPOINTMENTS) gives X_ORDSLT as the booked
 * minutes (X_TIME1), which the app keeps to reschedule it.
 */
final class Orders {

    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    /** The bills list's from and to dates (BillsList). */
    private static final DateTimeFormatter BILL_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Pattern ITEM_FIELD = Pattern.compile("'(P_\\w+)':'(.*?)'(?=\\s*[,}])");
    /** A bill draft or bill (ViewBillResponse): every key, "0" for the amounts. */
    private static final String[] BILL = {"X_CUSTID", "X_CUSTNM", "X_EMPID", "X_EMPMN", "X_PROMOCD", "X_DISCOUNTTYPE",
            "X_CBALDUEDATE", "X_AMTTYPE", "X_PRDNM", "X_PREV_PEND_TYPE"};
    private static final String[] BILL_AMOUNTS = {"X_TOTCARTAMT", "X_MINCART", "X_CAPVALUE", "X_DISCOUNT", "X_PENDINGAMT",
            "X_GRANT", "X_APAID", "X_BALAMT", "X_PROMODISC", "X_PRDAMT", "X_AMTPAID", "X_PREV_PEND", "X_TAXAMT"};

    private Orders() {
    }

    static void register(final SalonBackend b) {
        b.onOpen("user_cal/cal_layout.php", call -> calendar(b, call));
        b.on("salonapp_get_artist_time.php", call -> {
            JsonArray slots = new JsonArray();
            free(b, call, call.s("P_ARTIST"), call.s("P_DATE"), call.s("P_TIME")).forEach(slots::add);
            JsonObject answer = new JsonObject();
            answer.add("AIRTIST_LI", slots);
            return answer;
        });
        b.on("salonapp_create_customer_waking.php", call -> {
            String name = call.s("P_FNAME").replaceAll("\\s+", " ");
            if (name.isEmpty() || !call.s("P_MOBILE").matches("\\d{10}")) {
                return walkIn(false, "", "Enter the customer's name and 10 digit mobile number");
            }
            for (JsonObject customer : b.rows("customers", "SALON_ID", call.salon())) {
                if (SalonBackend.s(customer, "X_UMOB").equals(call.s("P_MOBILE"))) {
                    return walkIn(true, SalonBackend.s(customer, "X_UID"), Staff.fullName(customer) + " is already a customer");
                }
            }
            int space = name.indexOf(' ');
            JsonObject customer = b.insert("customers", "X_UID", SalonBackend.obj("SALON_ID", call.salon(),
                    "X_UFNAME", space < 0 ? name : name.substring(0, space), "X_ULNAME", space < 0 ? "" : name.substring(space + 1),
                    "X_UMOB", call.s("P_MOBILE"), "X_CUSTBAL", "0"));
            return walkIn(true, SalonBackend.s(customer, "X_UID"), "Customer " + name + " added");
        });
        b.on("salonapp_order_place.php", call -> place(b, call));
        b.on("salonapp_get_pramo_validate_main.php", call -> {
            for (JsonObject order : b.rows("orders", "X_CUSTOMER_ID", call.s("P_CUSTID"))) {
                if (SalonBackend.s(order, "SALON_ID").equals(call.salon()) && !SalonBackend.s(order, "X_ORDER_STS").equals("c")
                        && SalonBackend.s(order, "X_PROMOCD").equalsIgnoreCase(call.s("CUP_CODE"))) {
                    JsonObject answer = SalonBackend.status(false, "This customer has already used the promo code " + call.s("CUP_CODE"));
                    answer.addProperty("XDISC_AMT", "0");
                    return answer;
                }
            }
            for (JsonObject deal : b.rows("deals", "SALON_ID", call.salon())) {
                if (SalonBackend.s(deal, "X_DEAL_PROMO_CODE").equalsIgnoreCase(call.s("CUP_CODE"))) {
                    // a cart deal's own code: its discount as the cart computes it, p = percent of the deal's price, capped
                    BigDecimal value = amount(SalonBackend.s(deal, "X_DEAL_DISOUNT"));
                    BigDecimal cap = amount(SalonBackend.s(deal, "X_DEAL_CAP_VALUE"));
                    BigDecimal discount = SalonBackend.s(deal, "X_DEAL_TYPE").equals("p")
                            ? amount(SalonBackend.s(deal, "X_DEAL_PRICE")).multiply(value).movePointLeft(2) : value;
                    JsonObject answer = SalonBackend.status(true, "Deal code " + SalonBackend.s(deal, "X_DEAL_PROMO_CODE"));
                    answer.addProperty("XDISC_AMT", plain(cap.signum() > 0 ? discount.min(cap) : discount));
                    return answer;
                }
            }
            return Catalogue.promo(b, call);
        });
        b.on("salonapp_get_single_order.php", call -> {
            JsonObject order = order(b, call, call.s("ORD_ID"));
            JsonObject bill = order == null ? null : b.row("bills", "X_ORDID", SalonBackend.s(order, "X_ORDER_ID"));
            return bill != null ? bill : draft(b, order);
        });
        b.on("salonapp_place_bill.php", call -> pay(b, call));
        b.on("salon_appo/cal_layout.php", call -> appointments(b, call));
        b.on("salonapp_get_appointment_summary.php", call -> summary(b, call, call.s("P_SDATE")));
        b.on("salonapp_get_orders_dup1_sub.php", call -> {
            JsonObject order = order(b, call, call.s("ORD_ID"));
            JsonObject answer = new JsonObject();
            answer.add("X_SUB_ORDER_LIST", order == null ? new JsonArray() : order.get("X_SUB_ORDER_LIST").deepCopy());
            return answer;
        });
        b.on("salonapp_get_single_order_done.php", call -> {
            JsonObject order = order(b, call, call.s("ORD_ID"));
            JsonObject bill = order == null ? null : b.row("bills", "X_ORDID", SalonBackend.s(order, "X_ORDER_ID"));
            return bill != null ? bill : draft(b, order);
        });
        b.on("salonapp_order_reschadule.php", call -> reschedule(b, call));
        b.on("salonapp_order_cancel.php", call -> cancel(b, call));
        b.on("salonapp_report_mybill.php", call -> {
            LocalDate from = day(call.s("P_SDATE"), BILL_DAY);
            LocalDate to = day(call.s("P_EDATE"), BILL_DAY);
            if (from == null || to == null) {
                return SalonBackend.status(false, "Select the from and to dates");
            }
            JsonArray rows = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject bill : b.rows("bills", "SALON_ID", call.salon())) {
                LocalDate billed = day(SalonBackend.s(bill, "X_BILLDT"));
                if (billed != null && !billed.isBefore(from) && !billed.isAfter(to)) {
                    rows.add(SalonBackend.obj("X_ORDID", SalonBackend.s(bill, "X_ORDID"), "X_CUSTNM", SalonBackend.s(bill, "X_CUSTNM"),
                            "X_BILLDT", SalonBackend.s(bill, "X_BILLDT"), "X_TOTBILL", SalonBackend.s(bill, "X_GRANT")));
                    total = total.add(amount(SalonBackend.s(bill, "X_GRANT")));
                }
            }
            JsonObject answer = SalonBackend.status(true, rows.size() + " bills");
            answer.addProperty("X_TOTBILL", plain(total));
            answer.add("BILLING_LI", rows);
            return answer;
        });
    }

    /**
     * The appointments calendar (§13.2): a month drawn by its own script (the app re-posts the page on any navigation),
     * each day with bookings showing their number and calling Android.showToast(yyyy-MM-dd), the others showToast('0').
     */
    private static String appointments(SalonBackend b, SalonBackend.Call call) {
        JsonObject counts = new JsonObject();
        for (JsonObject order : b.rows("orders", "SALON_ID", call.salon())) {
            String day = SalonBackend.s(order, "X_BOOK_DATE");
            if (!SalonBackend.s(order, "X_ORDER_STS").equals("c")) {
                counts.addProperty(day, (counts.has(day) ? counts.get(day).getAsInt() : 0) + 1);
            }
        }
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>table{width:100%;border-collapse:collapse}td,th{text-align:center;padding:8px}td.busy{background:#e3f2fd}"
                + "small{display:block;color:#1565c0}</style></head><body><p><button onclick=\"go(-1)\">&lt;</button> <b id=\"m\"></b> "
                + "<button onclick=\"go(1)\">&gt;</button></p><table id=\"t\"></table><script>\n"
                + "var n = " + counts + ", d = new Date(), names = ['Sun','Mon','Tue','Wed','Thu','Fri','Sat'];\n"
                + "d.setDate(1);\n"
                + "function two(x) { return (x < 10 ? '0' : '') + x; }\n"
                + "function go(k) { d.setMonth(d.getMonth() + k); draw(); }\n"
                + "function draw() {\n"
                + "  var y = d.getFullYear(), m = d.getMonth(), days = new Date(y, m + 1, 0).getDate(), html = '<tr><th>' + names.join('</th><th>') + '</th></tr><tr>';\n"
                + "  document.getElementById('m').textContent = d.toLocaleString('en', {month: 'long', year: 'numeric'});\n"
                + "  for (var i = 0; i < d.getDay(); i++) html += '<td></td>';\n"
                + "  for (var day = 1; day <= days; day++) {\n"
                + "    var key = y + '-' + two(m + 1) + '-' + two(day), c = n[key];\n"
                + "    html += '<td' + (c ? ' class=\"busy\"' : '') + ' onclick=\"Android.showToast(\\'' + (c ? key : '0') + '\\')\">' + day + (c ? '<small>' + c + '</small>' : '') + '</td>';\n"
                + "    if ((d.getDay() + day) % 7 == 0) html += '</tr><tr>';\n"
                + "  }\n"
                + "  document.getElementById('t').innerHTML = html + '</tr>';\n"
                + "}\n"
                + "draw();\n</script></body></html>";
    }

    /**
     * A day's summary (O7): its orders that are not cancelled, in time order, with their number, the artists busy, the
     * hours booked and the revenue expected; no summary for a day without orders.
     */
    private static JsonObject summary(SalonBackend b, SalonBackend.Call call, String date) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : b.rows("orders", "X_BOOK_DATE", date)) {
            if (SalonBackend.s(order, "SALON_ID").equals(call.salon()) && !SalonBackend.s(order, "X_ORDER_STS").equals("c")) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparing(order -> LocalTime.parse(SalonBackend.s(order, "X_TIME").split(" - ")[0], SLOT)));
        JsonArray rows = new JsonArray();
        List<String> artists = new ArrayList<>();
        BigDecimal minutes = BigDecimal.ZERO;
        BigDecimal revenue = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            String artist = SalonBackend.s(order, "X_EMPLOYEE_ID");
            List<String> services = new ArrayList<>();
            for (JsonElement item : order.getAsJsonArray("X_SUB_ORDER_LIST")) {
                services.add(SalonBackend.s(item.getAsJsonObject(), "X_SPD_NAME"));
            }
            rows.add(SalonBackend.obj("X_ORDID", SalonBackend.s(order, "X_ORDER_ID"), "X_ORDDATE", date,
                    "X_ORDTIME", SalonBackend.s(order, "X_TIME"), "X_ASSITID", artist, "X_ASSITNM", SalonBackend.s(order, "X_EMPLOYEE_NAME"),
                    "X_EMPCCODE", SalonBackend.s(b.row("employees", "X_EID", artist), "X_EMPCOLORCD"),
                    "X_CUSTNM", SalonBackend.s(order, "X_CUSTOMER_NAME"), "X_SUBTOT", SalonBackend.s(order, "X_TOTBILL"),
                    "X_SERTAKEN", String.join(", ", services), "X_ORDSLT", SalonBackend.s(order, "X_TIME1"),
                    "X_SPINS", SalonBackend.s(order, "X_SPEINS")));
            if (!artists.contains(artist)) {
                artists.add(artist);
            }
            minutes = minutes.add(amount(SalonBackend.s(order, "X_TIME1")));
            revenue = revenue.add(amount(SalonBackend.s(order, "X_TOTBILL")));
        }
        JsonArray days = new JsonArray();
        LocalDate day = day(date);
        if (day != null && !orders.isEmpty()) {
            JsonObject summary = SalonBackend.obj("X_STS", "1", "X_CDAYNO", String.valueOf(day.getDayOfMonth()),
                    "X_CDAYMONTH", day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
                    "X_TAPPO", String.valueOf(orders.size()), "X_BHOUR", plain(minutes.divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP)),
                    "X_EXPTREV", plain(revenue), "X_BUSYASSIT", String.valueOf(artists.size()), "X_MSG", "");
            summary.add("X_TODAYS_APPOINTMENTS", rows);
            days.add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.add("X_APPOINTMENTS", days);
        return answer;
    }

    /** Moves an open order (O4) to the artist's free slots on another date or time: its old slots are freed, it becomes "r". */
    private static JsonObject reschedule(SalonBackend b, SalonBackend.Call call) {
        JsonObject order = order(b, call, call.s("P_ORDERID"));
        JsonObject artist = Staff.employee(b, call, call.s("P_EMPID"));
        if (order == null || !Arrays.asList("o", "r").contains(SalonBackend.s(order, "X_ORDER_STS"))) {
            return placed(false, "This order cannot be rescheduled", call.s("P_ORDERID"));
        }
        int count = ids(SalonBackend.s(order, "X_SLOT_IDS")).size();
        List<JsonObject> slots = chosen(free(b, call, call.s("P_EMPID"), call.s("P_BOOKDATE"), LocalTime.now().toString(), order),
                call.s("P_BOOKTIME"));
        if (artist == null || SalonBackend.s(artist, "X_ISMANG").equals("1") || slots == null || slots.size() != count) {
            return placed(false, "Select an artist and " + count + " free time slots", call.s("P_ORDERID"));
        }
        order.addProperty("X_EMPLOYEE_ID", SalonBackend.s(artist, "X_EID"));
        order.addProperty("X_EMPLOYEE_NAME", SalonBackend.s(artist, "X_ENAME"));
        order.addProperty("X_BOOK_DATE", call.s("P_BOOKDATE"));
        order.addProperty("X_SLOT_IDS", String.join(", ", ids(call.s("P_BOOKTIME"))));
        order.addProperty("X_TIME", span(slots));
        order.addProperty("X_ORDER_STS", "r");
        return placed(true, "Order rescheduled", SalonBackend.s(order, "X_ORDER_ID"));
    }

    /**
     * Cancels an order (O5), which frees its slots; a billed one is the bills list's "delete": its bill and payments go
     * and the customer no longer owes what that bill added (its grand total less the previous balance and the amount paid).
     */
    private static JsonObject cancel(SalonBackend b, SalonBackend.Call call) {
        JsonObject order = order(b, call, call.s("P_ORDERID"));
        if (order == null || SalonBackend.s(order, "X_ORDER_STS").equals("c")) {
            return SalonBackend.status(false, "No such order");
        }
        String id = SalonBackend.s(order, "X_ORDER_ID");
        JsonObject bill = b.row("bills", "X_ORDID", id);
        if (bill != null) {
            JsonObject customer = b.row("customers", "X_UID", SalonBackend.s(order, "X_CUSTOMER_ID"));
            BigDecimal added = amount(SalonBackend.s(bill, "X_GRANT")).subtract(amount(SalonBackend.s(bill, "X_PREV_PEND")))
                    .subtract(amount(SalonBackend.s(bill, "X_AMTPAID")));
            if (customer != null) {
                customer.addProperty("X_CUSTBAL", signed(amount(SalonBackend.s(customer, "X_CUSTBAL")).subtract(added)));
            }
            b.table("bills").remove(bill);
            b.delete("payments", "ORD_ID", id);
        }
        order.addProperty("X_ORDER_STS", "c");
        return SalonBackend.status(true, bill == null ? "Order cancelled" : "Bill deleted");
    }

    /** The booking calendar (§13.1): a month; the days from today on call Android.showToast(yyyy-MM-dd), except the artist's leave days. */
    private static String calendar(SalonBackend b, SalonBackend.Call call) {
        String artist = call.s("P_EMPID").isEmpty() ? field(call, "(?:EMP_ID|P_EMPID)") : call.s("P_EMPID");
        YearMonth month;
        try {
            month = YearMonth.parse(field(call, "month"));
        } catch (RuntimeException none) {
            month = YearMonth.now();
        }
        String link = "?EMP_ID=" + artist + "&month=";
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>table{width:100%;border-collapse:collapse}td,th{text-align:center;padding:8px}"
                + "td.open{background:#e8f5e9}td.off{color:#bbb}</style></head><body><p>"
                + "<a href=\"" + link + month.minusMonths(1) + "\">&lt;</a> <b>"
                + month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)) + "</b> "
                + "<a href=\"" + link + month.plusMonths(1) + "\">&gt;</a></p><table><tr>");
        for (String day : new String[] {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
            page.append("<th>").append(day).append("</th>");
        }
        page.append("</tr><tr>");
        int blanks = month.atDay(1).getDayOfWeek().getValue() % 7;
        page.append("<td></td>".repeat(blanks));
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            boolean open = !day.isBefore(LocalDate.now()) && !Staff.onLeave(b, artist, day);
            page.append(open ? "<td class=\"open\" onclick=\"Android.showToast('" + day + "')\">" : "<td class=\"off\">")
                    .append(d).append("</td>").append((blanks + d) % 7 == 0 ? "</tr><tr>" : "");
        }
        return page.append("</tr></table></body></html>").toString();
    }

    /** A form field of the page's query or posted body (sent unencoded by the app), or "". */
    private static String field(SalonBackend.Call call, String key) {
        String form = (call.query == null ? "" : call.query) + "&" + new String(call.body, StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("(?:^|&)" + key + "=([^&]*)").matcher(form);
        return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8).trim() : "";
    }

    /**
     * The artist's free slots on a day, chronological: the salon's 30-minute grid minus the slots of the artist's
     * orders that day (cancelled ones free theirs), none on a leave day or a past day, and today only those from now on.
     */
    static List<JsonObject> free(SalonBackend b, SalonBackend.Call call, String artist, String date, String now) {
        return free(b, call, artist, date, now, null);
    }

    /** The same, counting the slots of the order being moved (except) as free. */
    static List<JsonObject> free(SalonBackend b, SalonBackend.Call call, String artist, String date, String now, JsonObject except) {
        List<JsonObject> free = new ArrayList<>();
        LocalDate day = day(date);
        if (day == null || day.isBefore(LocalDate.now()) || Staff.employee(b, call, artist) == null || Staff.onLeave(b, artist, day)) {
            return free;
        }
        List<String> taken = new ArrayList<>();
        for (JsonObject order : b.rows("orders", "X_EMPLOYEE_ID", artist)) {
            if (order != except && SalonBackend.s(order, "X_BOOK_DATE").equals(day.toString()) && !SalonBackend.s(order, "X_ORDER_STS").equals("c")) {
                taken.addAll(ids(SalonBackend.s(order, "X_SLOT_IDS")));
            }
        }
        LocalTime from = day.equals(LocalDate.now()) ? time(now) : LocalTime.MIN;
        for (JsonElement e : b.table("time_slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (!taken.contains(SalonBackend.s(slot, "X_TSID")) && !start(slot).isBefore(from)) {
                free.add(slot);
            }
        }
        free.sort(Comparator.comparing(Orders::start));
        return free;
    }

    private static JsonObject place(SalonBackend b, SalonBackend.Call call) {
        JsonObject customer = b.row("customers", "X_UID", call.s("P_CUSTID"));
        JsonObject artist = Staff.employee(b, call, call.s("P_EMPID"));
        List<JsonObject> items = items(call.s("P_PRODUCT_ARRAY"));
        List<JsonObject> slots = chosen(free(b, call, call.s("P_EMPID"), call.s("P_BOOKDATE"), LocalTime.now().toString()), call.s("P_BOOKTIME"));
        String method = SalonBackend.s(Settings.salon(b, call), "X_PAYMETHOD");
        String refusal = customer == null || !SalonBackend.s(customer, "SALON_ID").equals(call.salon()) ? "Select a customer"
                : artist == null || SalonBackend.s(artist, "X_ISMANG").equals("1") ? "Select an artist"
                : items.isEmpty() ? "The cart is empty"
                : slots == null ? "Select free time slots"
                : !ids(method).contains(call.s("P_METHOD")) ? "Select a payment method" : null;
        if (refusal != null) {
            return placed(false, refusal, "");
        }
        BigDecimal promo = amount(call.s("P_PROMOAMT"));
        JsonObject order = SalonBackend.obj("SALON_ID", call.salon(), "X_ORDTYPE", call.s("P_ORDTYPE").equals("W") ? "W" : "B",
                "X_CUSTOMER_ID", SalonBackend.s(customer, "X_UID"), "X_CUSTOMER_NAME", Staff.fullName(customer),
                "X_EMPLOYEE_ID", SalonBackend.s(artist, "X_EID"), "X_EMPLOYEE_NAME", SalonBackend.s(artist, "X_ENAME"),
                "X_BOOK_DATE", call.s("P_BOOKDATE"), "X_SLOT_IDS", String.join(", ", ids(call.s("P_BOOKTIME"))),
                "X_TIME", span(slots),
                "X_TIME1", String.valueOf(30 * slots.size()), "X_QTY", String.valueOf(items.size()),
                "X_DISCOUNT", "0", "X_SPEINS", call.s("P_PINS"), "X_PAY_MODE", call.s("P_METHOD"),
                "X_ORDER_STS", "o", "X_PROMOCD", call.s("P_PROMOCD"), "X_PROMODISC", plain(promo),
                "X_TOTBILL", plain(total(items).subtract(promo)), "X_ORDER_DATE", LocalDate.now().toString());
        order.add("X_SUB_ORDER_LIST", array(b, items));
        b.insert("orders", "X_ORDER_ID", order);
        return placed(true, "Order placed", SalonBackend.s(order, "X_ORDER_ID"));
    }

    /** The free slots named by a P_BOOKTIME list, in time order; null unless there are some and every one is free. */
    private static List<JsonObject> chosen(List<JsonObject> free, String csv) {
        List<JsonObject> slots = new ArrayList<>();
        for (String id : ids(csv)) {
            free.stream().filter(slot -> SalonBackend.s(slot, "X_TSID").equals(id)).forEach(slots::add);
        }
        slots.sort(Comparator.comparing(Orders::start));
        return slots.isEmpty() || slots.size() != ids(csv).size() ? null : slots;
    }

    /** An order's time as shown: "10:00 AM - 11:00 AM". */
    private static String span(List<JsonObject> slots) {
        return SalonBackend.s(slots.get(0), "X_TSFRTIME") + " - " + SalonBackend.s(slots.get(slots.size() - 1), "X_TSOUTTIME");
    }

    /** The bill draft of an open order (P1): its items, the promo taken at booking, the customer's balance as magnitude and sign. */
    private static JsonObject draft(SalonBackend b, JsonObject order) {
        JsonObject customer = b.row("customers", "X_UID", SalonBackend.s(order, "X_CUSTOMER_ID"));
        BigDecimal balance = amount(SalonBackend.s(customer, "X_CUSTBAL"));
        JsonArray items = order == null ? new JsonArray() : order.getAsJsonArray("X_SUB_ORDER_LIST");
        JsonObject draft = bill(SalonBackend.obj("X_CUSTID", SalonBackend.s(order, "X_CUSTOMER_ID"),
                "X_CUSTNM", Staff.fullName(customer), "X_EMPID", SalonBackend.s(order, "X_EMPLOYEE_ID"),
                "X_EMPMN", SalonBackend.s(order, "X_EMPLOYEE_NAME"), "X_TOTCARTAMT", plain(total(list(items))),
                "X_PROMOCD", SalonBackend.s(order, "X_PROMOCD"), "X_PROMODISC", SalonBackend.s(order, "X_PROMODISC"),
                "X_DISCOUNT", SalonBackend.s(order, "X_DISCOUNT"), "X_PENDINGAMT", plain(balance.abs()),
                "X_AMTTYPE", balance.signum() < 0 ? "m" : "p", "X_PREV_PEND", signed(balance),
                "X_PREV_PEND_TYPE", balance.signum() < 0 ? "m" : "p"));
        draft.add("X_ORDER_PRODUCT", items.deepCopy());
        return draft;
    }

    /**
     * Pays an open order (P3): keeps the bill as the screen computed it, replaces the order's items, marks it done,
     * records the payment (in the order's payment method) and leaves the customer owing grand total minus paid.
     */
    private static JsonObject pay(SalonBackend b, SalonBackend.Call call) {
        JsonObject order = order(b, call, call.s("P_ORDID"));
        List<JsonObject> items = items(call.s("P_PRODUCT_ARRAY"));
        BigDecimal paid = amount(call.s("P_AMTPAID"));
        BigDecimal grand = amount(call.s("P_GRANDTOT"));
        if (order == null || !Arrays.asList("o", "r").contains(SalonBackend.s(order, "X_ORDER_STS"))) {
            return placed(false, "This order cannot be billed", call.s("P_ORDID"));
        }
        if (items.isEmpty() || paid.signum() < 0 || call.s("P_GRANDTOT").isEmpty()) {
            return placed(false, "The bill needs its items, total and amount paid", call.s("P_ORDID"));
        }
        JsonObject customer = b.row("customers", "X_UID", SalonBackend.s(order, "X_CUSTOMER_ID"));
        BigDecimal before = amount(SalonBackend.s(customer, "X_CUSTBAL"));
        BigDecimal balance = grand.subtract(paid);
        String id = SalonBackend.s(order, "X_ORDER_ID");
        String today = LocalDate.now().toString();
        JsonObject method = b.row("payment_methods", "X_PID", SalonBackend.s(order, "X_PAY_MODE"));
        String mode = method == null ? call.s("P_BILLMODE") : SalonBackend.s(method, "X_PNAME");
        JsonObject bill = bill(SalonBackend.obj("X_ORDID", id, "SALON_ID", call.salon(), "X_BILLDT", today,
                "X_ORDER_DATE", call.s("P_ORDER_DATE"), "X_BILLMODE", mode, "X_QTY", String.valueOf(items.size()),
                "X_CUSTID", SalonBackend.s(order, "X_CUSTOMER_ID"), "X_CUSTNM", Staff.fullName(customer),
                "X_EMPID", SalonBackend.s(order, "X_EMPLOYEE_ID"), "X_EMPMN", SalonBackend.s(order, "X_EMPLOYEE_NAME"),
                "X_TOTCARTAMT", plain(amount(call.s("P_TOTBILL"))), "X_PRDNM", call.s("P_PRDNMS"),
                "X_PRDAMT", plain(amount(call.s("P_PRDAMT"))), "X_DISCOUNT", plain(amount(call.s("P_EXTADV"))),
                "X_PROMOCD", call.s("P_PROMOCD"), "X_PROMODISC", plain(amount(call.s("P_PROMOAMT"))),
                "X_TAXAMT", plain(amount(call.s("P_TAXAMT"))), "X_PENDINGAMT", plain(before.abs()),
                "X_PREV_PEND", signed(before), "X_PREV_PEND_TYPE", before.signum() < 0 ? "m" : "p", "X_GRANT", plain(grand),
                "X_APAID", plain(paid), "X_AMTPAID", plain(paid), "X_BALAMT", plain(balance.abs()),
                "X_AMTTYPE", balance.signum() < 0 ? "m" : "p", "X_CBALDUEDATE", call.s("P_BALDUE")));
        bill.add("X_ORDER_PRODUCT", array(b, items));
        b.table("bills").add(bill);
        for (String key : new String[] {"X_PROMOCD", "X_PROMODISC", "X_DISCOUNT", "X_TAXAMT", "X_PRDNM", "X_PRDAMT",
                "X_PREV_PEND", "X_PREV_PEND_TYPE", "X_AMTPAID", "X_AMTTYPE", "X_QTY"}) {
            order.add(key, bill.get(key).deepCopy());
        }
        order.addProperty("X_TOTBILL", SalonBackend.s(bill, "X_TOTCARTAMT"));
        order.addProperty("X_OUTSTA", SalonBackend.s(bill, "X_BALAMT"));
        order.addProperty("X_ORDER_STS", "d");
        order.add("X_SUB_ORDER_LIST", bill.get("X_ORDER_PRODUCT").deepCopy());
        if (paid.signum() > 0) {
            b.insert("payments", "X_PID", SalonBackend.obj("ORD_ID", id, "CUST_ID", SalonBackend.s(customer, "X_UID"),
                    "SALON_ID", call.salon(), "X_PAYDATE", today, "X_PAYDAMT", plain(paid), "X_PAYOPT", mode));
        }
        if (customer != null) {
            customer.addProperty("X_CUSTBAL", signed(balance));
        }
        return placed(true, "Bill saved", id);
    }

    /** This salon's order with that id, or null. */
    static JsonObject order(SalonBackend b, SalonBackend.Call call, String id) {
        JsonObject order = b.row("orders", "X_ORDER_ID", id);
        return order != null && SalonBackend.s(order, "SALON_ID").equals(call.salon()) ? order : null;
    }

    /** The items of P_PRODUCT_ARRAY, a list of single-quoted objects whose names are not escaped (server-api.md §0.3). */
    static List<JsonObject> items(String text) {
        List<JsonObject> items = new ArrayList<>();
        Matcher m = ITEM_FIELD.matcher(text);
        while (m.find()) {
            if (m.group(1).equals("P_SPDID")) {
                items.add(new JsonObject());
            }
            if (!items.isEmpty()) {
                items.get(items.size() - 1).addProperty(m.group(1), m.group(2));
            }
        }
        items.removeIf(item -> amount(SalonBackend.s(item, "P_OCNT")).signum() <= 0 || SalonBackend.s(item, "P_SPDPRICE").isEmpty());
        return items;
    }

    /** Items as kept (ViewBillProductList), each with a new X_OHSID and its place in the order. */
    private static JsonArray array(SalonBackend b, List<JsonObject> items) {
        int last = 0;
        for (JsonElement order : b.table("orders")) {
            for (JsonElement item : order.getAsJsonObject().getAsJsonArray("X_SUB_ORDER_LIST")) {
                last = Math.max(last, Integer.parseInt(SalonBackend.s(item.getAsJsonObject(), "X_OHSID")));
            }
        }
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(SalonBackend.obj("X_OHSID", String.valueOf(++last), "X_ORDER_SUBID", String.valueOf(array.size() + 1),
                    "X_SPD_ID", SalonBackend.s(item, "P_SPDID"), "X_SPD_FLAG", SalonBackend.s(item, "P_SPDFLG"),
                    "X_SPD_NAME", SalonBackend.s(item, "P_SPDNAME"), "X_SPD_CNT", plain(amount(SalonBackend.s(item, "P_OCNT"))),
                    "X_SPD_PRICE", plain(amount(SalonBackend.s(item, "P_SPDPRICE")))));
        }
        return array;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject item = e.getAsJsonObject();
            items.add(SalonBackend.obj("P_OCNT", SalonBackend.s(item, "X_SPD_CNT"), "P_SPDPRICE", SalonBackend.s(item, "X_SPD_PRICE")));
        }
        return items;
    }

    /** Σ count × unit price. */
    private static BigDecimal total(List<JsonObject> items) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject item : items) {
            total = total.add(amount(SalonBackend.s(item, "P_OCNT")).multiply(amount(SalonBackend.s(item, "P_SPDPRICE"))));
        }
        return total;
    }

    private static JsonObject bill(JsonObject row) {
        for (String key : BILL) {
            row.addProperty(key, SalonBackend.s(row, key));
        }
        for (String key : BILL_AMOUNTS) {
            row.addProperty(key, SalonBackend.s(row, key).isEmpty() ? "0" : SalonBackend.s(row, key));
        }
        row.add("X_ORDER_PRODUCT", new JsonArray());
        return row;
    }

    /** An amount as sent ("+120", "650.0", "" = 0). */
    static BigDecimal amount(String text) {
        BigDecimal amount = Customers.amount(text);
        return amount == null ? BigDecimal.ZERO : amount;
    }

    static String plain(BigDecimal amount) {
        return Customers.plain(amount);
    }

    /** A balance as the customers table keeps it: "+500" owed, "-100" in credit, "0". */
    static String signed(BigDecimal amount) {
        return (amount.signum() > 0 ? "+" : "") + plain(amount);
    }

    static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>(Arrays.asList(csv.trim().split("\\s*,\\s*")));
        ids.removeIf(String::isEmpty);
        return ids;
    }

    static LocalDate day(String date) {
        return day(date, DateTimeFormatter.ISO_LOCAL_DATE);
    }

    static LocalDate day(String date, DateTimeFormatter format) {
        try {
            return LocalDate.parse(date, format);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LocalTime time(String now) {
        try {
            return LocalTime.parse(now);
        } catch (RuntimeException e) {
            return LocalTime.now();
        }
    }

    private static LocalTime start(JsonObject slot) {
        return LocalTime.parse(SalonBackend.s(slot, "X_TSFRTIME"), SLOT);
    }

    private static JsonObject walkIn(boolean ok, String id, String message) {
        JsonObject answer = SalonBackend.status(ok, message);
        answer.addProperty("XCID", id);
        return answer;
    }

    private static JsonObject placed(boolean ok, String message, String id) {
        JsonObject answer = SalonBackend.status(ok, message);
        answer.addProperty("XORDID", id);
        return answer;
    }
}
