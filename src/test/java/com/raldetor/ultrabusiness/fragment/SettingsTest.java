package com.raldetor.ultrabusiness.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.LoginActivity;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.activity.SettingTab;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.util.AllFileUploads;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Settings tile's tabs (general, price, owners), the drawer's "My profile" and image uploads. */
public class SettingsTest extends AppTest {

    /** Opens the Settings tile and waits until the tabs have loaded the salon. */
    private static SettingTab settings(Activity home) {
        click(home, R.id.buttonSetting);
        SettingTab tab = Robolectric.buildActivity(SettingTab.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> text(tab, R.id.et_salon_name).length() > 0);
        return tab;
    }

    /** Opens "My profile" from the drawer and waits until the profile, its dependants and the city are shown. */
    private static MainActivity profile(MainActivity home, int dependants) {
        drawer(home, R.id.nav_profile);
        waitFor(() -> text(home, R.id.editTextFirstName).length() > 0 && rows(home).getChildCount() == dependants
                && ((Spinner) home.findViewById(R.id.spinnerCity)).getSelectedItem() != null);
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static LinearLayout rows(Activity screen) {
        return screen.findViewById(R.id.linLayDependants);
    }

    private static String name(LinearLayout rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.editTextFirstName)).getText().toString();
    }

    private static View price(SettingTab tab, int id) {
        for (Fragment page : pages(tab)) {
            if (page instanceof PriceSettingFragment) {
                return page.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Price tab");
    }

    /** Saves, checks the toast, and opens the home screen the screen then starts. */
    private static MainActivity saved(Activity screen, View button, String message) {
        ShadowToast.reset();
        button.performClick();
        assertEquals(message, toast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static void pickTime(SettingTab tab, int field, int hour, int minute) {
        click(tab, field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void generalSettingsAreSavedAndNameShownInDrawer() {
        SettingTab tab = settings(home(OWNER, OWNER_PASSWORD, true));
        assertEquals("Ultra Salon", text(tab, R.id.et_salon_name));
        type(tab, R.id.et_salon_name, "Glow Studio");
        pickTime(tab, R.id.textViewInTime, 10, 30);
        pickTime(tab, R.id.textViewOutTime, 21, 0);
        ((Spinner) tab.findViewById(R.id.spinnerShiftType)).setSelection(3);
        MainActivity home = saved(tab, tab.findViewById(R.id.bt_save), "Updated successfully...");
        assertEquals("Glow Studio", text(home, R.id.tv_drawer_name));

        tab = settings(home);
        assertEquals("Glow Studio", text(tab, R.id.et_salon_name));
        assertEquals("10:30 am", text(tab, R.id.textViewInTime));
        assertEquals("9:00 pm", text(tab, R.id.textViewOutTime));
        assertEquals("Wednesday", ((Spinner) tab.findViewById(R.id.spinnerShiftType)).getSelectedItem());
    }

    @Test
    public void priceSettingsAreSavedAndSalonPaymentMethodsFollow() {
        SettingTab tab = settings(home(OWNER, OWNER_PASSWORD, true));
        waitFor(() -> ((LinearLayout) tab.findViewById(R.id.ll_cb)).getChildCount() == 4);
        assertEquals("No", ((Spinner) tab.findViewById(R.id.taxApply)).getSelectedItem());
        ((Spinner) tab.findViewById(R.id.taxApply)).setSelection(0);
        ((CheckBox) tab.findViewById(1)).setChecked(false);
        ((CheckBox) tab.findViewById(3)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        saved(tab, price(tab, R.id.bt_save), "Updated successfully...");

        SettingTab again = settings(home(OWNER, OWNER_PASSWORD, true));
        waitFor(() -> ((LinearLayout) again.findViewById(R.id.ll_cb)).getChildCount() == 4);
        assertEquals("Yes", ((Spinner) again.findViewById(R.id.taxApply)).getSelectedItem());
        String checked = "";
        for (int id = 1; id <= 4; id++) {
            checked += ((CheckBox) again.findViewById(id)).isChecked() ? id : "";
        }
        assertEquals("23", checked);
        List<Object> methods = new ArrayList<>();
        UserProfileDataProvider.getInstance().getPaymentListByUser(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                methods.addAll((List<?>) data);
            }

            @Override
            public void onRequestFailure(int code, Object error) {
                methods.add(code);
            }
        });
        waitFor(() -> !methods.isEmpty());
        assertEquals("[Card, UPI]", methods.toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aBookingInAMethodTheSalonStoppedTakingFailsAndKeepsTheCart() {
        Cart.getInstance().clearCart();
        MainActivity home = OrdersTest.book(home(OWNER, OWNER_PASSWORD, true), "");
        ((RadioButton) home.findViewById(R.id.radioButtonMale)).setChecked(true);
        OrdersTest.pick(OrdersTest.calendar(home, OrdersTest.day(12)), 0);
        OrdersTest.customer(home, "98220000", 0);
        SettingTab tab = settings(home(OWNER, OWNER_PASSWORD, true));
        waitFor(() -> ((LinearLayout) tab.findViewById(R.id.ll_cb)).getChildCount() == 4);
        ((CheckBox) tab.findViewById(Integer.parseInt(PreferenceManager.getPmtOption(home)))).setChecked(false);
        saved(tab, price(tab, R.id.bt_save), "Updated successfully...");
        assertEquals("Order failed", OrdersTest.submit(home));
        assertEquals(2, Cart.getInstance().getCartItemsCount());
    }

    @Test
    public void ownerIsAddedLogsInAndIsDeleted() {
        SettingTab tab = settings(home(OWNER, OWNER_PASSWORD, true));
        LinearLayout owners = owners(tab, 1);
        assertEquals("Asha", name(owners, 0));
        addOwner(tab, "Kiran", "kiran@salon.example", "9800000009", "kiran123", "kiran124");
        assertEquals("Password missmatch please enter correct password", toast());
        addOwner(tab, "Kiran", "kiran@salon.example", OWNER, "kiran123", "kiran123");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(tab.getString(R.string.invalid_update), toast());
        addOwner(tab, "Kiran", "Kiran.Rao2@mail-1.salon.example", "9800000009", "kiran123", "kiran123");
        assertEquals(tab.getString(R.string.success_add_owner), toast());
        waitFor(() -> owners.getChildCount() == 2);
        assertEquals("Kiran", name(owners, 1));
        assertEquals("Kiran", text(profile(home("9800000009", "kiran123", true), 0), R.id.editTextFirstName));

        LinearLayout list = owners(settings(home(OWNER, OWNER_PASSWORD, true)), 2);
        for (int row : new int[] {0, 1}) {
            ShadowToast.reset();
            list.getChildAt(row).findViewById(R.id.tv_count).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals("Deleted Successfully..", toast());
            waitFor(() -> list.getChildCount() == 2 - row);
        }
        assertEquals("Asha", name(list, 0));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextUsername, "9800000009");
        type(login, R.id.editTextPassword, "kiran123");
        click(login, R.id.buttonLogin);
        assertEquals(login.getString(R.string.wrong_pass), toast());
    }

    @Test
    public void leavingTheOwnerTabBeforeItsListAnswersDoesNotCrash() {
        MainActivity home = home(OWNER, OWNER_PASSWORD, true);
        for (String token : new String[] {PreferenceManager.getAccessToken(home), "expired"}) {
            PreferenceManager.setAccessToken(home, token);
            ActivityController<SettingTab> tab = Robolectric.buildActivity(SettingTab.class).setup();
            ((TabLayout) tab.get().findViewById(R.id.tabs)).getTabAt(2).select();
            LinearLayout owners = rows(tab.get());
            tab.pause().stop().destroy();
            waitFor(() -> owners.getChildCount() == 1 || ShadowToast.showedToast(home.getString(R.string.error_fetch_dependants)));
        }
    }

    /** Opens the Owner tab and waits for its list. */
    private static LinearLayout owners(SettingTab tab, int count) {
        ((TabLayout) tab.findViewById(R.id.tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rows(tab).getChildCount() == count);
        return rows(tab);
    }

    private static void addOwner(SettingTab tab, String... fields) {
        ShadowToast.reset();
        click(tab, R.id.bt_add_dependant);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] ids = {R.id.editTextFirstName, R.id.editTextEmailId, R.id.editTextMobileNo, R.id.editTextPassword, R.id.editTextReenterPassword};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) dialog.findViewById(ids[i])).setText(fields[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileIsUpdatedAndDependantsAddedAndDeleted() {
        MainActivity home = profile(home(OWNER, OWNER_PASSWORD, true), 1);
        assertEquals("Asha", text(home, R.id.editTextFirstName));
        assertEquals("Pune", ((Spinner) home.findViewById(R.id.spinnerCity)).getSelectedItem().toString());
        assertEquals("Meera", name(rows(home), 0));
        type(home, R.id.editTextLastName, "");
        click(home, R.id.buttonUpdateProfile);
        assertEquals(home.getString(R.string.error_invalid_last_name), ((TextView) home.findViewById(R.id.editTextLastName)).getError());
        type(home, R.id.editTextLastName, "Menon");
        type(home, R.id.editTextMiddleName, "Devi");
        type(home, R.id.editTextEmailId, "asha.menon@salon.example");
        ((Spinner) home.findViewById(R.id.spinnerCity)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        home = profile(saved(home, home.findViewById(R.id.buttonUpdateProfile), home.getString(R.string.success_update_profile)), 1);
        assertEquals("Devi Menon", text(home, R.id.editTextMiddleName) + " " + text(home, R.id.editTextLastName));
        assertEquals("asha.menon@salon.example", text(home, R.id.editTextEmailId));
        assertEquals("Mumbai", ((Spinner) home.findViewById(R.id.spinnerCity)).getSelectedItem().toString());

        click(home, R.id.bt_add_dependant);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editTextFirstName)).setText("Dev");
        ((TextView) dialog.findViewById(R.id.editTextLastName)).setText("Rao");
        ((TextView) dialog.findViewById(R.id.editTextRelation)).setText("Son");
        home = profile(saved(home, dialog.getButton(AlertDialog.BUTTON_POSITIVE), home.getString(R.string.success_add_Dependant)), 2);
        assertEquals("Dev", name(rows(home), 1));

        rows(home).getChildAt(1).findViewById(R.id.tv_count).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainActivity after = home;
        waitFor(() -> rows(after).getChildCount() == 1 && text(after, R.id.editTextFirstName).length() > 0);
        assertEquals("Meera", name(rows(home), 0));
    }

    @Test
    public void pickedPhotoAndLogoAreUploadedStoredAndShown() throws Exception {
        File photo = picture(7, 5);
        MainActivity home = profile(home(OWNER, OWNER_PASSWORD, true), 1);
        click(home, R.id.imageViewProfile);
        pick(home, photo);
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        home = profile(saved(home, home.findViewById(R.id.buttonUpdateProfile), home.getString(R.string.success_update_profile)), 1);
        shows(home.findViewById(R.id.imageViewProfile), 4);

        File logo = picture(6, 6);
        home.onBackPressed();
        SettingTab tab = settings(home);
        click(tab, R.id.imageViewLogo);
        pick(tab, logo);
        MainActivity again = saved(tab, tab.findViewById(R.id.bt_save), "Updated successfully...");
        shows(again.findViewById(R.id.iv_drawer_dp), 6);
        shows(settings(again).findViewById(R.id.imageViewLogo), 6);

        assertEquals("Could not upload", new AllFileUploads().uploadVideo(logo.getPath(), "..", "http://salonhub.example/upload/"));
    }

    private static File picture(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Stands in for the gallery: answers the screen's picker with a media item whose file is the given picture. */
    private static void pick(Activity screen, File picture) {
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new Object[] {picture.getPath()});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    /** Waits until the view shows a picture loaded from the backend, as wide as the uploaded one (Picasso hands over in batches). */
    private static void shows(ImageView view, int width) {
        waitFor(() -> {
            SystemClock.sleep(50);
            return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width;
        });
    }
}
