package com.raldetor.ultrabusiness.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.EmployeeLeaveAttendanceFragment;
import com.raldetor.ultrabusiness.fragment.EmployeeReviewFragment;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The employee list and add, the profile (hours, colour, skills, delete), leave and reviews. */
public class EmployeesTest extends AppTest {
    /**
     * Form errors in the add dialog appear as a Material snackbar inside the dialog's own window,
     * so its text is looked up there and not in the activity.
     */
    private static final int SNACK = com.google.android.material.R.id.snackbar_text;

    @Test
    public void addTwoEmployeesThenOpenOne() {
        MainActivity home = employees();
        int before = names(home).size();
        Dialog dialog = addDialog(home);
        press(dialog, BUTTON_POSITIVE);
        // Pressing save on the empty form must stop at the first-name check.
        assertEquals(home.getString(R.string.error_invalid_first_name), text(dialog.getWindow().getDecorView(), SNACK));
        fill(dialog, "Kiran", "Joshi", "Facial", "Level 2");
        set(dialog, R.id.editTextEmailId, "");
        press(dialog, BUTTON_POSITIVE);
        assertEquals(home.getString(R.string.error_invalid_email_id), text(dialog.getWindow().getDecorView(), SNACK));
        // A refused save leaves the dialog open.
        assertTrue(dialog.isShowing());
        // Dismissed so that the next `addDialog` picks up a fresh dialog as the latest one.
        dialog.dismiss();
        for (String[] employee : new String[][] {{"Kiran", "Joshi", "Facial", "Level 2"}, {"Lata", "Iyer", "Makeup", "Level 3"}}) {
            press(fill(addDialog(home), employee), BUTTON_POSITIVE);
            assertEquals("Employee " + employee[0] + " " + employee[1] + " added", toast());
            // Cleared so that the second employee's toast is checked on its own.
            ShadowToast.reset();
        }
        // Adds arrive asynchronously. The list must grow by exactly two, whatever the seed already
        // holds.
        waitFor(() -> names(home).size() == before + 2);
        Activity tab = open(home, "Lata Iyer");
        assertEquals("Lata Iyer Pune", text(tab, R.id.emp_name) + " " + text(tab, R.id.spinnerCity));
        assertTrue(((RadioButton) tab.findViewById(R.id.radioButtonFemale)).isChecked());
        // Each row of `linLayDependants` is one skill with its level. The new employee has exactly
        // one.
        waitFor(() -> column(tab.findViewById(R.id.linLayDependants), R.id.spinnerProff).toString().equals("[Level 3]"));
        skills(tab, "[Makeup]");
    }

