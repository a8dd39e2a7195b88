package com.raldetor.ultrabusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.AppointmentAFragment;
import com.raldetor.ultrabusiness.fragment.BillsList;
import com.raldetor.ultrabusiness.fragment.DealsFragment;
import com.raldetor.ultrabusiness.fragment.Fragment_Groups;
import com.raldetor.ultrabusiness.fragment.GroupListFragment;
import com.raldetor.ultrabusiness.fragment.HomeFragment;
import com.raldetor.ultrabusiness.fragment.MyCustomerList;
import com.raldetor.ultrabusiness.fragment.NotificationsFragment;
import com.raldetor.ultrabusiness.fragment.PackagesFragment;
import com.raldetor.ultrabusiness.fragment.ProductsFragment;
import com.raldetor.ultrabusiness.fragment.ServicesFragment;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Each role's home shows its tiles, and each tile opens its page. */
public class HomeTest extends AppTest {

    /**
     * `TILES[i]` opens `PAGES[i]`, so the two arrays must stay in the same order.
     */
    private static final int[] TILES = {R.id.buttonSalonServices, R.id.buttonPackages, R.id.buttonDeals, R.id.buttonProducts,
            R.id.buttonCustomer, R.id.buttonEmployee, R.id.buttonNotifications, R.id.buttonGroups, R.id.buttonHelpDesk,
            R.id.buttonAppointments};
    /**
     * The names don't match the tiles: the employee tile opens `Fragment_Groups`, and the
     * help-desk tile opens `BillsList`.
     */
    private static final Class<?>[] PAGES = {ServicesFragment.class, PackagesFragment.class, DealsFragment.class,
            ProductsFragment.class, MyCustomerList.class, Fragment_Groups.class, NotificationsFragment.class,
            GroupListFragment.class, BillsList.class, AppointmentAFragment.class};

    private void tilesOpenTheirPages(MainActivity home) {
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header name comes from the server, so tiles are only clicked after the profile
        // fetch.
        waitFor(() -> "Ultra Salon".equals(text(header, R.id.tv_drawer_name)));
        for (int i = 0; i < TILES.length; i++) {
            assertEquals(HomeFragment.class, page(home).getClass());
            assertEquals(View.VISIBLE, home.findViewById(TILES[i]).getVisibility());
            click(home, TILES[i]);
            assertEquals(PAGES[i], page(home).getClass());
            // Lets the opened page run for 300 ms before it is popped.
            long until = System.currentTimeMillis() + 300;
            waitFor(() -> System.currentTimeMillis() > until);
            // Pops the whole back stack, returning to `HomeFragment` for the next tile.
            home.getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Settings and Reports start activities rather than replacing the fragment.
        click(home, R.id.buttonSetting);
        opens(home, SettingTab.class);
        click(home, R.id.buttonReports);
        opens(home, ReportsTabActivity.class);
    }

    private static void opens(MainActivity home, Class<? extends android.app.Activity> screen) {
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // `setup()` takes the screen through create, start and resume, so a crash on opening fails
        // the test.
        Robolectric.buildActivity(screen, next).setup();
    }

    private static Fragment page(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    @Test
    public void ownerHomeTilesOpenTheirPages() {
        tilesOpenTheirPages(home(OWNER, OWNER_PASSWORD, true));
    }

    @Test
    public void employeeHomeTilesOpenTheirPages() {
        // The employee sees the same tiles, all of them visible.
        tilesOpenTheirPages(home(EMPLOYEE, EMPLOYEE_PASSWORD, false));
    }
}
