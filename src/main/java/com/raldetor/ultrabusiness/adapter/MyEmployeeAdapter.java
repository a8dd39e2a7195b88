/*
 * Builds the employee-detail pages for a ViewPager, and each position produces a new fragment from
 * its factory method.
 */
package com.raldetor.ultrabusiness.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raldetor.ultrabusiness.fragment.EmployeeLeaveAttendanceFragment;
import com.raldetor.ultrabusiness.fragment.EmployeeProfileFragment;
import com.raldetor.ultrabusiness.fragment.EmployeeReviewFragment;

// Tabs of MyEmployeeTabFragment: PROFILE, LEAVE, REVIEW
public class MyEmployeeAdapter extends FragmentStatePagerAdapter {
    /**
     * Caller-supplied page count; any position from 2 up gives the review page, so a count above 3
     * repeats that page.
     */
    int mNumOfTabs;

    public MyEmployeeAdapter(FragmentManager fm, int NumOfTabs) {
        // Uses the legacy one-argument constructor, the same as MyCustomerAdapter.
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return EmployeeProfileFragment.newInstance();
            case 1:
                return EmployeeLeaveAttendanceFragment.newInstance();
            default:
                return EmployeeReviewFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return this.mNumOfTabs;
    }
}
