package com.raldetor.ultrabusiness.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.activity.PayBillActivity;
import com.raldetor.ultrabusiness.activity.SettingTab;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.TimeSlotParceble;
import com.raldetor.ultrabusiness.model.TimeSlotParcebleParent;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.util.WebAppInterface;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking and walk-in orders, paying the bill, the booking calendar page. Each test books its own day. */
@Config(qualifiers = "h2000dp")
public class OrdersTest extends AppTest {

    @Before
    public void emptyCart() {
        Cart.getInstance().clearCart();
    }

    @Test
    public void bookingTakesTheArtistsSlots() {
        String day = day(8);
        MainActivity home = book(home(OWNER, OWNER_PASSWORD, true), "FLAT100");
        ((RadioButton) home.findViewById(R.id.radioButtonMale)).setChecked(true);
        artist(home, "Ravi Kumar");
        AlertDialog slots = calendar(home, day);
        assertEquals(24, lines(slots).size());
        pick(slots, 2);
        List<String> chosen = new ArrayList<>();
        ViewGroup radios = home.findViewById(R.id.radioGroupMain);
        for (int i = 0; i < radios.getChildCount(); i++) {
            chosen.add(((TextView) radios.getChildAt(i)).getText().toString());
        }
        assertEquals("[10:00 AM-10:30 AM, 10:30 AM-11:00 AM]", chosen.toString());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        ArrayList<TimeSlotParcebleParent> parents = sent.get(sent.size() - 1).getParcelableArrayListExtra("value");
        List<String> names = new ArrayList<>();
        for (TimeSlotParceble child : parents.get(0).getmArrayChildren()) {
            Parcel parcel = Parcel.obtain();
            child.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            names.add(parcel.readString());
        }
        assertEquals(chosen, names);
        customer(home, "98220000", 0);
        assertEquals("9822000001 (Priya Nair)", text(home, R.id.autoCompleteSearch));
        assertEquals("Order placed", submit(home));

        MainActivity again = book(next(home, MainActivity.class), "FLAT100");
        artist(again, "Ravi Kumar");
        List<String> free = lines(calendar(again, day));
        assertEquals(22, free.size());
        assertEquals("09:30 AM-10:00 AM 11:00 AM-11:30 AM", free.get(1) + " " + free.get(2));
        ShadowDialog.getLatestDialog().dismiss();
        artist(again, "Meena Shah");
        assertEquals(24, lines(calendar(again, day)).size());
        ShadowDialog.getLatestDialog().dismiss();
        // the cart's code was Priya's already: the booking screen closes back to the cart
        customer(again, "9822000001", 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This customer has already used the promo code FLAT100", ((TextView) refusal.findViewById(android.R.id.message)).getText());
        refusal.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof CartFragment);
    }

    @Test
    public void walkInWithANewCustomerOpensPayBill() {
        PayBillActivity bill = walkIn(home(OWNER, OWNER_PASSWORD, true), day(9), "9833111222", "Kiran Joshi", "Customer Kiran Joshi added");
        assertEquals("Kiran Joshi / Meena Shah", text(bill, R.id.tv_customer) + " / " + text(bill, R.id.tv_employee));
        assertEquals(2, ((RecyclerView) bill.findViewById(R.id.rcvCart)).getAdapter().getItemCount());
        assertEquals("400 +0 400", text(bill, R.id.txt_total_amt) + " " + text(bill, R.id.txt_prev_pending_amt) + " " + text(bill, R.id.txt_grand_total));
    }

    @Test
    public void discountTaxAndAPartPaymentLeaveTheBalanceOnTheCustomer() {
        PayBillActivity bill = walkIn(tax(true), day(10), "9822000003", "Sneha", "Sneha Patil is already a customer");
        assertEquals("400 72 +500 972", text(bill, R.id.txt_total_amt) + " " + text(bill, R.id.txt_tax) + " "
                + text(bill, R.id.txt_prev_pending_amt) + " " + text(bill, R.id.txt_grand_total));
        click(bill, R.id.btn_pay_bill);
        assertEquals("Enter amount to paid...", ((EditText) bill.findViewById(R.id.et_paid_amount)).getError());
        type(bill, R.id.et_discount, "50");
        click(bill, R.id.tv_apply_discount);
        assertEquals("63 913", text(bill, R.id.txt_tax) + " " + text(bill, R.id.txt_grand_total));
        type(bill, R.id.et_paid_amount, "600");
        assertEquals("313.0", text(bill, R.id.txt_balance_amt));
        ShadowToast.reset();
        click(bill, R.id.btn_pay_bill);
        assertEquals("Bill paid", toast());

        PayBillActivity next = walkIn(next(bill, MainActivity.class), day(10), "9822000003", "Sneha", "Sneha Patil is already a customer");
        assertEquals("+313 785", text(next, R.id.txt_prev_pending_amt) + " " + text(next, R.id.txt_grand_total));
        tax(false);
    }

    @Test
    public void calendarPageOffersTheDaysFromToday() throws Exception {
        MainActivity home = book(home(OWNER, OWNER_PASSWORD, true), "");
        String url = shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(backend.url() + "salon_wser/user_cal/cal_layout.php", url);
        assertTrue(page(url + "?month=" + day(8).substring(0, 7)).contains("onclick=\"Android.showToast('" + day(8) + "')\""));
        assertFalse(page(url + "?month=" + YearMonth.now().minusMonths(1)).contains("showToast"));
    }

