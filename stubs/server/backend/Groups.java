package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** The salon's customer groups (server-api.md §8): "groups" rows and "group_members" rows (X_GRID, X_CID). */
final class Groups {

    private Groups() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_group_list.php", call -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : b.rows("groups", "SALON_ID", call.salon())) {
                groups.add(SalonBackend.obj("X_GRID", SalonBackend.s(group, "X_GRID"), "X_GRNAME", SalonBackend.s(group, "X_GRNAME"),
                        "X_GRDESC", SalonBackend.s(group, "X_GRDESC")));
            }
            JsonObject answer = SalonBackend.status(true, "");
            answer.add("GROUP_LIST", groups);
            return answer;
        });
        b.on("salonapp_group_customer.php", call -> {
            JsonObject customer = b.row("customers", "X_UID", call.s("P_CUSTID"));
            if (customer == null || !SalonBackend.s(customer, "SALON_ID").equals(call.salon())) {
                return SalonBackend.status(false, "No such customer");
            }
            b.delete("group_members", "X_CID", call.s("P_CUSTID"));
            for (String id : new LinkedHashSet<>(Arrays.asList(call.s("P_GROUPIDS").split("\\s*,\\s*")))) {
                JsonObject group = b.row("groups", "X_GRID", id);
                if (group != null && SalonBackend.s(group, "SALON_ID").equals(call.salon())) {
                    b.table("group_members").add(SalonBackend.obj("X_GRID", id, "X_CID", call.s("P_CUSTID")));
                }
            }
            return SalonBackend.status(true, "Groups saved");
        });
    }

    /** The ids of the groups a customer is in, comma separated (the profile's X_GROUPS). */
    static String of(SalonBackend b, String customerId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject member : b.rows("group_members", "X_CID", customerId)) {
            ids.add(SalonBackend.s(member, "X_GRID"));
        }
        return String.join(",", ids);
    }
}
