/*
 * Shows appointments in three tabs, upcoming, past and cancelled, backed by a ViewPager linked to
 * a TabLayout, along with a back button that defers to the activity. SectionsPagerAdapter builds
 * one MyAppointmentsListFragment per page and hands each the list from getAppointments plus this
 * fragment's pageChangeListener, so a tap inside a list reaches this fragment's host. The adapter
 * is given the child fragment manager, which ties the page fragments to this fragment's lifecycle
 * instead of the activity's.
 */
package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.Appointment;
import com.raldetor.ultrabusiness.model.Appointments;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentsFragment extends BaseFragment {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    public static MyAppointmentsFragment newInstance() {
        return new MyAppointmentsFragment();
    }

    public MyAppointmentsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_appointments, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }

    private void initUiElements(View view) {
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so the tab
        // count follows getCount.
        tabLayout.setupWithViewPager(mViewPager);


        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's back handling, the same path as the system Back key.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter implements PageChangeListener  {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            MyAppointmentsListFragment fragment = null;
            // All three positions build the same kind of fragment from a fresh getAppointments
            // list; any other position leaves fragment null. FragmentPagerAdapter asks only for
            // positions below getCount, which is 3.
            switch (position) {
                case 0:
                    fragment = MyAppointmentsListFragment.newInstance(getAppointments());
                    break;
                case 1:
                    fragment = MyAppointmentsListFragment.newInstance(getAppointments());
                    break;
                case 2:
                    fragment = MyAppointmentsListFragment.newInstance(getAppointments());
                    break;
            }
            if (fragment != null) {
                // Passes on the outer fragment's listener as it is when the page is created, so
                // list taps are routed to the host rather than to this adapter.
                fragment.setPageChangeListener(pageChangeListener);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.tab_upcoming);
                case 1:
                    return getString(R.string.tab_past);
                case 2:
                    return getString(R.string.tab_cancelled);
            }
            // Fallback title for positions outside the three tabs.
            return "";
        }


        /**
         * The adapter implements PageChangeListener with empty bodies, so calls made on it have no
         * effect.
         */
        @Override
        public void onPageChanged(int page, Object data) {

        }

        @Override
        public void onPageAttached(String title) {

        }
    }

    /**
     * Builds five Appointment objects that share the current time in milliseconds, wrapped in
     * Appointments so the list can be stored as a Parcelable argument.
     */
    private Object getAppointments() {
        List<Appointment> appointments = new ArrayList<>();
        long dateInMillis = System.currentTimeMillis();
        appointments.add(new Appointment(dateInMillis));
        appointments.add(new Appointment(dateInMillis));
        appointments.add(new Appointment(dateInMillis));
        appointments.add(new Appointment(dateInMillis));
        appointments.add(new Appointment(dateInMillis));
        return (new Appointments(appointments));
    }
}
