// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The salon's employees, their skills, leaves and reviews (server-api.md §10), and the customer dropdown (D2).
 * Tables: "employees" (EmployeeListModel keys + SALON_ID), "employee_skills" (one row per employee and skill),
 * "leaves" (one row per leave day: X_LID shared by the days of one request, X_EMPID, X_LDATE as dd-MM-yyyy, X_LTYPE,
 * X_RID and its X_REASON text, X_COMMENT, X_WEEKFLAG "1" on the employee's weekly off), "reviews".
 */
final class Staff {

    /** Every key of an employee row (EmployeeListModel). */
    static final String[] EMPLOYEE = {"X_EID", "X_ENAME", "X_EFNAME", "X_EMNAME", "X_ELNAME", "X_EADDRESS1", "X_EADDRESS2",
            "X_ESTATEID", "X_ESTATENM", "X_ECITYID", "X_eCITYNM", "X_EPINCODE", "X_EGENDER", "X_EMSTATUS", "X_EMOBILE",
            "X_EEMAIL", "X_EIMG", "X_EALTNO", "X_EREFBY", "X_EADHAR", "X_EMPWOFF", "X_EMPIN", "X_EMPOUT", "X_EMPJOIN_DATE",
            "X_EMPEND_DATE", "X_EMPBIRTH_DATE", "X_EMPCOLORCD", "X_EMPMAXDT", "X_ISMANG"};
    /** What a create or update sends (P_ key) and where it is kept. */
    private static final String[] FIELDS = {"P_FNAME", "X_EFNAME", "P_MNAME", "X_EMNAME", "P_LNAME", "X_ELNAME",
            "P_MOBILE", "X_EMOBILE", "P_APHNO", "X_EALTNO", "P_EMAIL", "X_EEMAIL", "P_ADD1", "X_EADDRESS1", "P_ADD2",
            "X_EADDRESS2", "P_PINCODE", "X_EPINCODE", "P_REFBY", "X_EREFBY", "P_EMP_IMG", "X_EIMG", "P_MSTATUS", "X_EMSTATUS",
            "P_CCODE", "X_EMPCOLORCD"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("d-M-yyyy");

    private Staff() {
    }

    static void register(final SalonBackend b) {
        b.on("salonapp_get_employee.php", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject employee : b.rows("employees", "SALON_ID", call.salon())) {
                list.add(shown(employee));
            }
            return SalonBackend.list("X_EMPLOYEE_LIST", list);
        });
        b.on("salonapp_get_employee_profile.php", call -> shown(employee(b, call, call.s("P_EMPID"))));
        b.on("salonapp_create_employee.php", call -> {
            if (call.s("P_FNAME").isEmpty() || call.s("P_MOBILE").isEmpty()) {
                return SalonBackend.status(false, "First name and mobile number are needed");
            }
            for (JsonObject other : b.rows("employees", "X_EMOBILE", call.s("P_MOBILE"))) {
                if (SalonBackend.s(other, "SALON_ID").equals(call.salon())) {
                    return SalonBackend.status(false, "An employee with this mobile number exists");
                }
            }
            JsonObject salon = Settings.salon(b, call);
            JsonObject employee = shown(null);
            employee.addProperty("SALON_ID", call.salon());
            employee.addProperty("X_ISMANG", call.s("P_ISMAG").equals("1") ? "1" : "0");
            employee.addProperty("X_EMPMAXDT", SalonBackend.s(salon, "X_EMPMAXDT"));
            employee.addProperty("X_EMPIN", SalonBackend.s(salon, "X_INTIME"));
            employee.addProperty("X_EMPOUT", SalonBackend.s(salon, "X_OUTTIME"));
            keep(b, call, employee);
            b.insert("employees", "X_EID", employee);
            // the add dialog sends its skill choice as "[{'P_SKILL':id,'P_PROLEVEL':level}]" in P_EMPWOFF
            try {
                for (JsonElement e : JsonParser.parseString(call.s("P_EMPWOFF").replace('\'', '"')).getAsJsonArray()) {
                    addSkill(b, employee, SalonBackend.s(e.getAsJsonObject(), "P_SKILL"), SalonBackend.s(e.getAsJsonObject(), "P_PROLEVEL"));
                }
            } catch (RuntimeException notSkills) {
                // a weekday name (kept by keep) or nothing
            }
            return SalonBackend.status(true, "Employee " + SalonBackend.s(employee, "X_ENAME") + " added");
        });
        b.on("salonapp_update_employee.php", call -> {
            JsonObject employee = employee(b, call, call.s("P_EMPID"));
            if (employee == null) {
                return SalonBackend.status(false, "No such employee");
            }
            if (call.s("P_FNAME").isEmpty() || call.s("P_MOBILE").isEmpty()) {
                return SalonBackend.status(false, "First name and mobile number are needed");
            }
            keep(b, call, employee);
            return SalonBackend.status(true, "Employee updated");
        });
        b.on("salonapp_delete_employee.php", call -> {
            JsonObject employee = employee(b, call, call.s("P_EID"));
            if (employee == null) {
                return SalonBackend.status(false, "No such employee");
            }
            b.table("employees").remove(employee);
            b.delete("employee_skills", "X_EMPID", SalonBackend.s(employee, "X_EID"));
            return SalonBackend.status(true, "Employee " + SalonBackend.s(employee, "X_ENAME") + " deleted");
        });

        b.on("salonapp_get_employee_skil_list.php", call -> {
            JsonArray list = new JsonArray();
            if (employee(b, call, call.s("P_EMPID")) != null) {
                for (JsonObject skill : b.rows("employee_skills", "X_EMPID", call.s("P_EMPID"))) {
                    list.add(skill);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("X_EMPLOYEE_SKILL_LIST", list);
            return answer;
        });
        b.on("salonapp_create_skill.php", call -> {
            JsonObject employee = employee(b, call, call.s("P_EMPID"));
            String refusal = employee == null ? "No such employee" : addSkill(b, employee, call.s("P_SKID"), call.s("P_PLEVEL"));
            return SalonBackend.status(refusal == null, refusal == null ? "Skill added" : refusal);
        });
        b.on("salonapp_delete_employee_skill.php", call -> {
            JsonObject skill = b.row("employee_skills", "X_SKPKID", call.s("P_SKPKID"));
            if (skill == null || employee(b, call, SalonBackend.s(skill, "X_EMPID")) == null) {
                return SalonBackend.status(false, "No such skill");
            }
            b.table("employee_skills").remove(skill);
            return SalonBackend.status(true, "Skill deleted");
        });

        b.on("salonapp_get_employee_leave.php", call -> {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject day : b.rows("leaves", "X_EMPID", call.s("P_EMPID"))) {
                if (SalonBackend.s(day, "SALON_ID").equals(call.salon())
                        && date(SalonBackend.s(day, "X_LDATE")).toString().startsWith(call.s("P_CMONTH"))) {
                    days.add(day);
                }
            }
            days.sort(Comparator.comparing(day -> date(SalonBackend.s(day, "X_LDATE"))));
            JsonArray list = new JsonArray();
            days.forEach(list::add);
            JsonObject answer = new JsonObject();
            answer.add("LEAVE_ARRAY_LI", list);
            return answer;
        });
        b.on("salonapp_create_employee_leave.php", call -> {
            JsonObject employee = employee(b, call, call.s("P_EMP_ID"));
            LocalDate from = date(call.s("P_FDATE"));
            LocalDate to = date(call.s("P_TDATE"));
            if (employee == null || from == null || to == null || to.isBefore(from)) {
                return SalonBackend.status(false, employee == null ? "No such employee" : "The dates are not a valid range");
            }
            JsonObject reason = b.row("leave_reasons", "X_RID", call.s("P_RESION"));
            String id = String.valueOf(nextLeaveId(b));
            List<String> taken = new ArrayList<>();
            int added = 0;
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                if (onLeave(b, SalonBackend.s(employee, "X_EID"), day)) {
                    taken.add(DAY.format(day));
                    continue;
                }
                String weekday = day.getDayOfWeek().toString();
                b.table("leaves").add(SalonBackend.obj("X_LID", id, "X_EMPID", SalonBackend.s(employee, "X_EID"),
                        "X_EMPNM", SalonBackend.s(employee, "X_ENAME"), "X_LDATE", DAY.format(day), "X_LTYPE", call.s("P_LTYPE"),
                        "X_WEEKFLAG", weekday.equalsIgnoreCase(SalonBackend.s(employee, "X_EMPWOFF")) ? "1" : "0",
                        "X_RID", SalonBackend.s(reason, "X_RID"), "X_REASON", SalonBackend.s(reason, "X_REASON"),
                        "X_COMMENT", call.s("P_COMMENT"), "SALON_ID", call.salon()));
                added++;
            }
            if (taken.isEmpty()) {
                return SalonBackend.status(true, "Leave added for " + added + (added == 1 ? " day" : " days"));
            }
            return SalonBackend.obj("XSTS", "2", "XMSG", (added == 0 ? "No leave added: " : "Leave added for " + added
                    + (added == 1 ? " day; " : " days; ")) + "already on leave on " + String.join(", ", taken));
        });
        b.on("salonapp_delete_employee_leave.php", call -> {
            for (JsonObject day : b.rows("leaves", "X_LID", call.s("P_REID"))) {
                if (SalonBackend.s(day, "SALON_ID").equals(call.salon()) && SalonBackend.s(day, "X_LDATE").equals(call.s("P_LDATE"))) {
                    b.table("leaves").remove(day);
                    return SalonBackend.status(true, "Leave deleted");
                }
            }
            return SalonBackend.status(false, "No such leave");
        });

        b.on("salonapp_get_employee_review.php", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject review : b.rows("reviews", "SALON_ID", call.salon())) {
                if (call.s("P_EMPID").isEmpty() || call.s("P_EMPID").equals(SalonBackend.s(review, "X_EMPID"))) {
                    list.add(review);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("REVIEW_LI", list);
            return answer;
        });
        b.on("salonapp_create_employee_review.php", call -> {
            JsonObject employee = employee(b, call, call.s("P_EMP_ID"));
            JsonObject customer = b.row("customers", "X_UID", call.s("P_CUST_ID"));
            if (employee == null || customer == null || !SalonBackend.s(customer, "SALON_ID").equals(call.salon())
                    || call.s("P_REVIEW").isEmpty()) {
                return SalonBackend.status(false, "An employee, a customer and a review are needed");
            }
            b.insert("reviews", "X_REID", SalonBackend.obj("X_EMPID", SalonBackend.s(employee, "X_EID"),
                    "X_EMPNM", SalonBackend.s(employee, "X_ENAME"), "X_CUSTID", SalonBackend.s(customer, "X_UID"),
                    "X_CUSTNM", fullName(customer), "X_NEWCUSTNM", "", "X_REVIEW", call.s("P_REVIEW"), "X_COMMENT", "",
                    "X_REDATE", DAY.format(LocalDate.now()), "SALON_ID", call.salon()));
            return SalonBackend.status(true, "Review added");
        });
        b.on("salonapp_delete_employee_review.php", call -> {
            JsonObject review = b.row("reviews", "X_REID", call.s("P_REID"));
            if (review == null || !SalonBackend.s(review, "SALON_ID").equals(call.salon())) {
                return SalonBackend.status(false, "No such review");
            }
            b.table("reviews").remove(review);
            return SalonBackend.status(true, "Review deleted");
        });

        b.on("salonapp_get_cust_deopdown_list.php", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject customer : b.rows("customers", "SALON_ID", call.salon())) {
                list.add(SalonBackend.obj("X_CID", SalonBackend.s(customer, "X_UID"), "X_FULL_NAME", fullName(customer)));
            }
            return SalonBackend.list("X_CUSTOMER_LIST", list);
        });
    }

    /** The employee with that id, if it is one of this salon's. */
    static JsonObject employee(SalonBackend b, SalonBackend.Call call, String id) {
        JsonObject employee = b.row("employees", "X_EID", id);
        return employee != null && SalonBackend.s(employee, "SALON_ID").equals(call.salon()) ? employee : null;
    }

    /** An employee as the app reads it: every key, "" where nothing is kept. */
    static JsonObject shown(JsonObject employee) {
        JsonObject shown = new JsonObject();
        for (String key : EMPLOYEE) {
            shown.addProperty(key, SalonBackend.s(employee, key));
        }
        return shown;
    }

    /** Whether the employee has a leave row on that day (the booking screens and reports ask the same). */
    static boolean onLeave(SalonBackend b, String employeeId, LocalDate day) {
        for (JsonObject leave : b.rows("leaves", "X_EMPID", employeeId)) {
            if (day.equals(date(SalonBackend.s(leave, "X_LDATE")))) {
                return true;
            }
        }
        return false;
    }

    /** A dd-MM-yyyy (or d-M-yyyy) date, or null. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, SENT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int nextLeaveId(SalonBackend b) {
        int max = 0;
        for (JsonElement e : b.table("leaves")) {
            max = Math.max(max, Integer.parseInt(SalonBackend.s(e.getAsJsonObject(), "X_LID")));
        }
        return max + 1;
    }

    /** Keeps what a create or update sent; values that are not what their field holds leave the field as it was. */
    private static void keep(SalonBackend b, SalonBackend.Call call, JsonObject employee) {
        for (int i = 0; i < FIELDS.length; i += 2) {
            if (call.in.has(FIELDS[i])) {
                employee.addProperty(FIELDS[i + 1], call.s(FIELDS[i]));
            }
        }
        employee.addProperty("X_ENAME", (call.s("P_FNAME") + " " + call.s("P_LNAME")).trim());
        if (call.s("P_GENDER").matches("m|f|Male|Female")) {
            employee.addProperty("X_EGENDER", call.s("P_GENDER"));
        }
        if (call.s("P_EMPWOFF").matches("(Sun|Mon|Tues|Wednes|Thurs|Fri|Satur)day")) {
            employee.addProperty("X_EMPWOFF", call.s("P_EMPWOFF"));
        }
        if (b.row("time_slots", "X_TSFRTIME", call.s("P_EMPIN")) != null) {
            employee.addProperty("X_EMPIN", call.s("P_EMPIN"));
        }
        if (b.row("time_slots", "X_TSOUTTIME", call.s("P_EMPOUT")) != null) {
            employee.addProperty("X_EMPOUT", call.s("P_EMPOUT"));
        }
        String[] dates = {"P_DOB", "X_EMPBIRTH_DATE", "P_EMPJOIN_DATE", "X_EMPJOIN_DATE", "P_EMPEND_DATE", "X_EMPEND_DATE"};
        for (int i = 0; i < dates.length; i += 2) {
            if (date(call.s(dates[i])) != null) {
                employee.addProperty(dates[i + 1], DAY.format(date(call.s(dates[i]))));
            }
        }
        JsonObject state = b.row("states", "X_STATEID", call.s("P_STATE"));
        JsonObject city = b.row("cities", "X_CITYID", call.s("P_CITY"));
        if (state != null) {
            employee.addProperty("X_ESTATEID", SalonBackend.s(state, "X_STATEID"));
            employee.addProperty("X_ESTATENM", SalonBackend.s(state, "X_STATENM"));
        }
        if (city != null && SalonBackend.s(city, "STATE_ID").equals(SalonBackend.s(employee, "X_ESTATEID"))) {
            employee.addProperty("X_ECITYID", SalonBackend.s(city, "X_CITYID"));
            employee.addProperty("X_eCITYNM", SalonBackend.s(city, "X_CITYNM"));
        }
    }

    /** Links a skill to an employee; answers why not, or null when done. */
    private static String addSkill(SalonBackend b, JsonObject employee, String skillId, String level) {
        JsonObject skill = b.row("skills", "X_SKID", skillId);
        List<JsonObject> has = b.rows("employee_skills", "X_EMPID", SalonBackend.s(employee, "X_EID"));
        if (skill == null) {
            return "No such skill";
        }
        for (JsonObject each : has) {
            if (SalonBackend.s(each, "X_SKID").equals(skillId)) {
                return "The employee already has this skill";
            }
        }
        if (has.size() >= 5) {
            return "Maximum 5 skills";
        }
        b.insert("employee_skills", "X_SKPKID", SalonBackend.obj("X_EMPID", SalonBackend.s(employee, "X_EID"),
                "X_SKID", skillId, "X_SKNAME", SalonBackend.s(skill, "X_SKNAME"), "X_SKPROFC", level.matches("l[123]") ? level : "l1"));
        return null;
    }

    static String fullName(JsonObject customer) {
        return (SalonBackend.s(customer, "X_UFNAME") + " " + SalonBackend.s(customer, "X_ULNAME")).trim();
    }
}
