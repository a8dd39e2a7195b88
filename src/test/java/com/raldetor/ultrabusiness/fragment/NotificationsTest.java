package com.raldetor.ultrabusiness.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notifications, from the owner's Notifications tile. */
public class NotificationsTest extends AppTest {

    private MainActivity home;

    @Before
    public void openNotifications() {
        home = home(OWNER, OWNER_PASSWORD, true);
        click(home, R.id.buttonNotifications);
        ShadowToast.reset();
    }

    @Test
    public void pastUnderPassedFutureUnderScheduledEditAndDelete() {
        // Both tabs load on their own, so the wait covers each: Summer sale scheduled and at least
        // one passed row.
        waitFor(() -> titles(NotificationSheduledFragment.class).contains("Summer sale") && titles(NotificationPassedFragment.class).size() > 0);
        assertEquals(List.of("Diwali offer"), titles(NotificationPassedFragment.class));
        assertEquals(-1, titles(NotificationSheduledFragment.class).indexOf("Diwali offer"));
        // Dates show as dd-MM-yyyy and times as h:mm with AM/PM.
        assertEquals("01-05-2099 10:00 AM", when(NotificationSheduledFragment.class, "Summer sale"));

        // After this edit sets spinner position 5, the next edit dialog shows "Product".
        AlertDialog edit = edit("Summer sale", "Packages");
        ((Spinner) edit.findViewById(R.id.spinnerNotificationType)).setSelection(5);
        // Date picker months are zero-based: 2030, 0, 15, 18, 45 shows as "15-01-2030 6:45 PM".
        pick(edit.findViewById(android.R.id.content), 2030, 0, 15, 18, 45);
        press(edit.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("Notification updated", toast());
        waitFor(() -> "15-01-2030 6:45 PM".equals(when(NotificationSheduledFragment.class, "Summer sale")));

        // today at 0:00 has passed: the notification moves to Passed
        edit = edit("Summer sale", "Product");
        // LocalDate months run 1 to 12 while the picker's run 0 to 11, hence the minus one below.
        LocalDate today = LocalDate.now();
        pick(edit.findViewById(android.R.id.content), today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth(), 0, 0);
        press(edit.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("Notification updated", toast());
        waitFor(() -> titles(NotificationSheduledFragment.class).indexOf("Summer sale") == -1);
        // Leaving and reopening Notifications reloads the Passed tab, which does not pick up the
        // move by itself.
        home.onBackPressed();
        click(home, R.id.buttonNotifications);
        waitFor(() -> titles(NotificationPassedFragment.class).contains("Summer sale"));
        // Midnight is shown as 12:00 AM.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " 12:00 AM", when(NotificationPassedFragment.class, "Summer sale"));

        ShadowToast.reset();
        press(row(NotificationPassedFragment.class, "Summer sale").findViewById(R.id.iv_delete));
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("Notification Deleted", toast());
        waitFor(() -> titles(NotificationPassedFragment.class).equals(List.of("Diwali offer")));
    }

    @Test
    public void composedForAGroupWithTheChosenMembers() throws Exception {
        // Waiting for the lists to load keeps the form from opening over a half-loaded page.
        waitFor(() -> titles(NotificationPassedFragment.class).size() > 0);
        click(home, R.id.bt_add_notification);
        View form = page();
        // Two group boxes mean the groups have loaded into the form.
        waitFor(() -> boxes(form).size() == 2);
        // Validation order is type, then date, then group. Each refusal below relies on the
        // earlier fields being set.
        press(form.findViewById(R.id.buttonUpdateProfile));
        assertEquals("Please Select type Of Notification", toast());
        ((Spinner) form.findViewById(R.id.spinnerNotificationType)).setSelection(2);
        // The form is laid out again after the type changes, before its text fields are filled.
        lay(form);
        ((TextView) form.findViewById(R.id.EdittextViewGroupName)).setText("Weekend offer");
        ((TextView) form.findViewById(R.id.EdittextViewGroupDescription)).setText("Free head massage");
        press(form.findViewById(R.id.buttonUpdateProfile));
        assertEquals("Please Select Date First", toast());
        pick(form, 2031, 2, 10, 9, 30);
        // Ticking the first group twice leaves none ticked, which triggers the group refusal.
        press(boxes(form).get(0));
        press(boxes(form).get(0));
        press(form.findViewById(R.id.buttonUpdateProfile));
        assertEquals("Please Select At Least 1 Gruop", toast());
        press(boxes(form).get(0));
        press(form.findViewById(R.id.buttonUpdateProfile));

        // The member page has replaced the form once buttonCreate exists and it lists the group's
        // two members.
        waitFor(() -> home.findViewById(R.id.buttonCreate) != null && boxes(page()).size() == 2);
        View create = page();
        // "+" marks a ticked box: every member of the chosen group starts ticked.
        assertEquals(List.of("Rahul Mehta+", "Priya Nair+"), names(create));
        press(boxes(create).get(1));
        AutoCompleteTextView search = create.findViewById(R.id.autoCompleteSearch);
        waitFor(() -> search.getAdapter() != null);
        search.setText("9822000003");
        waitFor(() -> search.getAdapter().getCount() == 1);
        press(search.getAdapter().getView(0, null, null));
        // The customer added by search is appended ticked; Priya stays listed but unticked.
        assertEquals(List.of("Rahul Mehta+", "Priya Nair-", "Sneha Patil+"), names(create));
        ShadowToast.reset();
        press(create.findViewById(R.id.buttonCreate));
        assertEquals("Notification created", toast());
        waitFor(() -> titles(NotificationSheduledFragment.class).contains("Weekend offer"));
        assertEquals("10-03-2031 9:30 AM", when(NotificationSheduledFragment.class, "Weekend offer"));
        // Only ticked members are stored as recipients, so Priya, unticked, is left out of the two
        // ids.
        assertEquals("2,3", recipients("Weekend offer"));
    }

    /** Opens a scheduled notification's edit dialog and checks the type it shows. */
    private AlertDialog edit(String title, String type) {
        press(row(NotificationSheduledFragment.class, title).findViewById(R.id.iv_edit));
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(type, ((Spinner) edit.findViewById(R.id.spinnerNotificationType)).getSelectedItem());
        ShadowToast.reset();
        return edit;
    }

    /** Picks a date and a time with the form's pickers. */
    private static void pick(View form, int year, int month, int day, int hour, int minute) {
        // Laying out the root makes the date and time views present before they are pressed.
        lay(form.getRootView());
        press(form.findViewById(R.id.textViewDate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        press(date.getButton(Dialog.BUTTON_POSITIVE));
        press(form.findViewById(R.id.textViewtime));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        press(time.getButton(Dialog.BUTTON_POSITIVE));
        // The pickers may toast, so this reset keeps those out of the next toast() check.
        ShadowToast.reset();
    }

    /** A notification's recipients, as the backend lists them (the app shows them nowhere). */
    private String recipients(String title) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + "salon_wser/salonapp_get_send_notification_list.php").openConnection();
        // setDoOutput makes this a POST; the body is one form field, INPUT_DATA, holding the JSON
        // token.
        http.setDoOutput(true);
        http.getOutputStream().write(("INPUT_DATA={\"P_TOKEN\":\"" + PreferenceManager.getAccessToken(home) + "\"}").getBytes(StandardCharsets.UTF_8));
        for (JsonElement each : JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("NOTIFICATION_LI")) {
            if (title.equals(each.getAsJsonObject().get("X_NOTITLE").getAsString())) {
                return each.getAsJsonObject().get("X_CUSTIDS").getAsString();
            }
        }
        // Null when no notification has that title.
        return null;
    }

    private View page() {
        View view = null;
        for (Fragment each : home.getSupportFragmentManager().getFragments()) {
            // The last visible fragment in content_main wins; null when none is visible.
            view = each.isVisible() && each.getId() == R.id.content_main ? lay(each.getView()) : view;
        }
        return view;
    }

    private static List<CheckBox> boxes(View page) {
        List<CheckBox> boxes = new ArrayList<>();
        RecyclerView list = lay(page).findViewById(R.id.rcvList);
        // A hidden list yields no boxes rather than stale rows.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            boxes.add(list.getChildAt(i).findViewById(R.id.cb_name));
        }
        return boxes;
    }

    private static List<String> names(View page) {
        List<String> names = new ArrayList<>();
        for (CheckBox box : boxes(page)) {
            names.add(box.getText() + (box.isChecked() ? "+" : "-"));
        }
        return names;
    }

    private RecyclerView list(Class<? extends Fragment> tab) {
        for (Fragment each : pages(home)) {
            if (tab.isInstance(each) && each.isVisible()) {
                return lay(each.getView()).findViewById(R.id.rcvList);
            }
        }
        // Null when that tab is not the visible one; titles() reads null as an empty list, but
        // row() would throw.
        return null;
    }

    private List<String> titles(Class<? extends Fragment> tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(tab);
        for (int i = 0; list != null && list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    private String when(Class<? extends Fragment> tab, String title) {
        View row = row(tab, title);
        return text(row, R.id.textViewDate) + " " + text(row, R.id.textViewTime);
    }

    private View row(Class<? extends Fragment> tab, String title) {
        return list(tab).getChildAt(titles(tab).indexOf(title));
    }

}
