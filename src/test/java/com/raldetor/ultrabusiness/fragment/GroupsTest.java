package com.raldetor.ultrabusiness.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Groups, their members and filters, from the owner's Groups tile. */
public class GroupsTest extends AppTest {

    private MainActivity home;

    @Before
    public void openGroups() {
        home = home(OWNER, OWNER_PASSWORD, true);
        click(home, R.id.buttonGroups);
        // Waiting for a seeded group ensures the Groups list has loaded before the add form is
        // opened.
        waitFor(() -> names(R.id.rcvDeals, R.id.textViewGroup).contains("Regulars"));
        click(home, R.id.bt_add_customer);
        // Four skin-problem rows mean the form's filter lists have loaded. Without this wait,
        // tick() would find no rows.
        waitFor(() -> names(R.id.rcvSkinProblem, R.id.cb_name).size() == 4);
        ShadowToast.reset();
    }

    @Test
    public void filtersSelectExactlyTheMatchingCustomers() {
        // Each tick below toggles a checkbox, so ticking the same name twice clears it again.
        click(home, R.id.radioButtonFemale);
        tick(R.id.rcvEcoStatus, "Middle");
        tick(R.id.rcvSkinProblem, "Acne");
        assertEquals(List.of("Priya Nair", "Sneha Patil"), search());
        // The age is computed from today, so the filter keeps matching as years pass. For 25 Aug
        // 1995 it is 29 on 24 Aug 2025 and 30 from the next day.
        type(home, R.id.editTextAge, String.valueOf(Period.between(LocalDate.of(1995, 8, 25), LocalDate.now()).getYears()));
        assertEquals(List.of("Sneha Patil"), search());
        // An empty age stops filtering by age, so only the marital status narrows the next search.
        type(home, R.id.editTextAge, "");
        ((Spinner) home.findViewById(R.id.spinnerMaritialStatus)).setSelection(1);
        assertEquals(List.of("Priya Nair"), search());
        tick(R.id.rcvJob, "Teaching");
        assertEquals(List.of(), search());
        assertEquals("No customers found", toast());
        // This second tick clears Teaching, so only IT is left ticked.
        tick(R.id.rcvJob, "Teaching");
        tick(R.id.rcvJob, "IT");
        assertEquals(List.of("Priya Nair"), search());

        // The group name is validated before the customer selection. That is why the name error
        // comes first and the selection toast only after a name is typed.
        click(home, R.id.buttonCreate);
        assertEquals("Group Name is empty", ((EditText) home.findViewById(R.id.editTextGroupName)).getError());
        type(home, R.id.editTextGroupName, "IT ladies");
        click(home, R.id.buttonCreate);
        assertEquals("Please select customers", toast());
        create("Priya Nair", "IT ladies");
        members("IT ladies", "Priya Nair");
    }

    @Test
    public void addAndDeleteAMemberRenameAndDeleteAGroup() {
        click(home, R.id.radioButtonMale);
        assertEquals(List.of("Rahul Mehta"), search());
        create("Rahul Mehta", "Men");

        AlertDialog dialog = members("Men", "Rahul Mehta");
        AutoCompleteTextView search = dialog.findViewById(R.id.autoCompleteSearch);
        waitFor(() -> search.getAdapter() != null);
        search.setText("9822000003");
        waitFor(() -> search.getAdapter().getCount() == 1);
        search.getAdapter().getView(0, null, null).performClick();
        assertEquals("Member added", toast());
        // The added member goes after the existing one, and the comparison depends on that order.
        waitFor(() -> members(dialog).equals(List.of("Rahul Mehta", "Sneha Patil")));
        ((RecyclerView) dialog.findViewById(R.id.rcvList)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The first row, Rahul Mehta, was deleted and confirmed, so only the added member remains.
        waitFor(() -> members(dialog).equals(List.of("Sneha Patil")));
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();

        press(row("Men").findViewById(R.id.iv_edit));
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.EdittextViewGroupName)).setText("Weekend crowd");
        ((EditText) edit.findViewById(R.id.EdittextViewGroupDescription)).setText("Off on Sundays");
        // The reset makes toast() read the update's toast, not one left from the members dialog.
        ShadowToast.reset();
        edit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Group updated", toast());
        waitFor(() -> names(R.id.rcvDeals, R.id.textViewGroup).contains("Weekend crowd"));
        // Renaming replaces the row rather than adding a new one, so the old name is gone.
        assertEquals(-1, names(R.id.rcvDeals, R.id.textViewGroup).indexOf("Men"));
        // Members stay with the group across the rename.
        members("Weekend crowd", "Sneha Patil").dismiss();
        row("Weekend crowd").findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !names(R.id.rcvDeals, R.id.textViewGroup).contains("Weekend crowd"));
        // After the delete, the seeded groups are again the first two rows, in this order.
        assertEquals(List.of("Regulars", "Bridal"), names(R.id.rcvDeals, R.id.textViewGroup).subList(0, 2));
    }

    /** Ticks the customer found, names the group and creates it; back on the list, the group is shown. */
    private void create(String customer, String group) {
        tick(R.id.rcvCustomers, customer);
        type(home, R.id.editTextGroupName, group);
        // The reset makes toast() read the create toast, not one left from the search.
        ShadowToast.reset();
        click(home, R.id.buttonCreate);
        assertEquals("Group created", toast());
        waitFor(() -> names(R.id.rcvDeals, R.id.textViewGroup).contains(group));
    }

    /** Opens a group's "add members" dialog and checks its members. */
    private AlertDialog members(String group, String... members) {
        press(row(group).findViewById(R.id.iv_add));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Members load asynchronously, so this waits for the exact list, in order.
        waitFor(() -> members(dialog).equals(List.of(members)));
        ShadowToast.reset();
        return dialog;
    }

    private List<String> search() {
        RecyclerView list = home.findViewById(R.id.rcvCustomers);
        // Each search installs a new adapter. Comparing by identity proves the names come from
        // this search and not from the previous one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(home, R.id.buttonSearch);
        waitFor(() -> list.getAdapter() != before);
        return names(R.id.rcvCustomers, R.id.cb_name);
    }

    private View row(String group) {
        // The index among laid-out children doubles as the child position, because names() reads
        // the same children in the same order.
        return ((RecyclerView) home.findViewById(R.id.rcvDeals)).getChildAt(names(R.id.rcvDeals, R.id.textViewGroup).indexOf(group));
    }

    private static List<String> members(AlertDialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rcvList);
        // A hidden list reads as no members, so an empty group matches List.of().
        return list.getVisibility() == View.VISIBLE ? names(list, R.id.textViewGroup) : List.of();
    }

    private List<String> names(int list, int field) {
        return names(home.findViewById(list), field);
    }

    private static List<String> names(RecyclerView list, int field) {
        List<String> names = new ArrayList<>();
        // Laying out the root first makes the RecyclerView create its child rows before they are
        // counted.
        lay(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Trimmed, since the row text may carry surrounding whitespace.
            names.add(((TextView) list.getChildAt(i).findViewById(field)).getText().toString().trim());
        }
        return names;
    }

    private void tick(int list, String name) {
        RecyclerView view = home.findViewById(list);
        // cb_name is both the label searched and the checkbox clicked.
        view.getChildAt(names(view, R.id.cb_name).indexOf(name)).findViewById(R.id.cb_name).performClick();
    }

}