    @Test
    public void updateHoursAndColourAddAndDeleteSkillDeleteEmployee() {
        MainActivity home = employees();
        // The seed gives Meena Shah an 11:00 AM in-time, which is asserted before it is changed.
        Activity tab = open(home, "Meena Shah");
        assertEquals("11:00 AM", text(tab, R.id.textViewInTime));
        pick(tab.findViewById(R.id.textViewInTime), "10:00 AM");
        pick(tab.findViewById(R.id.tv_out_time), "07:00 PM");
        pick(tab.findViewById(R.id.spinnerColor), "Teal");
        click(tab, R.id.buttonUpdateProfile);
        assertEquals("Employee updated", toast());
        // Reopening from the same intent reads the saved values back rather than the edited
        // screen.
        tab = reopen(tab.getIntent());
        assertEquals("10:00 AM 07:00 PM Teal", text(tab, R.id.textViewInTime) + " " + text(tab, R.id.tv_out_time) + " " + text(tab, R.id.spinnerColor));

        click(tab, R.id.bt_add_dependant);
        Dialog dialog = getLatestDialog();
        // The skill spinner fills asynchronously. Picking before it fills would find no
        // "Pedicure".
        waitFor(() -> ((Spinner) dialog.findViewById(R.id.spinnerSkill)).getCount() > 0);
        pick(dialog.findViewById(R.id.spinnerSkill), "Pedicure");
        pick(dialog.findViewById(R.id.spinnerProff), "Level 1");
        press(dialog, BUTTON_POSITIVE);
        assertEquals("Skill Added successfully", toast());
        // Saving a skill finishes this screen and starts a new one, so the next screen comes from
        // the started-activity queue.
        assertTrue(tab.isFinishing());
        // Facial and Makeup come from the seed. Pedicure is the one just added.
        skills(tab = reopen(shadowOf(tab).getNextStartedActivity()), "[Facial, Makeup, Pedicure]");
        ((ViewGroup) tab.findViewById(R.id.linLayDependants)).getChildAt(0).findViewById(R.id.tv_count).performClick();
        press(getLatestDialog(), BUTTON_POSITIVE);
        // Copied because `tab` is reassigned below, and the lambda needs a variable that doesn't
        // change.
        Activity old = tab;
        waitFor(old::isFinishing);
        skills(tab = reopen(shadowOf(tab).getNextStartedActivity()), "[Makeup, Pedicure]");

        click(tab, R.id.iv_delete_cust);
        press(getLatestDialog(), BUTTON_POSITIVE);
        assertEquals("Employee Meena Shah deleted", toast());
        // Going back and tapping the tile again refetches the list, so the deletion shows.
        home.getOnBackPressedDispatcher().onBackPressed();
        click(home, R.id.buttonEmployee);
        waitFor(() -> names(home).contains("Ravi Kumar") && !names(home).contains("Meena Shah"));
    }

    @Test
    public void leavesByMonthOverlapAndEmptyComment() {
        // Tab 1 is the leave page.
        View leave = page(open(employees(), "Ravi Kumar"), 1);
        // The 10th is used so that the 10th to the 12th always fall in the current month, which is
        // the month the leave list shows.
        LocalDate day = LocalDate.now().withDayOfMonth(10);
        Dialog dialog = leaveDialog(leave, day, day.plusDays(1));
        press(dialog, BUTTON_POSITIVE);
        assertEquals("Please add comment...cannot be empty", ((TextView) dialog.findViewById(R.id.et_review)).getError());
        set(dialog, R.id.et_review, "Fever");
        press(dialog, BUTTON_POSITIVE);
        // From the 10th to the 11th counts both ends, which gives 2 days.
        assertEquals("Leave added for 2 days", toast());
        ShadowToast.reset();
        // The 11th overlaps the first leave, so only the 12th is added.
        dialog = leaveDialog(leave, day.plusDays(1), day.plusDays(2));
        set(dialog, R.id.et_review, "Family visit");
        press(dialog, BUTTON_POSITIVE);
        assertEquals("Leave added for 1 day; already on leave on " + shown(day.plusDays(1)), toast());
        String all = "[" + shown(day) + ", " + shown(day.plusDays(1)) + ", " + shown(day.plusDays(2)) + "]";
        // The overlapping day is listed once, not twice.
        waitFor(() -> column(leave, R.id.tv_date).toString().equals(all));

        // A month with no leave shows the empty text and no rows.
        month(leave, day.plusMonths(1));
        waitFor(() -> leave.findViewById(R.id.textViewNoDeals).getVisibility() == View.VISIBLE);
        assertEquals(0, column(leave, R.id.tv_date).size());
        month(leave, day);
        waitFor(() -> column(leave, R.id.tv_date).toString().equals(all));
        ShadowToast.reset();
        // Tapping a row's date opens a dialog in which the negative button deletes the leave.
        first(leave, R.id.ll_date);
        press(getLatestDialog(), BUTTON_NEGATIVE);
        assertEquals("Leave Deleted Successfully", toast());
        // The month is picked again to reload the list after the delete.
        month(leave, day);
        // The first row was the 10th.
        waitFor(() -> column(leave, R.id.tv_date).toString().equals(all.replace(shown(day) + ", ", "")));
    }

