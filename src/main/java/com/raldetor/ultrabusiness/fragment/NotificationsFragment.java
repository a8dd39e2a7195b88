package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.NotiList;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows two tabs, "Scheduled" and "Passed", over a ViewPager whose pages are child fragments; tab
 * taps and page swipes are kept in step.
 */
public class NotificationsFragment extends BaseFragment {
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private TextView textViewNoNotification;
	private List<NotiList> notiList = new ArrayList<>();
	PageChangeListener pvListener;

	public NotificationsFragment() {
		
	}

	public static NotificationsFragment newInstance() {
		NotificationsFragment dashboardFragment = new NotificationsFragment();
		return dashboardFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater
				.inflate(R.layout.fragment_notifications, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initUiElements(view);
	}

	private void initUiElements(View view) {
		this.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		this.tabLayout = (TabLayout) view.findViewById(R.id.tabs);
		this.tabLayout.setSelectedTabIndicatorHeight(3);

		// This is the tab strip that holds one view per tab; the tabs added below become its
		// children, which the margin loop reads.
		ViewGroup vg = (ViewGroup) this.tabLayout.getChildAt(0);
		
		// Must equal the number of addTab calls below, because the loop fetches that many children
		// from the strip.
		int tabsCount = 2;
		this.tabLayout.addTab(this.tabLayout.newTab().setText("Scheduled"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("Passed"));

		// Fill gravity stretches the tabs to share the full width.
		this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		
        // space between the tab views
        for (int i = 0; i < tabsCount; i++) {
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) vg.getChildAt(i).getLayoutParams();
			// Layout margins are raw pixels, so this gap is 3 px whatever the screen density.
			mlp.rightMargin = 3;
        }
		
		ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
		// The page count comes from the tab count, so pages and tabs stay one-to-one. The child
		// fragment manager is used because the pages live inside this fragment.
		MyNotificationrAdapter adapter = new MyNotificationrAdapter(this.getChildFragmentManager(), this.tabLayout.getTabCount(), PreferenceManager.getCustName(mContext));
		viewPager.setAdapter(adapter);
		// Together with the tab listener below, this links both directions: a swipe selects the
		// tab and a tab tap moves the pager.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// Replaces the main content with the notification type screen. The back stack entry lets
		// Back return here.
		view.findViewById(R.id.bt_add_notification).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String fldr_name = getString(R.string.app_name);
				NotificationTypeFragment fldr_Fragment = new NotificationTypeFragment();
				FragmentManager supportFragMgr = getFragmentManager();
				FragmentTransaction fragmentTransaction = supportFragMgr.beginTransaction();
				fragmentTransaction.replace(R.id.content_main, fldr_Fragment, fldr_name);
                fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		});
	}

	/**
	 * FragmentStatePagerAdapter may destroy pages and ask for them again, so getItem must build a
	 * new fragment on every call.
	 */
	private class MyNotificationrAdapter extends FragmentStatePagerAdapter {
		int mNumOfTabs;
		View v;

		@Override
		public Fragment getItem(int position) {
			// Positions follow the tab order: 0 is Scheduled and 1 is Passed. Any other position
			// gets null, so the count must not exceed 2.
			switch (position){
				case 0: {
					return new NotificationSheduledFragment();
				}

				case 1: {
					return new NotificationPassedFragment();
				}

				default:
					return null;
			}
		}

		public MyNotificationrAdapter(FragmentManager fm, int NumOfTabs, String name) {
			super(fm);
			this.mNumOfTabs = NumOfTabs;
		}

		@Override
		public int getCount() {
			return this.mNumOfTabs;
		}

	}
}
