package com.raldetor.ultrabusiness.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raldetor.ultrabusiness.fragment.GeneralSettingsFragment;
import com.raldetor.ultrabusiness.fragment.OwnerSettingFragment;
import com.raldetor.ultrabusiness.fragment.PriceSettingFragment;

// Tabs of MySettingsFragment: General, Price, Owner
public class SettingAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    /**
     * NumOfTabs alone sets getCount; it should match the tabs the caller shows, since getItem has
     * no upper bound.
     */
    public SettingAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return GeneralSettingsFragment.newInstance();
            case 1:
                return PriceSettingFragment.newInstance();
            // Every position from 2 up gets a new OwnerSettingFragment, so a count above 3 repeats
            // the Owner page.
            default:
                return OwnerSettingFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return this.mNumOfTabs;
    }
}
