/*
 * Shows the home menu, inflating fragment_home when the stored user role is "su" and
 * fragment_home_employee for any other role, then wires each menu button to a destination. Most
 * buttons ask pageChangeListener to switch to a page number taken from Enums.Page, passing no
 * data. The settings and reports buttons start activities directly, and the groups button swaps a
 * GroupListFragment into the content_main container. Every button is looked up by id in whichever
 * layout was inflated, so an id missing from that layout makes findViewById return null and the
 * setOnClickListener call throw.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.ReportsTabActivity;
import com.raldetor.ultrabusiness.activity.SettingTab;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

public class HomeFragment extends BaseFragment {

    /**
     * Factory with no arguments, so nothing is placed in the fragment's argument bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;
        Log.e("UUSER_ROLL"," = "+ PreferenceManager.getUserRoll(mContext));
        Log.e("UUSER_SId"," = "+ PreferenceManager.getSalonId(mContext));
        // The role string is the one PreferenceManager stored at login; "su" selects the full
        // menu, and anything else, including an empty role, selects the employee layout.
        if(PreferenceManager.getUserRoll(mContext).equals("su")) {
           // Inflating with a null parent means the root element's layout params are not resolved
           // against the container.
           root = inflater.inflate(R.layout.fragment_home, null);
        } else {
            root = inflater.inflate(R.layout.fragment_home_employee, null);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are bound here, after onCreateView has returned the inflated root, so they
        // attach to the view actually shown.
        initUiElements(view);
    }

    @Override
    public void onStop() {
        // Only logs under zzt.TAG before handing on to the superclass; no state is saved or
        // released here or in onDestroy.
        Log.w(zzt.TAG, "App stopped");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.w(zzt.TAG, "App destroyed");
        super.onDestroy();
    }


    /**
     * pageChangeListener is a field read when a button is clicked, not when the listener is bound,
     * so it must be set by then or the click throws a NullPointerException.
     */
    private void initUiElements(View view) {
        view.findViewById(R.id.buttonSalonServices).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.SERVICES.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonPackages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.PACKAGES.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonDeals).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.DEALS.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonProducts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.PRODUCTS.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonCustomer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.CUSTOMER.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonEmployee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.EMPLOYEE.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonNotifications).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.NOTIFICATIONS.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings and reports open as separate activities on top of the host activity
                // instead of going through the page listener.
                Intent myIntent = new Intent(getContext(), SettingTab.class);
                startActivity(myIntent);
            }
        });

        view.findViewById(R.id.buttonReports).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), ReportsTabActivity.class);
                startActivity(myIntent);
            }
        });

        view.findViewById(R.id.buttonGroups).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name serves as the fragment tag on the first transaction. Both
                // transactions replace content_main with the same GroupListFragment: the one built
                // here carries that tag and an open transition, while the chained one adds the
                // replacement to the back stack so Back can return to the menu.
                String title = getString(R.string.app_name);
                // initialize a new instance of fragment
                GroupListFragment fragment = new GroupListFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.content_main, fragment, title);
                transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                getFragmentManager().beginTransaction().replace(R.id.content_main, fragment).addToBackStack(null).commit();
                transaction.commit();
            }
        });

        view.findViewById(R.id.buttonHelpDesk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.BILLS.getNumber(), null);
            }
        });

        view.findViewById(R.id.buttonAppointments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appointments is the only destination guarded by a connectivity check; when
                // offline, a short toast is shown and the page stays as it is.
                if (Reachability.isNetworkAvailable(mContext)) {
                    pageChangeListener.onPageChanged(Enums.Page.MY_A_APPOINTMENTS.getNumber(), null);
                } else {
                    showToastShort("Internet connection is not available...");
                }
            }
        });



    }
}
