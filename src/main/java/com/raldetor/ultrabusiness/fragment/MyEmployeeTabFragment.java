/*
 * Shows an employee's details as three tabs (profile, leave, review) over a ViewPager. It reuses
 * the customer tab layout, with the header set to the employee name stored in PreferenceManager.
 * Tab selection and paging are linked both ways, as on the customer screen. MyEmployeeAdapter
 * receives only the tab count.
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
import com.raldetor.ultrabusiness.adapter.MyEmployeeAdapter;
import com.raldetor.ultrabusiness.manager.PreferenceManager;

public class MyEmployeeTabFragment extends BaseFragment {
    String name = "";
    String hospitalid = "";
    ProgressDialog progressDialog;
    TextView tv_new;
    public static AppCompatActivity fa;
    String hname;
    static boolean active;
    public static MyEmployeeTabFragment newInstance(Object object) {
        MyEmployeeTabFragment myTrainerTabFragment = new MyEmployeeTabFragment();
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
        // The header reads the temporary employee name, so PreferenceManager must hold that value
        // before this fragment is shown.
        tv_new.setText(PreferenceManager.getTempEmpName(mContext));
        final TabLayout tabcustomer = (TabLayout) view.findViewById(R.id.tabs);
        tabcustomer.setSelectedTabIndicatorHeight(4);
        ViewGroup vg = (ViewGroup) tabcustomer.getChildAt(0);
        tabcustomer.addTab(tabcustomer.newTab().setText("PROFILE"));
        tabcustomer.addTab(tabcustomer.newTab().setText("LEAVE"));
        tabcustomer.addTab(tabcustomer.newTab().setText("REVIEW"));
        // Fill gravity spreads the three tabs across the full width, unlike the scrollable
        // customer tabs.
        tabcustomer.setTabGravity(TabLayout.GRAVITY_FILL);
        // The loop bound of 3 matches the three tabs added above; each tab view in the strip gets
        // a 4-pixel right margin.
        for (int i = 0; i < 3; i++) {
            ViewGroup tab = (ViewGroup) vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.rightMargin = 4;
        }
        final ViewPager viewPagercustomer = (ViewPager) view.findViewById(R.id.viewPager);
        // The page count comes from the TabLayout, so any new tab must be added before this
        // adapter is built.
        MyEmployeeAdapter cutomerAdapter = new MyEmployeeAdapter(getChildFragmentManager(), tabcustomer.getTabCount());
        viewPagercustomer.setAdapter(cutomerAdapter);
        // Swipes move the tab indicator here, and taps move the pager in onTabSelected below.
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
