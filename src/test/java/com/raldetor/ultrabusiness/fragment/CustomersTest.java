package com.raldetor.ultrabusiness.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.activity.MyCustomerTab;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Customers, from the owner's Customer tile; each test works on its own customer of the seed. */
public class CustomersTest extends AppTest {

    private MainActivity home;

    @Before
    public void openCustomers() {
        home = home(OWNER, OWNER_PASSWORD, true);
        click(home, R.id.buttonCustomer);
        ShadowToast.reset();
    }

    @Test
    public void addCustomersThenFindOneBySearch() {
        AlertDialog dialog = addCustomer("", "Shah", "9833000001");
        assertEquals(home.getString(R.string.error_invalid_first_name), ((EditText) dialog.findViewById(R.id.editTextFirstName)).getError());
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        addCustomer("Meera", "Shah", "9833000001");
        assertEquals("Customer added", toast());
        addCustomer("Kabir", "Das", "9833000002");
        waitFor(() -> names().contains("Meera  Shah") && names().contains("Kabir  Das"));
        ShadowToast.reset();
        addCustomer("Kavya", "Rao", "9833000002");
        assertEquals("A customer with this mobile number exists", toast());
        assertFalse(names().contains("Kavya  Rao"));

        AutoCompleteTextView search = home.findViewById(R.id.autoCompleteSearch);
        search.setText("kab");
        assertEquals(1, search.getAdapter().getCount());
        ListView dropDown = ((ListPopupWindow) ReflectionHelpers.getField(search, "mPopup")).getListView();
        dropDown.performItemClick(dropDown.getAdapter().getView(0, null, dropDown), 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCustomerTab.class.getName(), next.getComponent().getClassName());
        MyCustomerTab tab = Robolectric.buildActivity(MyCustomerTab.class, next).setup().get();
        assertEquals("Kabir Das", text(tab.findViewById(R.id.content_main), R.id.tv_new));
        waitFor(() -> "Kabir".equals(text(tab.findViewById(R.id.content_main), R.id.editTextFirstName)));
    }

    @Test
    public void editThenDeleteACustomer() {
        View profile = open("Priya  Nair", 0, CustomerProfileFragment.class);
        waitFor(() -> ((Spinner) profile.findViewById(R.id.spinnerCity)).getCount() == 3);
        ((EditText) profile.findViewById(R.id.editTextFirstName)).setText("Priyanka");
        select(profile, R.id.spinnerCity, "Nagpur");
        profile.findViewById(R.id.buttonUpdateProfile).performClick();

        View again = open("Priyanka  Nair", 0, CustomerProfileFragment.class);
        waitFor(() -> selected(again, R.id.spinnerCity).equals("Nagpur"));
        again.findViewById(R.id.iv_delete_cust).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Customer Removed Successfully...", toast());
        waitFor(() -> loaded() && names().contains("Rahul  Mehta") && !names().contains("Priyanka  Nair"));
    }

    @Test
    public void personalAndProfessionalDetailsComeBack() {
        View personal = open("Rahul  Mehta", 3, CustomerPersonalInfoFragment.class);
        select(personal, R.id.spinnerfaceType, "Oily");
        personal.findViewById(R.id.buttonUpdateProfile).performClick();
        View professional = open("Rahul  Mehta", 4, CustomerProfInfoFragment.class);
        waitFor(() -> ((Spinner) professional.findViewById(R.id.spinnerOccupation)).getCount() == 5);
        select(professional, R.id.spinnerOccupation, "Business");
        professional.findViewById(R.id.buttonUpdateProfile).performClick();

        View skin = open("Rahul  Mehta", 3, CustomerPersonalInfoFragment.class);
        assertEquals("Oily", selected(skin, R.id.spinnerfaceType));
        home.onBackPressed();
        View occupation = open("Rahul  Mehta", 4, CustomerProfInfoFragment.class);
        waitFor(() -> selected(occupation, R.id.spinnerOccupation).equals("Business"));
        View profile = tab(0, CustomerProfileFragment.class);
        assertEquals("9822000002", text(profile, R.id.editTextMobileNo));
        assertEquals("Married", selected(profile, R.id.spinnerMaritialStatus));
    }