    @Test
    public void addAndDeleteReview() {
        Activity tab = open(employees(), "Anil Desai");
        View reviews = page(tab, 2);
        reviews.findViewById(R.id.bt_add_customer).performClick();
        Dialog dialog = getLatestDialog();
        // Waits for all three entries so that "Rahul Mehta" can be picked.
        waitFor(() -> ((Spinner) dialog.findViewById(R.id.spinnerState)).getCount() == 3);
        pick(dialog.findViewById(R.id.spinnerState), "Rahul Mehta");
        set(dialog, R.id.et_review, "Neat and quick");
        press(dialog, BUTTON_POSITIVE);
        assertEquals("Review Added Successfully", toast());
        waitFor(() -> column(reviews, R.id.tv_customer).size() == 1);
        assertEquals("[" + shown(LocalDate.now()) + "] [Rahul Mehta] [Neat and quick]", column(reviews, R.id.tv_date) + " "
                + column(reviews, R.id.tv_customer) + " " + column(reviews, R.id.tv_review));
        ShadowToast.reset();
        // In this dialog, as on the leave page, the negative button deletes.
        first(reviews, R.id.ll_review);
        press(getLatestDialog(), BUTTON_NEGATIVE);
        assertEquals("Review Deleted Successfully", toast());
        // `page` only returns once the empty text is visible, so this checks that the review is
        // gone after a fresh load.
        page(reopen(tab.getIntent()), 2);
    }

    private static MainActivity employees() {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        click(home, R.id.buttonEmployee);
        // Ravi Kumar is in the seed, so his row means the list has arrived.
        waitFor(() -> names(home).contains("Ravi Kumar"));
        // Drops toasts left over from the login.
        ShadowToast.reset();
        return home;
    }

    /** Taps the employee's row and opens the employee screen it starts. */
    private static Activity open(MainActivity home, String name) {
        ((ViewGroup) home.findViewById(R.id.rcvDeals)).getChildAt(names(home).indexOf(name)).performClick();
        // A name not in the list gives index -1, and then a null row.
        return reopen(shadowOf(home).getNextStartedActivity());
    }

    /** Starts the employee screen; returns it once the profile and its lists have arrived. */
    private static Activity reopen(Intent intent) {
        // The row must start `MyEmployeeTab`. Any other screen fails here.
        assertEquals(MyEmployeeTab.class.getName(), intent.getComponent().getClassName());
        Activity tab = Robolectric.buildActivity(MyEmployeeTab.class, intent).setup().get();
        // Waits until the name, colour, out time and city have all loaded.
        waitFor(() -> !(text(tab, R.id.editTextFirstName) + "," + text(tab, R.id.spinnerColor) + "," + text(tab, R.id.tv_out_time) + ","
                + text(tab, R.id.spinnerCity)).contains(",,"));
        ShadowToast.reset();
        return tab;
    }

