package com.raldetor.ultrabusiness.fragment;

import static com.raldetor.ultrabusiness.fragment.OrdersTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.activity.AppointmentListing;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.activity.MyAppointTabActivity;
import com.raldetor.ultrabusiness.activity.MyCustomerListActivity;
import com.raldetor.ultrabusiness.activity.PayBillActivity;
import com.raldetor.ultrabusiness.activity.RescheduleAppointmentF;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.util.WebAppInterfaceAppointments;
import com.raldetor.ultrabusiness.util.WebAppInterfaceReschedule;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Day summary, upcoming and past, details and cancel, reschedule, bills; the orders are placed as in OrdersTest. */
@Config(qualifiers = "h2000dp")
public class AppointmentsTest extends AppTest {

    @Before
    public void emptyCart() {
        Cart.getInstance().clearCart();
    }

    @Test
    public void daySummaryListsTheDaysBookings() throws Exception {
        String day = day(15);
        MainActivity home = booking(booking(home(OWNER, OWNER_PASSWORD, true), day, "Ravi Kumar", 2, "9822000001"), day, "Meena Shah", 0, "9822000002");
        HttpURLConnection page = (HttpURLConnection) new URL(backend.url() + "salon_wser/salon_appo/cal_layout.php").openConnection();
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            out.write(("ROLL=su&P_TOKEN=" + PreferenceManager.getAccessToken(home)).getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"" + day + "\":2"));
        click(home, R.id.buttonAppointments);
        WebAppInterfaceAppointments android = (WebAppInterfaceAppointments) shadowOf((WebView) home.findViewById(R.id.webView)).getJavascriptInterface("Android");
        fromPage(() -> android.showToast(day(16)));
        assertEquals("No Appointments are available...", toast());
        fromPage(() -> android.showToast(day));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        AppointmentListing listing = next(home, AppointmentListing.class);
        assertTrue(OrdersTest.text(listing, R.id.tv_summary).endsWith("   Appointments : 2   Booked hours : 2   Expected revenue : 800   Busy assistants : 2"));
        RecyclerView rows = listing.findViewById(R.id.recyclerView);
        assertEquals("[09:00 AM - 10:00 AM Assistant : Meena Shah Customer : Rahul Mehta Service : Men's Haircut, Beard Trim SubTotal : 400,"
                + " 10:00 AM - 11:00 AM Assistant : Ravi Kumar Customer : Priya Nair Service : Men's Haircut, Beard Trim SubTotal : 400]",
                rows(rows, R.id.tv_time, R.id.tv_assistant, R.id.tv_cust_name, R.id.tv_service, R.id.tv_subTotal).toString());
        rows.getChildAt(0).findViewById(R.id.tv_pay_bill).performClick();
        assertEquals(PayBillActivity.class.getName(), shadowOf(listing).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        assertEquals(RescheduleAppointmentF.class.getName(), shadowOf(listing).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(1).findViewById(R.id.tv_cancel_booking).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Appointment Cancelled Successfully", toast());
        assertEquals(1, rows.getAdapter().getItemCount());
        fromPage(() -> android.showToast(day));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(1, ((RecyclerView) next(home, AppointmentListing.class).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void bookedIsUpcomingBilledIsPast() {
        String day = day(17);
        MainActivity home = booking(bill(home(OWNER, OWNER_PASSWORD, true), day, "9833222001", "Asha Rao"), day, "Ravi Kumar", 2, "9822000001");
        MyAppointTabActivity tabs = appointments(home);
        List<String> upcoming = rows(list(tabs, UpcomingAppointment.class));
        List<String> past = rows(list(tabs, PastAppointment.class));
        assertTrue(upcoming.contains(day + " 10:00 AM - 11:00 AM"));
        assertFalse(upcoming.contains(day + " 09:00 AM - 10:00 AM"));
        assertTrue(past.containsAll(List.of(day + " 09:00 AM - 10:00 AM", "2024-05-10 10:00 AM - 11:00 AM")));
        assertFalse(past.contains(day + " 10:00 AM - 11:00 AM"));
    }

    @Test
    public void detailsOfAnAppointmentAndCancellingIt() {
        String day = day(18);
        MyAppointTabActivity tabs = appointments(booking(home(OWNER, OWNER_PASSWORD, true), day, "Meena Shah", 4, "9822000003"));
        AppointmentDetailsActivity details = open(tabs, day + " 11:00 AM - 12:00 PM");
        waitFor(() -> ((ListView) details.findViewById(R.id.lv_appointment)).getCount() == 2);
        assertEquals("Sneha Patil / Meena Shah / 400", OrdersTest.text(details, R.id.tv_custName) + " / " + OrdersTest.text(details, R.id.tv_empName) + " / "
                + OrdersTest.text(details, R.id.tv_total_bill).substring(2));
        ListView items = details.findViewById(R.id.lv_appointment);
        assertEquals("Beard Trim", ((TextView) items.getAdapter().getView(1, null, items).findViewById(R.id.tv_ser_name)).getText());
        click(details, R.id.iv_deletee);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Appointment cancelled sucessfully", toast());
        MyCustomerListActivity customers = next(details, MyCustomerListActivity.class);
        click(details, R.id.iv_deletee);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Something went wrong...please try again", toast());
        assertFalse(rows(list(appointments(customers), UpcomingAppointment.class)).contains(day + " 11:00 AM - 12:00 PM"));
    }

    @Test
    public void rescheduleMovesTheSlots() {
        String from = day(19);
        String to = day(20);
        MyAppointTabActivity tabs = appointments(booking(home(OWNER, OWNER_PASSWORD, true), from, "Ravi Kumar", 2, "9822000002"));
        AppointmentDetailsActivity details = open(tabs, from + " 10:00 AM - 11:00 AM");
        click(details, R.id.iv_editt);
        RescheduleAppointmentF edit = next(details, RescheduleAppointmentF.class);
        WebView web = edit.findViewById(R.id.webView);
        assertEquals(backend.url() + "salon_wser/user_cal/cal_layout.php", shadowOf(web).getLastLoadedUrl());
        Spinner artists = edit.findViewById(R.id.spinnerArtist);
        waitFor(() -> artists.getCount() > 0);
        artists.setSelection(0); // Meena Shah
        shadowOf(Looper.getMainLooper()).idle();
        fromPage(() -> ((WebAppInterfaceReschedule) shadowOf(web).getJavascriptInterface("Android")).showToast(to));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        OrdersTest.pick((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        click(edit, R.id.buttonGoToCart);
        assertEquals("Appointment rescheduled", toast());
        MainActivity home = next(edit, MainActivity.class);
        List<String> upcoming = rows(list(appointments(home), UpcomingAppointment.class));
        assertTrue(upcoming.contains(to + " 09:30 AM - 10:30 AM"));
        assertFalse(upcoming.contains(from + " 10:00 AM - 11:00 AM"));
        book(home, "");
        artist(home, "Ravi Kumar");
        assertEquals(24, lines(calendar(home, from)).size());
        ShadowDialog.getLatestDialog().dismiss();
        artist(home, "Meena Shah");
        assertEquals(22, lines(calendar(home, to)).size());
    }

    @Test
    public void billsOfADateRangeOpenAndDelete() {
        MainActivity home = bill(home(OWNER, OWNER_PASSWORD, true), day(21), "9833222002", "Kavya Iyer");
        click(home, R.id.buttonHelpDesk);
        View page = home.getSupportFragmentManager().findFragmentById(R.id.content_main).getView();
        RecyclerView bills = page.findViewById(R.id.rcvDeals);
        report(page, LocalDate.now().plusDays(1), LocalDate.now().plusDays(9));
        assertEquals(View.VISIBLE, page.findViewById(R.id.textViewNoDeals).getVisibility());
        report(page, LocalDate.now(), LocalDate.now());
        List<String> shown = rows(bills, R.id.textViewCustName, R.id.textViewDate, R.id.textViewBillAmt);
        assertEquals("Kavya Iyer " + LocalDate.now() + " 400", shown.get(shown.size() - 1));
        View row = bills.getChildAt(shown.size() - 1);
        row.findViewById(R.id.textViewCustName).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        AppointmentDetailsActivity details = next(home, AppointmentDetailsActivity.class);
        assertEquals("Kavya Iyer / 400", OrdersTest.text(details, R.id.tv_custName) + " / " + OrdersTest.text(details, R.id.tv_total_final).replace(".0", ""));
        row.findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete Bill of ₹ 400...?", ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Appointment Cancelled Successfully", toast());
        assertEquals(shown.size() - 1, bills.getAdapter().getItemCount());
        report(page, LocalDate.now(), LocalDate.now());
        assertFalse(rows(bills, R.id.textViewCustName).contains("Kavya Iyer"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Books Men's Haircut and Beard Trim (two slots) with an artist from a line of the day's free slots for a customer; the home screen that follows. */
    private static MainActivity booking(MainActivity home, String day, String artist, int line, String mobile) {
        book(home, "");
        ((RadioButton) home.findViewById(R.id.radioButtonMale)).setChecked(true);
        artist(home, artist);
        OrdersTest.pick(calendar(home, day), line);
        customer(home, mobile, 0);
        assertEquals("Order placed", submit(home));
        return next(home, MainActivity.class);
    }

    /** A walk-in of a new customer on the day's first free slots, paid in full (400); the home screen that follows. */
    private static MainActivity bill(MainActivity home, String day, String mobile, String name) {
        PayBillActivity bill = walkIn(home, day, mobile, name, "Customer " + name + " added");
        type(bill, R.id.et_paid_amount, "400");
        ShadowToast.reset();
        click(bill, R.id.btn_pay_bill);
        assertEquals("Bill paid", toast());
        return next(bill, MainActivity.class);
    }

    /** The drawer's "My appointments". */
    private static MyAppointTabActivity appointments(MainActivity home) {
        drawer(home, R.id.nav_appointments);
        return next(home, MyAppointTabActivity.class);
    }

    /** A tab's list once its orders have arrived. */
    private static ListView list(MyAppointTabActivity tabs, Class<? extends Fragment> tab) {
        for (Fragment page : tabs.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                waitFor(() -> page instanceof UpcomingAppointment ? !((UpcomingAppointment) page).progressDialog.isShowing()
                        : !((PastAppointment) page).progressDialog.isShowing());
                return page.getView().findViewById(R.id.lv_appointment);
            }
        }
        throw new AssertionError(tab);
    }

    /** Opens the upcoming appointment shown as "date time". */
    private static AppointmentDetailsActivity open(MyAppointTabActivity tabs, String row) {
        ListView list = list(tabs, UpcomingAppointment.class);
        int i = rows(list).indexOf(row);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return next(tabs, AppointmentDetailsActivity.class);
    }

    /** Each row's texts of those views, joined by spaces. */
    private static List<String> rows(View list, int... ids) {
        List<String> rows = new ArrayList<>();
        int count = list instanceof ListView ? ((ListView) list).getCount() : ((RecyclerView) list).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View row = list instanceof ListView ? ((ListView) list).getAdapter().getView(i, null, (ListView) list) : ((RecyclerView) list).getChildAt(i);
            StringBuilder texts = new StringBuilder();
            for (int id : ids.length == 0 ? new int[] {R.id.tv_date, R.id.tv_time} : ids) {
                texts.append(' ').append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(texts.substring(1));
        }
        return rows;
    }

    /** Picks the bills list's from and to dates and asks for the report. */
    private static void report(View page, LocalDate from, LocalDate to) {
        for (Object[] pick : new Object[][] {{R.id.tvFromDate, from}, {R.id.tvToDate, to}}) {
            page.findViewById((Integer) pick[0]).performClick();
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            LocalDate date = (LocalDate) pick[1];
            dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.findViewById(R.id.bt_getReport).performClick();
        settle();
    }
}
