/*
 * Builds the customer-detail pages for a ViewPager. The caller fixes how many pages exist, and
 * getItem maps each position to a new fragment.
 */
package com.raldetor.ultrabusiness.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raldetor.ultrabusiness.fragment.CustomerBookingFragment;
import com.raldetor.ultrabusiness.fragment.CustomerGroupListFragment;
import com.raldetor.ultrabusiness.fragment.CustomerHIstoryFragment;
import com.raldetor.ultrabusiness.fragment.CustomerPersonalInfoFragment;
import com.raldetor.ultrabusiness.fragment.CustomerProfInfoFragment;
import com.raldetor.ultrabusiness.fragment.CustomerProfileFragment;

// Tabs of MyCustomerTabFragment: Profile, Booking, Payment History, Personal Information, Professional Information, Groups
public class MyCustomerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count as given by the caller; every position from 5 up yields the groups page, so a
     * count above 6 repeats that page.
     */
    int mNumOfTabs;

    // the tabs read the customer from PreferenceManager, so the name is not needed here
    public MyCustomerAdapter(FragmentManager fm, int NumOfTabs, String name) {
        // The one-argument super constructor selects the legacy behaviour, in which off-screen
        // pages are also resumed and visibility is signalled through setUserVisibleHint, unlike
        // the two tab activities' adapters.
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CustomerProfileFragment.newInstance();
            case 1:
                return new CustomerBookingFragment();
            case 2:
                return new CustomerHIstoryFragment();
            case 3:
                return new CustomerPersonalInfoFragment();
            case 4:
                return new CustomerProfInfoFragment();
            default:
                return new CustomerGroupListFragment();
        }
    }

    @Override
    public int getCount() {
        return this.mNumOfTabs;
    }
}
