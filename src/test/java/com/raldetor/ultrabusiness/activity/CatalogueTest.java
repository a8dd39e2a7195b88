package com.raldetor.ultrabusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.CartFragment;
import com.raldetor.ultrabusiness.fragment.ScheduleAppointmentFragment;
import com.raldetor.ultrabusiness.fragment.SearchResultsFragment;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.cart.Cart;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Search, services, packages, deals, products, the cart and promo code, salon info and the caches. */
@Config(qualifiers = "h2000dp")
public class CatalogueTest extends AppTest {

    @Before
    public void emptyCart() {
        // Cart is a singleton outside the packages that forgetSingletons resets, so every test
        // empties it here.
        Cart.getInstance().clearCart();
    }

    /** Logs in as the owner and opens a home tile; waits for the server's answer. */
    private static MainActivity open(int tile) {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        click(home, tile);
        settle();
        return home;
    }

    /** The view (or null) that shows a text starting with the given one. */
    private static View find(View view, String text) {
        // Matches on the start of the text, so "Bridal Glow" finds "Bridal Glow @ 3500"; the first
        // hit in depth-first order wins.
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

    /** The list row (or null) of the page that shows a text starting with the given one. */
    private static View row(Activity home, String text) {
        View view = find(home.findViewById(R.id.content_main), text);
        // Climbs to the child of the RecyclerView, i.e. the row; null if the text is absent or not
        // inside a RecyclerView.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(R.id.content_main), id);
    }

    private static boolean checked(View row) {
        return ((CheckBox) row.findViewById(R.id.checkBox)).isChecked();
    }

    private static Class<?> page(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_main).getClass();
    }