    @Test
    public void noSlotOrNoCustomerIsRefused() {
        MainActivity home = book(home(OWNER, OWNER_PASSWORD, true), "");
        assertEquals("Please select Time Slots for Date", submit(home));
        AlertDialog slots = calendar(home, day(11));
        ListView list = slots.getListView();
        list.performItemClick(list.getAdapter().getView(23, null, list), 23, 23);
        assertEquals("Time Slot is not available for booking...Please schedule another booking ", toast());
        pick(calendar(home, day(11)), 0);
        assertEquals("Please Add/Select customer first", submit(home));
        type(home, R.id.autoCompleteSearch, "9833000009");
        click(home, R.id.tv_add_customer);
        assertEquals("Please enter Customer's Name", ((EditText) home.findViewById(R.id.autoCompleteCName)).getError());
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T next(Activity screen, Class<T> type) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Fills the cart with Men's Haircut and Beard Trim (45 minutes: two slots), applies a promo code, opens the booking screen. */
    static MainActivity book(MainActivity home, String code) {
        click(home, R.id.buttonSalonServices);
        settle();
        for (String service : new String[] {"Men's Haircut", "Beard Trim"}) {
            View row = find(home.findViewById(R.id.content_main), service);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.checkBox).performClick();
        }
        click(home, R.id.buttonProceed);
        if (!code.isEmpty()) {
            type(home, R.id.editTextPromoCode, code);
            click(home, R.id.buttonApply);
            waitFor(() -> PreferenceManager.getCodeApplyManually(home).equals(code));
        }
        click(home, R.id.buttonBook);
        waitFor(() -> ((Spinner) home.findViewById(R.id.spinnerArtist)).getCount() > 0
                && ((Spinner) home.findViewById(R.id.spinnerPaymentOption)).getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void artist(MainActivity home, String name) {
        Spinner artists = home.findViewById(R.id.spinnerArtist);
        for (int i = 0; i < artists.getCount(); i++) {
            if (artists.getItemAtPosition(i).toString().equals(name)) {
                artists.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a day of the calendar page, as its JavaScript calls the "Android" interface; returns the slot dialog. */
    static AlertDialog calendar(MainActivity home, String day) {
        WebAppInterface page = (WebAppInterface) shadowOf((WebView) home.findViewById(R.id.webView)).getJavascriptInterface("Android");
        fromPage(() -> page.showToast(day));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static List<String> lines(AlertDialog slots) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < slots.getListView().getCount(); i++) {
            lines.add(slots.getListView().getItemAtPosition(i).toString());
        }
        return lines;
    }

    /** Ticks a line (the app ticks as many following ones as the cart needs) and confirms. */
    static void pick(AlertDialog slots, int line) {
        ListView list = slots.getListView();
        list.performItemClick(list.getAdapter().getView(line, null, list), line, line);
        slots.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
    }

    /** Types a mobile number and picks one of the customers the search offers. */
    static void customer(MainActivity home, String mobile, int hit) {
        type(home, R.id.autoCompleteSearch, mobile);
        shadowOf(Looper.getMainLooper()).idle();
        View search = home.findViewById(R.id.autoCompleteSearch);
        ((ArrayAdapter<?>) ((android.widget.AutoCompleteTextView) search).getAdapter()).getView(hit, null, (ViewGroup) search.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses BOOK or PAY BILL; returns the toast. */
    static String submit(MainActivity home) {
        ShadowToast.reset();
        click(home, R.id.buttonGoToCart);
        return toast();
    }

    /** A walk-in on the artist's first free slot of the day, its customer added by mobile and name; the pay-bill screen it opens. */
    static PayBillActivity walkIn(MainActivity home, String day, String mobile, String name, String added) {
        book(home, "");
        type(home, R.id.autoCompleteSearch, mobile);
        type(home, R.id.autoCompleteCName, name);
        ShadowToast.reset();
        click(home, R.id.tv_add_customer);
        assertEquals(added, toast());
        pick(calendar(home, day), 0);
        assertEquals("Order placed, pay the bill", submit(home));
        PayBillActivity bill = next(home, PayBillActivity.class);
        waitFor(() -> ((RecyclerView) bill.findViewById(R.id.rcvCart)).getAdapter().getItemCount() > 0);
        return bill;
    }

    /** The owner sets whether the salon applies tax (Settings, Price tab); returns the home screen that follows. */
    private static MainActivity tax(boolean applies) {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        click(home, R.id.buttonSetting);
        SettingTab tab = next(home, SettingTab.class);
        waitFor(() -> ((LinearLayout) tab.findViewById(R.id.ll_cb)).getChildCount() == 4);
        ((Spinner) tab.findViewById(R.id.taxApply)).setSelection(applies ? 0 : 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : pages(tab)) {
            if (page instanceof PriceSettingFragment) {
                page.getView().findViewById(R.id.bt_save).performClick();
            }
        }
        waitFor(() -> shadowOf(tab).peekNextStartedActivity() != null);
        MainActivity next = next(tab, MainActivity.class);
        waitFor(() -> (applies ? "Y" : "N").equals(PreferenceManager.getIsTaxApplicable(next)));
        return next;
    }

    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
