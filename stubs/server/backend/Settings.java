package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/** The salon's settings and payment methods (server-api.md §3). */
final class Settings {

    private Settings() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_salon_new.php", call -> salon(b, call));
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
    }

    static JsonObject salon(SalonBackend b, SalonBackend.Call call) {
        return b.row("salons", "X_SALON_ID", call.salon());
    }
}
