/*
 * Shows eight report pages as scrollable tabs. TITLES supplies both the page count and each tab's
 * label, while getItem maps the same positions to fragments. Both must therefore keep the same
 * order, and a new report needs an entry in TITLES and a case in getItem.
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
import com.raldetor.ultrabusiness.fragment.FiveFragment;
import com.raldetor.ultrabusiness.fragment.FourFragment;
import com.raldetor.ultrabusiness.fragment.OneFragment;
import com.raldetor.ultrabusiness.fragment.SevenFragment;
import com.raldetor.ultrabusiness.fragment.SixFragment;
import com.raldetor.ultrabusiness.fragment.SixTwoFragment;
import com.raldetor.ultrabusiness.fragment.ThreeFragment;
import com.raldetor.ultrabusiness.fragment.TwoFragment;

public class ReportsTabActivity extends BaseActivity {

    /**
     * Index i labels the page built by getItem(i): "Billing" is OneFragment at 0, "Attendance" is
     * SixTwoFragment at 6, and "Artist Revenue" falls to the default SevenFragment at 7.
     */
    private static final String[] TITLES = {"Billing", "Services", "Packages", "Deals", "Customers",
            "Employee", "Attendance", "Artist Revenue"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Reports");

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ReportsAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Scrollable mode lets the eight labels keep their natural width and scroll sideways
        // instead of being squeezed into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Being static, the adapter holds no reference to the activity; it needs none, since it reads
     * only the static TITLES.
     */
    private static class ReportsAdapter extends FragmentStatePagerAdapter {

        ReportsAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new OneFragment();
                case 1:
                    return new TwoFragment();
                case 2:
                    return new ThreeFragment();
                case 3:
                    return new FourFragment();
                case 4:
                    return new FiveFragment();
                case 5:
                    return new SixFragment();
                case 6:
                    return new SixTwoFragment();
                default:
                    // Every position from 7 up returns SevenFragment, and because getCount keeps
                    // positions within 0 to 7, this is the eighth page.
                    return new SevenFragment();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The index stays in range because the ViewPager asks only for positions 0 to
            // getCount()-1.
            return TITLES[position];
        }
    }
}