    @Test
    public void bookingsOfTheCustomerOnly() {
        assertEquals(0, ((ListView) open("Rahul  Mehta", 1, CustomerBookingFragment.class).findViewById(R.id.lv_appointment)).getCount());
        home.onBackPressed();
        ListView bookings = open("Sneha  Patil", 1, CustomerBookingFragment.class).findViewById(R.id.lv_appointment);
        View row = bookings.getAdapter().getView(0, null, bookings);
        assertEquals("2024-05-10 10:00 AM - 11:00 AM Completed", text(row, R.id.tv_date) + " " + text(row, R.id.tv_time) + " " + text(row, R.id.tv_status));
        bookings.performItemClick(row, 0, 0);
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(AppointmentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1 800 500", details.getStringExtra("id") + " " + details.getStringExtra("total") + " " + details.getStringExtra("out_standing_amt"));
    }

    @Test
    public void receivedPaymentLowersTheBalance() {
        View history = open("Sneha  Patil", 2, CustomerHIstoryFragment.class);
        assertEquals(1, ((ListView) history.findViewById(R.id.lv_appointment)).getCount());
        assertEquals(" Balance Amt: ₹+500", text(history, R.id.tv_out_amt));
        history.findViewById(R.id.bt_pay_bill).performClick();
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        View form = pay.findViewById(android.R.id.content);
        waitFor(() -> ((Spinner) form.findViewById(R.id.spn_pay_mode)).getCount() == 3);
        ((EditText) form.findViewById(R.id.et_paid_amt)).setText(".");
        ((EditText) form.findViewById(R.id.et_paid_amt)).setText("200");
        assertEquals("300", text(form, R.id.tv_unpaid_amt));
        pay.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Date is Empty", toast());
        form.findViewById(R.id.txt_bal_amt_due_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowToast.reset();
        pay.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Payment Mode is Empty", toast());
        select(form, R.id.spn_pay_mode, "Card");
        ShadowToast.reset();
        pay.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Payment received", toast());

        home.onBackPressed();
        View again = open("Sneha  Patil", 2, CustomerHIstoryFragment.class);
        ListView rows = again.findViewById(R.id.lv_appointment);
        assertEquals(" Balance Amt: ₹+300", text(again, R.id.tv_out_amt));
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("200 Card", text(row, R.id.tv_paid_amt) + " " + text(row, R.id.tv_p_mode));
    }

    @Test
    public void groupMembershipIsSavedAndShownChecked() {
        View groups = groups("Rahul  Mehta", "true false");
        box(groups, 0).performClick();
        box(groups, 1).performClick();
        groups.findViewById(R.id.buttonUpdateProfile).performClick();
        assertEquals("Customer add in groups successfully.", toast());
        home.onBackPressed();
        groups("Rahul  Mehta", "false true");
        home.onBackPressed();
        ShadowToast.reset();
        groups("Sneha  Patil", "false false").findViewById(R.id.buttonUpdateProfile).performClick();
        assertEquals("Select At Least One Group", toast());
    }

    @Test
    public void leavingTheGroupsTabBeforeItLoadsDoesNotCrash() {
        open("Rahul  Mehta", 0, CustomerProfileFragment.class);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(5).select();
        View groups = null;
        for (Fragment each : pages(home)) {
            groups = each instanceof CustomerGroupListFragment ? each.getView() : groups;
        }
        home.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView list = groups.findViewById(R.id.rcvList);
        waitFor(() -> list.getAdapter() != null);
    }

    @Test
    public void leavingTheProfessionalTabBeforeItsUpdateAnswersKeepsTheList() {
        View professional = open("Rahul  Mehta", 4, CustomerProfInfoFragment.class);
        waitFor(() -> ((Spinner) professional.findViewById(R.id.spinnerOccupation)).getCount() == 5);
        professional.findViewById(R.id.buttonUpdateProfile).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        waitFor(CustomersTest::loaded);
        assertTrue(names().contains("Rahul  Mehta"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Fills and sends the FAB's "Add Customer" dialog. */
    private AlertDialog addCustomer(String first, String last, String mobile) {
        waitFor(() -> loaded() && !names().isEmpty());
        click(home, R.id.bt_add_customer);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] fields = {R.id.editTextFirstName, R.id.editTextLastName, R.id.editTextMobileNo, R.id.editTextPassword, R.id.editTextReenterPassword};
        String[] values = {first, last, mobile, "pass123", "pass123"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /** The names the customer list shows (none while another page is shown). */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.rcvDeals);
        for (int i = 0; list != null && i < lay(list).getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.textViewCustName));
        }
        return names;
    }

    /** Clicks a customer's name in the (reloaded) list and shows one of its tabs once loaded. */
    private View open(String name, int tab, Class<? extends Fragment> page) {
        waitFor(() -> loaded() && names().contains(name));
        RecyclerView list = home.findViewById(R.id.rcvDeals);
        list.getChildAt(names().indexOf(name)).findViewById(R.id.textViewCustName).performClick();
        idle();
        return tab(tab, page);
    }

    private View tab(int tab, Class<? extends Fragment> page) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        idle();
        waitFor(CustomersTest::loaded);
        View view = null;
        for (Fragment each : pages(home)) {
            view = page.isInstance(each) && each.isVisible() ? lay(each.getView()) : view;
        }
        return view;
    }

    /** Opens a customer's Groups tab and checks which groups are ticked. */
    private View groups(String name, String ticked) {
        View groups = open(name, 5, CustomerGroupListFragment.class);
        waitFor(() -> ((RecyclerView) groups.findViewById(R.id.rcvList)).getAdapter() != null);
        assertEquals(ticked, box(groups, 0).isChecked() + " " + box(groups, 1).isChecked());
        return groups;
    }

    /** No "Loading...please wait" shown. */
    private static boolean loaded() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    private static void select(View parent, int spinner, String item) {
        Spinner view = parent.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (item.equals(view.getItemAtPosition(i).toString())) {
                view.setSelection(i);
            }
        }
        lay(view.getRootView());
        idle();
    }

    private static String selected(View parent, int spinner) {
        return ((Spinner) parent.findViewById(spinner)).getSelectedItem().toString();
    }

    private static CheckBox box(View groups, int i) {
        return ((RecyclerView) lay(groups).findViewById(R.id.rcvList)).getChildAt(i).findViewById(R.id.cb_name);
    }
}
