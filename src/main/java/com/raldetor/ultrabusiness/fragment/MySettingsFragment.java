/*
 * Shows the settings screen as three tabs (General, Price, Owner) backed by a ViewPager and
 * SettingAdapter. The only code that runs is initUiElements, called once the view exists; the
 * list-related fields are never assigned here. The tab strip's child views get a right margin, and
 * tab selection and page swipes are linked both ways.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.CustomerRcvAdapter;
import com.raldetor.ultrabusiness.adapter.SettingAdapter;
import com.raldetor.ultrabusiness.model.CustomerListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MySettingsFragment extends BaseFragment {
    private LinearLayout ll;
    private boolean isFragmentPopped;
    private FloatingActionButton bt_add_customer;
    CircleImageView civProfileImage;
    Toolbar toolbar;
    Context context;
    private List<CustomerListModel> customerList = new ArrayList<>();
    private CustomerRcvAdapter dealsAdapter;
    private TextView textViewNoDeals;
    String title = "" ;
    String usrRole = "";
    public static MySettingsFragment newInstance() {
        MySettingsFragment setting = new MySettingsFragment();
        return setting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, null);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }
    private void initUiElements(View view) {

        final TabLayout tabcustomer = (TabLayout) view.findViewById(R.id.tabs);
        tabcustomer.setSelectedTabIndicatorHeight(4);
        // The TabLayout's first child is the strip of tab views. The margin loop below indexes it,
        // so it must run after the tabs are added.
        ViewGroup vg = (ViewGroup) tabcustomer.getChildAt(0);
        tabcustomer.addTab(tabcustomer.newTab().setText("General"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Price"));
        tabcustomer.addTab(tabcustomer.newTab().setText("Owner"));
        tabcustomer.setTabGravity(TabLayout.GRAVITY_FILL);
        // The loop bound must match the three tabs added above; a fourth tab would need the bound
        // raised.
        for (int i = 0; i < 3; i++) {
            ViewGroup tab = (ViewGroup) vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.rightMargin = 4;
        }
        final ViewPager viewPagercustomer = (ViewPager) view.findViewById(R.id.viewPager);
        // SettingAdapter is sized from getTabCount, which is 3 at this point, so it builds one
        // page per tab.
        SettingAdapter cutomerAdapter = new SettingAdapter(getChildFragmentManager(), tabcustomer.getTabCount());
        viewPagercustomer.setAdapter(cutomerAdapter);
        // Swiping pages updates the selected tab, while onTabSelected below handles taps; together
        // they keep both views on the same index.
        viewPagercustomer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabcustomer));

        tabcustomer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position maps straight to the pager index, e.g. tapping "Owner"
                // (position 2) shows page 2.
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
