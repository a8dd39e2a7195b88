/*
 * Sets up the toolbar and navigation drawer, fills the drawer header from stored preferences, and
 * then refreshes the stored tax flag, salon picture and name from the server. Fragments report
 * navigation through PageChangeListener. onPageChanged turns a page number into an Enums.Page and
 * either shows a fragment through showPage or starts an activity. showPage gives the fragment this
 * activity as its listener and replaces R.id.content_main, adding the change to the back stack
 * under the same string used as the page title.
 */
package com.raldetor.ultrabusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.AppointmentAFragment;
import com.raldetor.ultrabusiness.fragment.BaseFragment;
import com.raldetor.ultrabusiness.fragment.BaseFragmentCustomer;
import com.raldetor.ultrabusiness.fragment.BaseFragmentForCustomer;
import com.raldetor.ultrabusiness.fragment.BillsList;
import com.raldetor.ultrabusiness.fragment.CartFragment;
import com.raldetor.ultrabusiness.fragment.ChangePasswordFragment;
import com.raldetor.ultrabusiness.fragment.DealsFragment;
import com.raldetor.ultrabusiness.fragment.Fragment_Groups;
import com.raldetor.ultrabusiness.fragment.HomeFragment;
import com.raldetor.ultrabusiness.fragment.MyCustomerList;
import com.raldetor.ultrabusiness.fragment.MyCustomerTabFragment;
import com.raldetor.ultrabusiness.fragment.NotificationsFragment;
import com.raldetor.ultrabusiness.fragment.PackagesFragment;
import com.raldetor.ultrabusiness.fragment.PreviewBillFragment;
import com.raldetor.ultrabusiness.fragment.ProductsFragment;
import com.raldetor.ultrabusiness.fragment.ScheduleAppointmentFragment;
import com.raldetor.ultrabusiness.fragment.SearchResultsFragment;
import com.raldetor.ultrabusiness.fragment.ServicesFragment;
import com.raldetor.ultrabusiness.fragment.SignUpFragment;
import com.raldetor.ultrabusiness.fragment.UpdateAppointmentFragment;
import com.raldetor.ultrabusiness.fragment.UserProfileFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.ImageUtils;
import com.raldetor.ultrabusiness.util.SessionUtils;

/* home host: HomeFragment first, every Enums.Page shown in R.id.content_main, a drawer for the screens nothing else opens */
public class MainActivity extends BaseActivity implements PageChangeListener {