    @Test
    public void servicesByCategoryGoToTheCart() {
        MainActivity home = open(R.id.buttonSalonServices);
        assertEquals("₹ 400", text(row(home, "Women's Haircut"), R.id.textViewServicePrice));
        assertEquals("Time 45 mins", text(row(home, "Women's Haircut"), R.id.textViewServiceTime));
        tap(row(home, "Women's Haircut"), R.id.stepperPlus);
        tap(row(home, "Women's Haircut"), R.id.stepperPlus);
        tap(row(home, "Men's Haircut"), R.id.checkBox);
        ((RadioGroup) home.findViewById(R.id.radioGroupMain)).check(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(row(home, "Women's Haircut"));
        tap(row(home, "Gold Facial"), R.id.checkBox);
        // 2 Women's Haircuts at 45 min + Men's Haircut 30 + Gold Facial 75 = 195 minutes.
        assertEquals(45 * 2 + 30 + 75, PreferenceManager.getSlotTime(home));
        click(home, R.id.buttonProceed);
        assertEquals(CartFragment.class, page(home));
        assertEquals("2", text(row(home, "Women's Haircut"), R.id.textViewQuantity));
        assertEquals("1", text(row(home, "Gold Facial"), R.id.textViewQuantity));
        // 2 x 400 + 250 (Men's Haircut) + 2000 (Gold Facial) = 3050.
        assertEquals("Subtotal : ₹ 3050.0", text(home, R.id.textViewSubTotal));
    }

    @Test
    public void packagesGoToTheCart() {
        MainActivity home = open(R.id.buttonPackages);
        assertEquals("Women's Haircut + Global Hair Colour + Gold Facial for the big day",
                text(row(home, "Bridal Glow @ 3500"), R.id.textViewPackageDesc));
        tap(row(home, "Bridal Glow"), R.id.imageViewPackage);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "for the big day"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(row(home, "Bridal Glow"), R.id.checkBox);
        tap(row(home, "Weekend Refresh @ 1300"), R.id.checkBox);
        // Bridal Glow 45 + 90 + 75 = 210 minutes, Weekend Refresh 30 + 60 = 90; 300 in all.
        // Subtotal 3500 + 1300 = 4800.
        assertEquals(45 + 90 + 75 + 30 + 60, PreferenceManager.getSlotTime(home));
        click(home, R.id.buttonProceed);
        assertEquals("₹ 1300", text(row(home, "Weekend Refresh"), R.id.textViewServicePrice));
        assertEquals("Subtotal : ₹ 4800.0", text(home, R.id.textViewSubTotal));
    }

    @Test
    public void callIconShowsTheSalonAndDials() {
        MainActivity home = open(R.id.buttonPackages);
        tap(row(home, "Weekend Refresh"), R.id.imageViewCall);
        // The call icon opens AboutUs; dialing happens only from there.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), next.getComponent().getClassName());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, next).setup().get();
        // AboutUs loads the salon from the server, so its fields fill in later.
        waitFor(() -> text(about, R.id.textViewSalonName).equals("Ultra Salon"));
        assertEquals("Call on 9800000000", text(about, R.id.textViewCall));
        assertEquals("MG Road 12 MG Road, Pune Pune Maharashtra", text(about, R.id.textViewSalonAddress));
        assertEquals("09:00 AM to 08:00 PM\nMonday closed", text(about, R.id.tv_timimg));
        click(about, R.id.textViewCall);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000000", dial.getDataString());
    }

    @Test
    public void oneDealGoesToTheCartWithItsCode() {
        MainActivity home = open(R.id.buttonDeals);
        assertEquals("10% off", text(row(home, "Monsoon Special"), R.id.textViewDealDiscount));
        assertEquals("₹ 2000", text(row(home, "Festive Makeover"), R.id.textViewDealPrice));
        tap(row(home, "Monsoon Special"), R.id.checkBox);
        tap(row(home, "Festive Makeover"), R.id.checkBox);
        // Only one deal fits in the cart: ticking Festive Makeover unticks Monsoon Special, and
        // 120 minutes is Festive Makeover's time alone.
        assertFalse(checked(row(home, "Monsoon Special")));
        assertEquals(120, PreferenceManager.getSlotTime(home));
        click(home, R.id.buttonProceed);
        assertNull(row(home, "Monsoon Special"));
        assertEquals("FEST200", text(home, R.id.editTextPromoCode));
        // The deal's code is filled in for the user: 2000 - 200 = 1800.
        assertEquals("Total : ₹ 1800.0", text(home, R.id.tv_final_total));
        // Leaving the cart empties its deals, and the deals page unticks them again.
        click(home, R.id.buttonBack);
        assertTrue(Cart.getInstance().getMapDeals().isEmpty());
        assertFalse(checked(row(home, "Festive Makeover")));
        // The deals page reloads from the server after coming back.
        settle();
        tap(row(home, "Monsoon Special"), R.id.checkBox);
        click(home, R.id.buttonProceed);
        // 10% off Monsoon Special gives a discount of 100.
        assertEquals("Discount : ₹ 100.0", text(home, R.id.tv_discount));
        tap(row(home, "Monsoon Special"), R.id.ivDelete);
        // Deleting the deal also drops its discount and code and makes Apply usable again.
        assertEquals(View.GONE, home.findViewById(R.id.tv_discount).getVisibility());
        assertEquals("", text(home, R.id.editTextPromoCode));
        assertTrue(home.findViewById(R.id.buttonApply).isEnabled());
    }

    @Test
    public void aDealFoundBySearchGoesToTheCartAfterAnotherWasUntickedOnTheDealsPage() {
        MainActivity home = open(R.id.buttonDeals);
        tap(row(home, "Festive Makeover"), R.id.checkBox);
        // Ticked and then unticked, so the deals page leaves nothing in the cart.
        tap(row(home, "Festive Makeover"), R.id.checkBox);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        choose(home, "monsoon", "Monsoon Special");
        tap(row(home, "Monsoon Special"), R.id.checkBox);
        assertTrue(checked(row(home, "Monsoon Special")));
        // After the untick on the deals page, the search's deal must still be the one and only
        // deal in the cart.
        assertEquals(1, Cart.getInstance().getMapDeals().size());
    }

    @Test
    public void productsShowInAGrid() {
        MainActivity home = open(R.id.buttonProducts);
        assertEquals("₹ 650", text(row(home, "Argan Hair Oil"), R.id.textViewProductPrice));
        assertEquals("250 ml", text(row(home, "Keratin Shampoo"), R.id.textViewProductDesc));
        // Same top for two rows means they sit side by side in the grid.
        assertEquals(row(home, "Argan").getTop(), row(home, "Aloe").getTop());
    }

    @Test
    public void searchFindsServicesAndProductsInTheCaches() {
        // Opening services and products first fills their caches, which the search reads.
        MainActivity home = open(R.id.buttonSalonServices);
        home.onBackPressed();
        click(home, R.id.buttonProducts);
        settle();
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        choose(home, "facial", "Gold Facial");
        assertEquals(SearchResultsFragment.class, page(home));
        tap(row(home, "Gold Facial"), R.id.checkBox);
        click(home, R.id.buttonProceed);
        assertEquals(CartFragment.class, page(home));
        assertEquals("Subtotal : ₹ 2000.0", text(home, R.id.textViewSubTotal));
        home.onBackPressed();
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        choose(home, "shamp", "Keratin Shampoo");
        assertEquals("₹ 800", text(row(home, "Keratin Shampoo"), R.id.textViewProductPrice));
        // Product results offer no way on to the cart.
        assertEquals(View.GONE, home.findViewById(R.id.buttonProceed).getVisibility());
    }

    /** Types into the home's search box and picks the hit with that name. */
    private static void choose(MainActivity home, String typed, String name) {
        AutoCompleteTextView search = home.findViewById(R.id.autoCompleteSearch);
        search.setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        int i = 0;
        while (!list.getAdapter().getItem(i).toString().equals(name)) {
            i++;
        }
        // Clicks the hit with a freshly made row view, as a tap on that row would.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promoCodeDiscountsTheCart() {
        MainActivity home = open(R.id.buttonSalonServices);
        tap(row(home, "Women's Haircut"), R.id.checkBox);
        tap(row(home, "Women's Haircut"), R.id.stepperPlus);
        click(home, R.id.buttonProceed);
        assertEquals("Subtotal : ₹ 800.0", text(home, R.id.textViewSubTotal));
        // 2 x 400 = 800 before any code.
        apply(home, "NOPE10", "Invalid promo code");
        apply(home, "SUMMER20", "This promo code has expired");
        // A refused code shows no discount.
        assertEquals(View.GONE, home.findViewById(R.id.tv_discount).getVisibility());
        // The lower-case code is accepted: 10% of 800 is 80, leaving 720.
        apply(home, "welcome10", "Promo code applied");
        assertEquals("Discount : ₹ 80.0", text(home, R.id.tv_discount));
        assertEquals("Total : ₹ 720.0", text(home, R.id.tv_final_total));
        click(home, R.id.buttonBook);
        assertEquals(ScheduleAppointmentFragment.class, page(home));
    }

    private static void apply(MainActivity cart, String code, String answer) {
        type(cart, R.id.editTextPromoCode, code);
        click(cart, R.id.buttonApply);
        // toast() already waits; the loop also skips toasts with other text until the expected one
        // shows.
        waitFor(() -> toast().equals(answer));
    }

    @Test
    public void cartRules() {
        MainActivity home = open(R.id.buttonSalonServices);
        // Six taps but quantity 5: the plus stepper ticks the unticked row and then stops at 5. 5
        // x 30 = 150 minutes.
        for (int i = 0; i < 6; i++) {
            tap(row(home, "Men's Haircut"), R.id.stepperPlus);
        }
        assertEquals("5", text(row(home, "Men's Haircut"), R.id.textViewQuantity));
        assertEquals(150, PreferenceManager.getSlotTime(home));
        for (int i = 0; i < 5; i++) {
            // Five minuses take the quantity to zero, which unticks the row and empties the cart.
            tap(row(home, "Men's Haircut"), R.id.stepperMinus);
        }
        assertFalse(checked(row(home, "Men's Haircut")));
        assertEquals(0, Cart.getInstance().getCartItemsCount());
        tap(row(home, "Men's Haircut"), R.id.checkBox);
        tap(row(home, "Women's Haircut"), R.id.checkBox);
        click(home, R.id.buttonProceed);
        for (int i = 0; i < 5; i++) {
            tap(row(home, "Men's Haircut"), R.id.stepperPlus);
        }
        // In the cart, minus at quantity 1 keeps the item at 1.
        tap(row(home, "Women's Haircut"), R.id.stepperMinus);
        assertEquals("5", text(row(home, "Men's Haircut"), R.id.textViewQuantity));
        assertEquals("1", text(row(home, "Women's Haircut"), R.id.textViewQuantity));
        // 5 x 250 + 400 = 1650.
        assertEquals("Subtotal : ₹ 1650.0", text(home, R.id.textViewSubTotal));
        tap(row(home, "Men's Haircut"), R.id.ivDelete);
        tap(row(home, "Women's Haircut"), R.id.ivDelete);
        assertNull(row(home, "Women's Haircut"));
        assertEquals("Subtotal : ₹ 0.0", text(home, R.id.textViewSubTotal));
        assertEquals(0, PreferenceManager.getSlotTime(home));
    }

    @Test
    public void aSecondOpenShowsTheCachedRowsBeforeTheServerAnswers() {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        int[] tiles = {R.id.buttonSalonServices, R.id.buttonPackages, R.id.buttonDeals, R.id.buttonProducts};
        String[] rows = {"Women's Haircut", "Bridal Glow", "Monsoon Special", "Keratin Shampoo"};
        // Two rounds over the four tiles: the first fills the caches, the second must show rows
        // from them.
        for (int i = 0; i < 2 * tiles.length; i++) {
            // The click and the checks run while this thread holds the backend object's monitor;
            // from the second round the row must show while the progress dialog is still up.
            synchronized (backend) {
                click(home, tiles[i % tiles.length]);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                assertTrue(i < tiles.length || row(home, rows[i % tiles.length]) != null);
            }
            settle();
            assertNotNull(row(home, rows[i % tiles.length]));
            home.onBackPressed();
        }
    }
}
