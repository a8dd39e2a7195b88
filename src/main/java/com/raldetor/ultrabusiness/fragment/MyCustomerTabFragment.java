/*
 * Shows a customer's details as six tabs over a ViewPager. The header shows the customer name
 * stored in PreferenceManager. initUiElements adds the tabs, adjusts their spacing, and builds
 * MyCustomerAdapter with the tab count and that name. Tabs and pages are kept in sync both ways:
 * page swipes update the selected tab, and tab taps move the pager.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.MyCustomerAdapter;
import com.raldetor.ultrabusiness.manager.PreferenceManager;

public class MyCustomerTabFragment extends BaseFragment {
    String name = "";
    String hospitalid = "";
    ProgressDialog progressDialog;
    TextView tv_new;
    public static AppCompatActivity fa;
    String hname;
    static boolean active;
    public static MyCustomerTabFragment newInstance(Object object) {
        MyCustomerTabFragment myTrainerTabFragment = new MyCustomerTabFragment();
        return myTrainerTabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_tab, null);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }
    private void initUiElements(View view) {
        tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText(PreferenceManager.getCustName(mContext));
        final TabLayout tabcustomer = (TabLayout) view.findViewById(R.id.tabs);
        tabcustomer.setSelectedTabIndicatorHeight(3);
        // Child 0 of a TabLayout is the strip holding one view per tab; it is read here and
        // indexed after the tabs exist.
        ViewGroup vg = (ViewGroup) tabcustomer.getChildAt(0);
        tabcustomer.addTab(tabcustomer.newTab().setText("Profile"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Booking"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Payment History"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Personal Information"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Professional Information"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Groups"));
        tabcustomer.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Scrollable mode lets all six labels keep their width instead of being squeezed to fit.
        tabcustomer.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The bound 6 must equal the number of tabs added above; a larger bound would make
        // getChildAt return null for missing tabs.
        for (int i = 0; i < 6; i++) {
            ViewGroup tab = (ViewGroup) vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.rightMargin = 3;
        }
        final ViewPager viewPagercustomer = (ViewPager) view.findViewById(R.id.viewPager);
        // The adapter gets its page count from the TabLayout, so pages and tabs match as long as
        // every tab is added before this line.
        MyCustomerAdapter cutomerAdapter = new MyCustomerAdapter(getChildFragmentManager(), tabcustomer.getTabCount(), PreferenceManager.getCustName(mContext));
        viewPagercustomer.setAdapter(cutomerAdapter);
        // This listener moves the tab indicator when the pager is swiped. The tab listener below
        // handles the other direction.
        viewPagercustomer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabcustomer));

        tabcustomer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagercustomer.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