    /**
     * Kept as a field so the drawer selection listener can close it.
     */
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's menu icon to the drawer; syncState makes the icon match
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Both header views come from the first header view of the NavigationView.
        ImageView imageViewDP = navigationView.getHeaderView(0).findViewById(R.id.iv_drawer_dp);
        TextView textViewName = navigationView.getHeaderView(0).findViewById(R.id.tv_drawer_name);
        // The header shows the cached picture and name first; a successful server response
        // overwrites them.
        ImageUtils.profileImgLoad(this, PreferenceManager.getDP(this), imageViewDP);
        textViewName.setText(PreferenceManager.getDrawerName(this));
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer closes before any selected item is acted on.
                drawerLayout.closeDrawer(GravityCompat.START);
                int id = item.getItemId();
                // Profile goes through onPageChanged like fragment requests do, appointments opens
                // MyAppointTabActivity, and logout is left to SessionUtils.
                if (id == R.id.nav_profile) {
                    onPageChanged(Enums.Page.USER_PROFILE.getNumber(), null);
                } else if (id == R.id.nav_appointments) {
                    startActivity(new Intent(MainActivity.this, MyAppointTabActivity.class));
                } else if (id == R.id.nav_change_password) {
                    showPage(ChangePasswordFragment.newInstance(), "Change Password");
                } else if (id == R.id.nav_sign_up) {
                    showPage(SignUpFragment.newInstance(), "Sign Up");
                } else if (id == R.id.nav_logout) {
                    SessionUtils.logoutSession(MainActivity.this);
                }
                return true;
            }
        });

        // the salon's tax setting, which PayBillActivity reads (otherwise only the General settings tab saves it),
        // and the drawer's salon name and picture, as SplashScreenActivity.getUserData stores them
        UserProfileAPI.getSalonData(this, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                MySalonResponse profile = (MySalonResponse) data;
                PreferenceManager.setIsTaxApplicable(MainActivity.this, profile.getX_TAX());
                PreferenceManager.setDP(MainActivity.this, profile.getX_SALON_IMG());
                PreferenceManager.setDrawerName(MainActivity.this, profile.getX_SALOAN_NAME());
                // The callback runs after onCreate has returned, so it updates both the stored
                // values and the header views captured above.
                ImageUtils.profileImgLoad(MainActivity.this, profile.getX_SALON_IMG(), imageViewDP);
                textViewName.setText(profile.getX_SALOAN_NAME());
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
            }
        });

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // current page and the back stack.
        if (savedInstanceState == null) {
            HomeFragment homeFragment = HomeFragment.newInstance();
            // The listener is set directly because HomeFragment is not added through showPage;
            // since it is not on the back stack, it stays the bottom page.
            homeFragment.setPageChangeListener(this);
            String title = getString(R.string.app_name);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, homeFragment, title).commit();
        }
    }

    /**
     * itemId must equal the getNumber of some Enums.Page. If none matches, page stays null and the
     * switch throws NullPointerException. If several matched, the last one in values() would win,
     * and a page with no case below does nothing.
     */
    @Override
    public void onPageChanged(int itemId, Object data) {
        Enums.Page page = null;
        for (Enums.Page each : Enums.Page.values()) {
            if (each.getNumber() == itemId) {
                page = each;
            }
        }
        switch (page) {
            case SERVICES:
                showPage(ServicesFragment.newInstance(), "Services");
                break;
            case PACKAGES:
                showPage(PackagesFragment.newInstance(), "Packages");
                break;
            case DEALS:
                showPage(DealsFragment.newInstance(), "Deals");
                break;
            case PRODUCTS:
                showPage(ProductsFragment.newInstance(), "Products");
                break;
            case CUSTOMER:
                showPage(MyCustomerList.newInstance(), "Customers");
                break;
            case EMPLOYEE:
                showPage(Fragment_Groups.newInstance(), "Employees");
                break;
            case NOTIFICATIONS:
                showPage(NotificationsFragment.newInstance(), "Notifications");
                break;
            case BILLS:
                showPage(BillsList.newInstance(), "Bills");
                break;
            case MY_A_APPOINTMENTS:
                // data is forwarded only to the pages that take it: appointments, customer tab,
                // search results and update appointment.
                showPage(AppointmentAFragment.newInstance(data), "Appointments");
                break;
            case CUSTOMER_TAB:
                showPage(MyCustomerTabFragment.newInstance(data), "Customer");
                break;
            case EMPLOYEE_TAB:
                // The employee tab is a separate activity, so it does not enter this fragment back
                // stack.
                startActivity(new Intent(this, MyEmployeeTab.class));
                break;
            case CART:
                showPage(CartFragment.newInstance(), "Cart");
                break;
            case SCHEDULE_APPOINTMENT:
                showPage(ScheduleAppointmentFragment.newInstance(), "Schedule Appointment");
                break;
            case SEARCH_RESULTS:
                showPage(SearchResultsFragment.newInstance(data), "Search Results");
                break;
            case USER_PROFILE:
                showPage(UserProfileFragment.newInstance(), "My Profile");
                break;
            case UPDATE_APPOINTMENT:
                showPage(UpdateAppointmentFragment.newInstance(data), "Update Appointment");
                break;
            case PREVIEW_BILL:
                showPage(PreviewBillFragment.newInstance(), "Preview Bill");
                break;
        }
    }

    /**
     * Fragments of the three base classes get this activity as their page listener, so the pages
     * they open route back here; any other fragment gets none.
     */
    private void showPage(Fragment fragment, String tag) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setPageChangeListener(this);
        } else if (fragment instanceof BaseFragmentCustomer) {
            ((BaseFragmentCustomer) fragment).setPageChangeListener(this);
        } else if (fragment instanceof BaseFragmentForCustomer) {
            ((BaseFragmentForCustomer) fragment).setPageChangeListener(this);
        }
        // replace together with addToBackStack under the same tag means Back pops to the previous
        // page; the tag names both the fragment and its back-stack entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_main, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onPageAttached(String tag) {
        if (tag != null) {
            setTitle(tag);
        }
    }
}
