// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;

/** The static lookup lists (server-api.md §17), each a seed table answered under its list key. */
final class Lookups {

    private Lookups() {
    }

    static void register(final SalonBackend b) {
        lookup(b, "salonapp_get_payment_method.php", "X_PAY_LIST", "payment_methods");
        lookup(b, "salonapp_get_salon_time_slot.php", "X_TIME_SLOT", "time_slots");
        lookup(b, "salonapp_get_state.php", "X_STATE_LIST", "states");
        lookup(b, "salonapp_get_skill.php", "X_SKILL_LIST", "skills");
        lookup(b, "salonapp_get_color_code.php", "X_COLOR_LIST", "colours");
        lookup(b, "salonapp_get_reason.php", "X_REASON_LIST", "leave_reasons");
        lookup(b, "salonapp_get_skin_list.php", "X_PERSONAL_SKIN_TYPE", "skin_types");
        lookup(b, "salonapp_get_skin_tone.php", "X_PERSONAL_TONE", "skin_tones");
        lookup(b, "salonapp_get_personal_skin_problem.php", "X_PERSONAL_PROBLEM", "skin_problems");
        lookup(b, "salonapp_get__hair_type.php", "X_HAIR_TYPE", "hair_types");
        lookup(b, "salonapp_get_hair_color.php", "X_HAIR_COLOR", "hair_colours");
        lookup(b, "salonapp_get_hair_thikness.php", "X_HAIR_THIKNESS", "hair_thickness");
        lookup(b, "salonapp_get_hair_problem.php", "X_HAIR_PROBLEM", "hair_problems");
        lookup(b, "salonapp_get_customer_occupation.php", "X_PROFESSIONAL_OCCUPATION", "occupations");
        lookup(b, "salonapp_get_customer_job.php", "X_PROFESSIONAL_JOB", "jobs");
        lookup(b, "salonapp_get_customer_estatus.php", "X_PROFESSIONAL_ESTATUS", "economic_status");
        lookup(b, "salonapp_get_weekdays_list.php", "X_PROFESSIONAL_WDAYS", "weekdays");
        lookup(b, "salonapp_get_customer_allergy_list.php", "X_ALLERGY", "allergies");
        b.on("salonapp_get_city.php", call -> {
            JsonArray cities = new JsonArray();
            for (com.google.gson.JsonObject city : b.rows("cities", "STATE_ID", call.s("STATE_ID"))) {
                cities.add(SalonBackend.obj("X_CITYID", SalonBackend.s(city, "X_CITYID"), "X_CITYNM", SalonBackend.s(city, "X_CITYNM")));
            }
            return SalonBackend.list("X_CITY_LIST", cities);
        });
    }

    private static void lookup(final SalonBackend b, String name, final String key, final String table) {
        b.on(name, call -> SalonBackend.list(key, b.table(table)));
    }
}
