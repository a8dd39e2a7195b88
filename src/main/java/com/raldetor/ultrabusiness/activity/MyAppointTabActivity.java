/*
 * Shows the user's appointments as two swipeable tabs, with upcoming first and past second.
 * onCreate inflates the shared tab layout and installs the toolbar. It then gives the ViewPager a
 * two-page adapter and links the TabLayout to it, so the tab labels come from the adapter's
 * getPageTitle.
 */
package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.PastAppointment;
import com.raldetor.ultrabusiness.fragment.UpcomingAppointment;

public class MyAppointTabActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("My Appointments");

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new AppointmentsPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private class AppointmentsPagerAdapter extends FragmentStatePagerAdapter {

        AppointmentsPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
            // the resumed state, and off-screen pages stay merely started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the past-appointments fragment, and since getCount
            // is 2 that means only position 1.
            return position == 0 ? new UpcomingAppointment() : new PastAppointment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.tab_upcoming : R.string.tab_past);
        }
    }
}
