// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/** The salon's catalogue (services, packages, deals, products) and the cart's promo codes (server-api.md §11a, P4). */
final class Catalogue {

    private Catalogue() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_service.php", call -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : b.rows("service_categories", "SALON_ID", call.salon())) {
                JsonArray subs = new JsonArray();
                for (JsonObject sub : b.rows("service_subcategories", "X_PARENT_ID", SalonBackend.s(category, "X_CAT_ID"))) {
                    JsonObject s = sub.deepCopy();
                    JsonArray services = new JsonArray();
                    b.rows("services", "X_PARENT_ID", SalonBackend.s(sub, "X_SUBCAT_ID")).forEach(services::add);
                    s.add("X_SERVICES", services);
                    subs.add(s);
                }
                JsonObject c = category.deepCopy();
                c.add("X_SUBCAT", subs);
                categories.add(c);
            }
            return SalonBackend.list("MAINCAT", categories);
        });
        b.on("salonapp_package.php", call -> {
            JsonArray packages = new JsonArray();
            for (JsonObject row : b.rows("packages", "SALON_ID", call.salon())) {
                // what a package holds is worked out from its services: names, minutes, their full price, the saving
                JsonObject p = row.deepCopy();
                StringBuilder names = new StringBuilder();
                int minutes = 0;
                BigDecimal amount = BigDecimal.ZERO;
                for (JsonObject item : b.rows("package_services", "X_PKG_ID", SalonBackend.s(row, "X_PKG_ID"))) {
                    JsonObject service = b.row("services", "X_SERVICE_ID", SalonBackend.s(item, "X_SERVICE_ID"));
                    names.append(names.length() == 0 ? "" : ",").append(SalonBackend.s(service, "X_SERVICE_NAME"));
                    minutes += Integer.parseInt(SalonBackend.s(service, "X_TIME"));
                    amount = amount.add(new BigDecimal(SalonBackend.s(service, "X_PRICE")));
                }
                BigDecimal price = new BigDecimal(SalonBackend.s(row, "X_PKG_FINAL_BILL"));
                p.addProperty("X_PKG_SERVICES", names.toString());
                p.addProperty("X_PKG_TIME", String.valueOf(minutes));
                p.addProperty("X_PKG_AMT", amount.toPlainString());
                p.addProperty("X_PKG_TO", amount.toPlainString());
                p.addProperty("X_PKG_SAVING", amount.subtract(price).toPlainString());
                p.addProperty("X_PKG_FINAL_SAVING", amount.subtract(price).toPlainString());
                packages.add(p);
            }
            return SalonBackend.list("PACKAGE_LI", packages);
        });
        b.on("salonapp_get_deals.php", call -> listOf("DEAL_LI", b.rows("deals", "SALON_ID", call.salon())));
        b.on("salonapp_get_product.php", call -> listOf("PRODUCT_LI", b.rows("products", "SALON_ID", call.salon())));
        b.on("salonapp_get_pramo_validate.php", call -> promo(b, call));
    }

    private static JsonObject listOf(String key, Iterable<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return SalonBackend.list(key, list);
    }

    /** A promo code: known to the salon, inside its dates, the cart at least its minimum; p = percent (capped), else flat. */
    static JsonObject promo(SalonBackend b, SalonBackend.Call call) {
        JsonObject code = null;
        for (JsonObject row : b.rows("promo_codes", "SALON_ID", call.salon())) {
            if (SalonBackend.s(row, "X_PROMO_CODE").equalsIgnoreCase(call.s("CUP_CODE"))) {
                code = row;
            }
        }
        if (code == null) {
            return answer(false, "Invalid promo code", "0");
        }
        LocalDate today;
        try {
            today = LocalDate.parse(call.s("C_DATE"), DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            today = LocalDate.now();
        }
        if (today.isBefore(LocalDate.parse(SalonBackend.s(code, "X_FROM"))) || today.isAfter(LocalDate.parse(SalonBackend.s(code, "X_TO")))) {
            return answer(false, "This promo code has expired", "0");
        }
        BigDecimal total = new BigDecimal(call.s("F_TOTAL").isEmpty() ? "0" : call.s("F_TOTAL"));
        BigDecimal min = new BigDecimal(SalonBackend.s(code, "X_MIN_CART"));
        if (total.compareTo(min) < 0) {
            return answer(false, "Promo code needs a cart of at least " + min.toPlainString(), "0");
        }
        BigDecimal value = new BigDecimal(SalonBackend.s(code, "X_DISCOUNT"));
        BigDecimal discount = "p".equals(SalonBackend.s(code, "X_TYPE"))
                ? total.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : value;
        BigDecimal cap = new BigDecimal(SalonBackend.s(code, "X_CAP"));
        if (cap.signum() > 0) {
            discount = discount.min(cap);
        }
        discount = discount.min(total).stripTrailingZeros();
        return answer(true, "Promo code applied", discount.toPlainString());
    }

    private static JsonObject answer(boolean ok, String message, String discount) {
        JsonObject o = SalonBackend.status(ok, message);
        o.addProperty("XDISC_AMT", discount);
        return o;
    }
}
