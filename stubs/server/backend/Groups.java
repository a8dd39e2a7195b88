// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The salon's customer groups (server-api.md §8): "groups" rows and "group_members" rows (X_GRID, X_CID). */
final class Groups {

    /** The filter's fields (AddFilterForGroup) that hold ticked ids, and the profile key each is matched against. */
    private static final String[] ID_FILTERS = {"P_JOBSPA", "X_PJID", "P_ECOSTATUS", "X_PEID", "P_HAIRPROB", "X_HPID",
            "P_SKINPOB", "X_SKPID", "P_WEEKLYOFF", "X_PWID"};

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
        b.on("salonapp_get_group_member_list.php", call -> members(b, call));
        b.on("salonapp_create_single_group_member.php", call -> {
            JsonObject group = group(b, call);
            JsonObject customer = b.row("customers", "X_UID", call.s("P_CUSTID"));
            if (group == null || customer == null || !SalonBackend.s(customer, "SALON_ID").equals(call.salon())) {
                return SalonBackend.status(false, "No such group or customer");
            }
            if (ids(b, call.s("P_GROUPID")).contains(call.s("P_CUSTID"))) {
                return SalonBackend.status(false, "The customer is already in the group");
            }
            b.table("group_members").add(SalonBackend.obj("X_GRID", call.s("P_GROUPID"), "X_CID", call.s("P_CUSTID")));
            return SalonBackend.status(true, "Member added");
        });
        b.on("salonapp_delete_group_member.php", call -> {
            JsonObject member = group(b, call) == null ? null : member(b, call.s("P_GROUPID"), call.s("P_CUSTID"));
            if (member == null) {
                return SalonBackend.status(false, "The customer is not in the group");
            }
            b.table("group_members").remove(member);
            return SalonBackend.status(true, "Member removed");
        });
        b.on("salonapp_update_group.php", call -> {
            JsonObject group = group(b, call);
            if (group == null || call.s("P_GROUPNM").isEmpty()) {
                return SalonBackend.status(false, group == null ? "No such group" : "Enter the group name");
            }
            group.addProperty("X_GRNAME", call.s("P_GROUPNM"));
            group.addProperty("X_GRDESC", call.s("P_GROUPDESC"));
            return SalonBackend.status(true, "Group updated");
        });
        b.on("salonapp_delete_group.php", call -> {
            if (group(b, call) == null) {
                return SalonBackend.status(false, "No such group");
            }
            b.delete("groups", "X_GRID", call.s("P_GROUPID"));
            b.delete("group_members", "X_GRID", call.s("P_GROUPID"));
            return SalonBackend.status(true, "Group deleted");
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
        b.on("salonapp_get_group_filter.php", call -> {
            JsonArray found = new JsonArray();
            for (JsonObject customer : b.rows("customers", "SALON_ID", call.salon())) {
                if (matches(customer, call)) {
                    found.add(member(customer));
                }
            }
            JsonObject answer = SalonBackend.obj("X_STS", "1", "X_MSG", found.size() == 0 ? "No customers found" : "",
                    "X_ARRAYCNT", String.valueOf(found.size()));
            answer.add("X_GROUP_CUSTOMER", found);
            return answer;
        });
        b.on("salonapp_create_group_with_member.php", call -> {
            if (call.s("P_GROUPNM").isEmpty()) {
                return SalonBackend.status(false, "Enter the group name");
            }
            for (JsonObject group : b.rows("groups", "SALON_ID", call.salon())) {
                if (SalonBackend.s(group, "X_GRNAME").equalsIgnoreCase(call.s("P_GROUPNM"))) {
                    return SalonBackend.status(false, "A group with this name exists");
                }
            }
            List<String> customers = new ArrayList<>();
            for (String id : new LinkedHashSet<>(Arrays.asList(call.s("P_CUSTIDS").split("\\s*,\\s*")))) {
                JsonObject customer = b.row("customers", "X_UID", id);
                if (customer != null && SalonBackend.s(customer, "SALON_ID").equals(call.salon())) {
                    customers.add(id);
                }
            }
            if (customers.isEmpty()) {
                return SalonBackend.status(false, "Select at least one customer");
            }
            JsonObject group = b.insert("groups", "X_GRID", SalonBackend.obj("SALON_ID", call.salon(), "X_GRNAME", call.s("P_GROUPNM"),
                    "X_GRDESC", call.s("P_GROUPDESC")));
            for (String id : customers) {
                b.table("group_members").add(SalonBackend.obj("X_GRID", SalonBackend.s(group, "X_GRID"), "X_CID", id));
            }
            return SalonBackend.status(true, "Group created");
        });
    }

    /** The members of the groups named by P_GROUPID (one id, or a comma list), each customer once (GroupDetailsList). */
    static JsonObject members(SalonBackend b, SalonBackend.Call call) {
        List<String> names = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        Set<String> customers = new LinkedHashSet<>();
        for (String id : call.s("P_GROUPID").split("\\s*,\\s*")) {
            JsonObject group = b.row("groups", "X_GRID", id);
            if (group != null && SalonBackend.s(group, "SALON_ID").equals(call.salon())) {
                names.add(SalonBackend.s(group, "X_GRNAME"));
                descriptions.add(SalonBackend.s(group, "X_GRDESC"));
                customers.addAll(ids(b, id));
            }
        }
        JsonArray list = new JsonArray();
        for (String id : customers) {
            list.add(member(b.row("customers", "X_UID", id)));
        }
        JsonObject answer = SalonBackend.obj("X_GROUPID", call.s("P_GROUPID"), "X_GROUPNM", String.join(", ", names),
                "X_GROUPDESC", String.join(", ", descriptions));
        answer.add("GROUP_MEMBER_ARRAY", list);
        return answer;
    }

    /** A member row (CustomerFilterNameList). */
    private static JsonObject member(JsonObject customer) {
        return SalonBackend.obj("X_CID", SalonBackend.s(customer, "X_UID"),
                "X_CNM", (SalonBackend.s(customer, "X_UFNAME") + " " + SalonBackend.s(customer, "X_ULNAME")).trim(),
                "X_CMOB", SalonBackend.s(customer, "X_UMOB"));
    }

    private static JsonObject member(SalonBackend b, String group, String customer) {
        for (JsonObject member : b.rows("group_members", "X_GRID", group)) {
            if (SalonBackend.s(member, "X_CID").equals(customer)) {
                return member;
            }
        }
        return null;
    }

    /** The group named by P_GROUPID, if it is one of this salon's. */
    private static JsonObject group(SalonBackend b, SalonBackend.Call call) {
        JsonObject group = b.row("groups", "X_GRID", call.s("P_GROUPID"));
        return group != null && SalonBackend.s(group, "SALON_ID").equals(call.salon()) ? group : null;
    }

    /** The ids of a group's customers. */
    private static List<String> ids(SalonBackend b, String group) {
        List<String> ids = new ArrayList<>();
        for (JsonObject member : b.rows("group_members", "X_GRID", group)) {
            ids.add(SalonBackend.s(member, "X_CID"));
        }
        return ids;
    }

    /** Whether a customer passes every filter given: an empty field does not filter; ticked ids are alternatives. */
    private static boolean matches(JsonObject customer, SalonBackend.Call call) {
        if (!call.s("P_GENDER").isEmpty() && !call.s("P_GENDER").equalsIgnoreCase(SalonBackend.s(customer, "X_GENDER"))) {
            return false;
        }
        if (!call.s("P_MSTATUS").isEmpty() && !call.s("P_MSTATUS").equalsIgnoreCase(SalonBackend.s(customer, "X_MSTATUS"))) {
            return false;
        }
        if (!call.s("P_AGE").isEmpty() && !call.s("P_AGE").equals(age(SalonBackend.s(customer, "X_UBDATE")))) {
            return false;
        }
        for (int i = 0; i < ID_FILTERS.length; i += 2) {
            String ticked = call.s(ID_FILTERS[i]);
            if (!ticked.isEmpty() && !Arrays.asList(ticked.split("\\s*,\\s*")).contains(SalonBackend.s(customer, ID_FILTERS[i + 1]))) {
                return false;
            }
        }
        return true;
    }

    /** The age in whole years today of a birth date dd-MM-yyyy; "" when there is none. */
    private static String age(String birthDate) {
        try {
            LocalDate born = LocalDate.parse(birthDate, DateTimeFormatter.ofPattern("d-M-yyyy"));
            return String.valueOf(Period.between(born, LocalDate.now()).getYears());
        } catch (DateTimeParseException e) {
            return "";
        }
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
