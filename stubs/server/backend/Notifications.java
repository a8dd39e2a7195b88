// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The salon's scheduled notifications to its customers (server-api.md §9): "notifications" rows keeping the date and
 * time as X_WHEN (yyyy-MM-dd HH:mm), the recipients as X_CUSTIDS. Whether one is still "Scheduled" or "Past" is
 * worked out from X_WHEN against now.
 */
final class Notifications {

    private static final List<String> TYPES = Arrays.asList("Packages", "Deal", "Payment", "Due", "Product");
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** A date (d-M-yyyy or yyyy-M-d) then a time (H:m, optional seconds, optional AM/PM), as the app's screens send them. */
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{1,4})-(\\d{1,2})-(\\d{1,4})[ :T]+(\\d{1,2}):(\\d{1,2})(?::\\d{1,2})?\\s*([AaPp][Mm])?");

    private Notifications() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_send_notification_list.php", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : b.rows("notifications", "SALON_ID", call.salon())) {
                LocalDateTime when = LocalDateTime.parse(SalonBackend.s(row, "X_WHEN"), WHEN);
                list.add(SalonBackend.obj("X_NOID", SalonBackend.s(row, "X_NOID"), "X_NOTITLE", SalonBackend.s(row, "X_NOTITLE"),
                        "X_NODESC", SalonBackend.s(row, "X_NODESC"), "X_TYPE", SalonBackend.s(row, "X_TYPE"),
                        "X_DATE", when.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                        "X_TIME", when.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)),
                        "X_NOTISTS", when.isAfter(LocalDateTime.now()) ? "Scheduled" : "Past",
                        "X_CUSTIDS", SalonBackend.s(row, "X_CUSTIDS")));
            }
            JsonObject answer = SalonBackend.status(true, "");
            answer.addProperty("X_ARRAYCNT", String.valueOf(list.size()));
            answer.add("NOTIFICATION_LI", list);
            return answer;
        });
        b.on("salonapp_create_notification_list.php", call -> {
            LocalDateTime when = when(call.s("P_DATETIME"));
            List<String> customers = new ArrayList<>();
            for (String id : new LinkedHashSet<>(Arrays.asList(call.s("P_CUSTIDS").split("\\s*,\\s*")))) {
                JsonObject customer = b.row("customers", "X_UID", id);
                if (customer != null && SalonBackend.s(customer, "SALON_ID").equals(call.salon())) {
                    customers.add(id);
                }
            }
            String wrong = check(call.s("P_TITLE"), call.s("P_OPTION"), when);
            if (wrong == null && customers.isEmpty()) {
                wrong = "Select at least one customer";
            }
            if (wrong != null) {
                return SalonBackend.status(false, wrong);
            }
            b.insert("notifications", "X_NOID", SalonBackend.obj("SALON_ID", call.salon(), "X_NOTITLE", call.s("P_TITLE"),
                    "X_NODESC", call.s("P_DESC"), "X_TYPE", call.s("P_OPTION"), "X_WHEN", when.format(WHEN),
                    "X_CUSTIDS", String.join(",", customers)));
            return SalonBackend.status(true, "Notification created");
        });
        b.on("salonapp_update_notification.php", call -> {
            JsonObject row = notification(b, call, "P_NOTIID");
            LocalDateTime when = when(call.s("P_NOTIDT"));
            String wrong = row == null ? "No such notification" : check(call.s("P_NOTITITLE"), call.s("P_NOTITYPE"), when);
            if (wrong != null) {
                return SalonBackend.status(false, wrong);
            }
            row.addProperty("X_NOTITLE", call.s("P_NOTITITLE"));
            row.addProperty("X_NODESC", call.s("P_NOTIDESC"));
            row.addProperty("X_TYPE", call.s("P_NOTITYPE"));
            row.addProperty("X_WHEN", when.format(WHEN));
            return SalonBackend.status(true, "Notification updated");
        });
        b.on("salonapp_delete_send_notification_list.php", call -> {
            if (notification(b, call, "P_NOTID") == null) {
                return SalonBackend.status(false, "No such notification");
            }
            b.delete("notifications", "X_NOID", call.s("P_NOTID"));
            return SalonBackend.status(true, "Notification deleted");
        });
        b.on("salonapp_get_group_notification_member_list.php", call -> Groups.members(b, call));
    }

    /** What is wrong with a notification's title, type and date and time; null when nothing is. */
    private static String check(String title, String type, LocalDateTime when) {
        if (title.isEmpty()) {
            return "Enter the title";
        }
        if (!TYPES.contains(type)) {
            return "Select the type of notification";
        }
        return when == null ? "Select the date and time" : null;
    }

    /** The date and time the app sent, or null when it is none. */
    private static LocalDateTime when(String text) {
        Matcher m = DATE_TIME.matcher(text);
        if (!m.matches()) {
            return null;
        }
        boolean yearFirst = m.group(1).length() == 4;
        int hour = Integer.parseInt(m.group(4));
        if (m.group(6) != null) {
            hour = hour % 12 + (m.group(6).equalsIgnoreCase("pm") ? 12 : 0);
        }
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(yearFirst ? 1 : 3)), Integer.parseInt(m.group(2)),
                    Integer.parseInt(m.group(yearFirst ? 3 : 1)), hour, Integer.parseInt(m.group(5)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** The notification whose id is under the given key, if it is one of this salon's. */
    private static JsonObject notification(SalonBackend b, SalonBackend.Call call, String key) {
        JsonObject row = b.row("notifications", "X_NOID", call.s(key));
        return row != null && SalonBackend.s(row, "SALON_ID").equals(call.salon()) ? row : null;
    }
}