    /** Selects a tab (1 LEAVE, 2 REVIEW); its page once its (empty) list has arrived. */
    private static View page(Activity tab, int index) {
        ((TabLayout) tab.findViewById(R.id.tabs)).getTabAt(index).select();
        // Runs the tab change before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (Fragment each : pages((MyEmployeeTab) tab)) {
            // Keeps the last fragment of the type that matches the index.
            page = (index == 1 ? each instanceof EmployeeLeaveAttendanceFragment : each instanceof EmployeeReviewFragment) ? each.getView() : page;
        }
        View shown = page;
        // The list on these pages starts empty, so the empty text showing means the fetch has
        // finished.
        waitFor(() -> shown.findViewById(R.id.textViewNoDeals).getVisibility() == View.VISIBLE);
        return shown;
    }

    private static Dialog addDialog(MainActivity home) {
        click(home, R.id.bt_add_customer);
        Dialog dialog = getLatestDialog();
        // The product is above zero only once both spinners have entries.
        waitFor(() -> ((Spinner) dialog.findViewById(R.id.spinnerState)).getCount() * ((Spinner) dialog.findViewById(R.id.spinnerSkill)).getCount() > 0);
        return dialog;
    }

    private static Dialog fill(Dialog dialog, String... employee) {
        set(dialog, R.id.editTextFirstName, employee[0]);
        set(dialog, R.id.editTextMiddleName, "K");
        set(dialog, R.id.editTextLastName, employee[1]);
        set(dialog, R.id.editTextMobileNo, "981110000" + employee[0].length());
        set(dialog, R.id.editTextEmailId, employee[0] + "@salon.example");
        ((RadioButton) dialog.findViewById(R.id.radioButtonFemale)).setChecked(true);
        pick(dialog.findViewById(R.id.spinnerState), "Maharashtra");
        // The city list loads only after a state is picked.
        waitFor(() -> ((Spinner) dialog.findViewById(R.id.spinnerCity)).getCount() > 0);
        pick(dialog.findViewById(R.id.spinnerCity), "Pune");
        pick(dialog.findViewById(R.id.spinnerSkill), employee[2]);
        pick(dialog.findViewById(R.id.spinnerProff), employee[3]);
        return dialog;
    }

    /** The add-leave dialog with both days picked in their date pickers. */
    private static Dialog leaveDialog(View leave, LocalDate from, LocalDate to) {
        leave.findViewById(R.id.bt_add_customer).performClick();
        Dialog dialog = getLatestDialog();
        waitFor(() -> ((Spinner) dialog.findViewById(R.id.spinnerReason)).getCount() > 0);
        for (LocalDate day : new LocalDate[] {from, to}) {
            // Days are compared by reference, so `from` and `to` must be distinct objects for the
            // end date to reach its own field.
            dialog.findViewById(day == from ? R.id.textViewfDate : R.id.textViewtDate).performClick();
            ((DatePickerDialog) getLatestDialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            // The latest dialog is now the date picker, not the leave dialog.
            press(getLatestDialog(), BUTTON_POSITIVE);
        }
        return dialog;
    }

    /** Picks a month in the leave page's month picker (a month and a year NumberPicker). */
    private static void month(View leave, LocalDate day) {
        leave.findViewById(R.id.tv_select_month).performClick();
        // `custom` is the AlertDialog's custom-view frame. Its first child holds the month picker
        // (1 to 12) and then the year picker.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((NumberPicker) pickers.getChildAt(0)).setValue(day.getMonthValue());
        ((NumberPicker) pickers.getChildAt(1)).setValue(day.getYear());
        press(getLatestDialog(), BUTTON_POSITIVE);
    }

    private static void press(Dialog dialog, int which) {
        (dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which)).performClick();
        // Runs the work the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** A text field's text, or a spinner's chosen item ("" when it has none). */
    private static String text(Activity activity, int id) {
        // Fragment views inflate later than the activity, so this waits for the view to exist.
        waitFor(() -> activity.findViewById(id) != null);
        View view = activity.findViewById(id);
        Object text = view instanceof Spinner ? ((Spinner) view).getSelectedItem() : ((TextView) view).getText();
        return text == null ? "" : text.toString();
    }

    /** The texts of one column of a list's rows (the rcvDeals list inside the view, or the view's own rows). */
    private static List<String> column(View view, int id) {
        // `linLayDependants` holds its rows directly. The other lists keep them in `rcvDeals`.
        ViewGroup rows = view.findViewById(R.id.rcvDeals) != null ? view.findViewById(R.id.rcvDeals) : (ViewGroup) view;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> names(Activity home) {
        // The decor view reaches the list in whichever fragment is showing.
        return column(home.getWindow().getDecorView(), R.id.textViewCustName);
    }

    private static void skills(Activity tab, String names) {
        waitFor(() -> column(tab.findViewById(R.id.linLayDependants), R.id.spinnerSkill).toString().equals(names));
    }

    /** Taps a field of the list's first row. */
    private static void first(View view, int id) {
        ((ViewGroup) view.findViewById(R.id.rcvDeals)).getChildAt(0).findViewById(id).performClick();
    }

    private static String shown(LocalDate day) {
        // The app shows days as dd-MM-yyyy, e.g. 10 June 2024 as "10-06-2024".
        return DateTimeFormatter.ofPattern("dd-MM-yyyy").format(day);
    }
}
