/*
 * Supplies one ServicesListFragment page per SubService, built from that sub-service's services
 * wrapped in a ServiceList and titled with its name. Count, pages and titles all read the list
 * given at construction. Because getItemPosition returns POSITION_NONE, every page is treated as
 * removed on notifyDataSetChanged, and the pager recreates all pages from the current list.
 */
package com.raldetor.ultrabusiness.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raldetor.ultrabusiness.fragment.ServicesListFragment;
import com.raldetor.ultrabusiness.model.ServiceList;
import com.raldetor.ultrabusiness.model.SubService;

import java.util.List;

public class ServicesViewPagerAdapter extends FragmentStatePagerAdapter {

    private ViewPager viewPager;
    private final List<SubService> subServices;

    public ServicesViewPagerAdapter(@NonNull FragmentManager fm, List<SubService> subServices) {
        super(fm);
        this.subServices = subServices;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ServicesListFragment();
        fragment = ServicesListFragment.newInstance(new ServiceList(this.subServices.get(position).getServices()));
        return fragment;
    }

    @Override
    public int getCount() {
        Log.e("SF_ARRAY_SENDD", " = "+subServices.size());
        return this.subServices.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title comes from the SubService at the same index as its page.
        return this.subServices.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
