/*
 * Builds a two-level services browser: a row of radio buttons for the main services and, under it,
 * a tabbed ViewPager of the chosen service's sub-services. Data first comes from the provider's
 * local copy, which is shown at once and then replaced by the live list if the request succeeds.
 * Rebuilding the radio group checks the first button, and the check-change listener then rebuilds
 * the pager and the custom tab views for that service. The listener indexes the mainServices field
 * by radio id, and the icon helpers index subServices by tab position, tracked in lastPosition.
 */
package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.ServicesViewPagerAdapter;
import com.raldetor.ultrabusiness.dataproviders.ServicesDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.MainService;
import com.raldetor.ultrabusiness.model.SubService;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.ImageUtils;

import java.util.List;

public class ServicesFragment extends BaseFragment {

    private RadioGroup radioGroupMain;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Last non-empty list passed to setServicesData. Radio button ids are indexes into it.
     */
    private List<MainService> mainServices;
    /**
     * Sub-services of the currently chosen main service, in tab order. The icon methods read their
     * image URLs by tab position.
     */
    private List<SubService> subServices;
    /**
     * Tab position whose icon is currently drawn as selected. It is reset to 0 by setupTabIcons,
     * which draws tab 0 as selected.
     */
    private int lastPosition = 0;
    private ServicesFragment myContext;

    public ServicesFragment() {
    }

    public static ServicesFragment newInstance() {
        ServicesFragment fragment = new ServicesFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        fetchServices();
    }

    /**
     * Local data is shown before the request so the screen is filled even if the network call
     * fails. On success the live list replaces it; on failure the local list stays and a toast is
     * shown.
     */
    private void fetchServices() {
        List<MainService> mainServices = ServicesDataProvider.getInstance().provideLocalData();
        Log.e("SF_LOCAL_S_LIST"," = "+mainServices);
        setServicesData(mainServices,1);
        showProgress();
        ServicesDataProvider.getInstance().getServices(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                List<MainService> mainServices = (List<MainService>) response;
                Log.e("SF_LIVE_S_LIST"," = "+mainServices);
                setServicesData(mainServices,1);
            }

            @Override
            public void onRequestFailure(int responseCode, Object error) {
                hideProgress();
                showToastShort(getString(R.string.no_service_fragment));
            }
        });
    }

    /**
     * Null or empty lists are ignored, so an empty live response keeps whatever was shown before.
     * The number argument only appears in log output.
     */
    private void setServicesData(List<MainService> mainServices, int number) {
        if (mainServices != null && !mainServices.isEmpty()) {
            this.mainServices = mainServices;
            Log.e("SF_mainServices"," = "+number+" = "+mainServices.size());
            refreshMainServicesGroup(number);
        }
    }

    /**
     * Button ids are set to the list index, so three services produce ids 0, 1 and 2. That lets
     * the check listener pass the id straight to mainServices.get.
     */
    private void refreshMainServicesGroup(int number) {
        try {
            // Clearing first keeps the group from holding buttons from an older list when live
            // data replaces local data.
            radioGroupMain.removeAllViews();
            LayoutInflater inflator = getActivity().getLayoutInflater();
            RadioButton buttonRadioMain;
            Log.e("SF_NAME_SERVICE_COUNT"," = "+number+" = "+mainServices.size());
            for (int i = 0; i < mainServices.size(); i++) {
                buttonRadioMain = (RadioButton) inflator.inflate(R.layout.radio_button_main_service, null);
                Log.e("SF_NAME_SERVICE"," = "+mainServices.get(i).getName());
                Log.e("SF_NAME_ID"," = "+i+" , "+mainServices.get(i).getId()+" , "+mainServices.get(i).getParentId());
                buttonRadioMain.setText(mainServices.get(i).getName());
                buttonRadioMain.setId(i);
                RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin =(int) mContext.getResources().getDimension(R.dimen.space_2);
                rprms.setMargins(margin,margin,margin,margin);
                buttonRadioMain.setLayoutParams(rprms);
                radioGroupMain.addView(buttonRadioMain);
            }

            // clearCheck reports -1 to the listener, which falls back to the first service.
            // check(0) then selects button 0 and reports id 0, so the first main service's tabs
            // end up showing.
            radioGroupMain.clearCheck();
            radioGroupMain.check(0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void initUiElements(View view) {
        radioGroupMain = (RadioGroup) view.findViewById(R.id.radioGroupMain);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // Tabs are generated from the pager's adapter, so each new adapter set in setupViewPager
        // regenerates them before setupTabIcons replaces their views.
        tabLayout.setupWithViewPager(viewPager);


        radioGroupMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("SF_NUMBER"," = "+i);
                // -1 means no button is checked, and the first main service is used instead. That
                // fallback requires mainServices to be non-empty.
                if(i != -1) {
                    refreshSubServicesTabs(mainServices.get(i));
                }else {
                    refreshSubServicesTabs(mainServices.get(0));
                }
            }
        });

        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.buttonProceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
            }
        });
    }

    /**
     * Order matters: the pager must have its new adapter, and the tabs generated from it, before
     * setupTabIcons sets custom views on those tabs.
     */
    private void refreshSubServicesTabs(MainService mainService) {
        subServices = mainService.getSubServices();
        Log.e("SF_NAME_S_SERVICE_COUNT"," = "+subServices.size());
        Log.e("SF_NAME_S_SERVICE_COUNT"," = "+subServices);
        setupViewPager(viewPager, subServices);
        setupTabIcons();
    }

    //Setup Services sub service fragment to view pager
    private void setupViewPager(ViewPager viewPager, List<SubService> subServiceList) {
        Log.e("SF_NAME_S_SERVICE_FINAL"," = "+subServiceList);
        // A child fragment manager is used because the sub-service pages are fragments nested
        // inside this one.
        FragmentManager childFragmentManager = getChildFragmentManager();
        ServicesViewPagerAdapter adapter = new ServicesViewPagerAdapter(childFragmentManager, subServiceList);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tabLayout.setSelected(true);

        // A new listener is set with each adapter. It swaps the previously selected tab back to
        // its unselected image and gives the newly selected tab its selected image.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Example: moving from tab 0 to tab 2 gives tab 0 its unselected URL, sets
            // lastPosition to 2, and gives tab 2 its selected URL. Both tabs must already carry
            // the custom view from setupTabIcons.
            @Override
            public void onPageSelected(int position) {
                //previously selected tab gets its unselected icon
                LinearLayout tabUnselect = (LinearLayout) tabLayout.getTabAt(lastPosition).getCustomView();
                setDefaultIconAtPosition(tabUnselect, lastPosition);
                //newly selected tab gets its selected icon
                lastPosition = position;
                LinearLayout tabUnselect1 = (LinearLayout) tabLayout.getTabAt(lastPosition).getCustomView();
                setSelectedIconAtPosition(tabUnselect1, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads the unselected image of the sub-service at the given tab position into that tab's icon
     * view.
     */
    private void setDefaultIconAtPosition(LinearLayout tabSelect, int lastPosition) {
        ImageView iv = (ImageView) tabSelect.findViewById(R.id.imageViewTabIcon);
        ImageUtils.loadImageWithGlide(mContext, subServices.get(lastPosition).getUnselectedImageUrl(), iv);

    }

    /**
     * Loads the selected image of the sub-service at this position into the tab's icon view.
     */
    private void setSelectedIconAtPosition(LinearLayout linearLayout, int position) {
        ImageView iv = (ImageView) linearLayout.findViewById(R.id.imageViewTabIcon);
        ImageUtils.loadImageWithGlide(mContext, subServices.get(position).getSelectedImageUrl(), iv);
    }

    /**
     * Replaces every generated tab's view with the custom layout of icon and name. Tab 0 starts
     * with its selected image, matching lastPosition 0, and the rest start with unselected ones.
     * getTabAt(i) relies on the pager having at least as many pages as subServices has entries.
     */
    private void setupTabIcons() {
        lastPosition = 0;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout tabSelect;
        for (int i = 0; i < subServices.size(); i++) {
            tabSelect = (LinearLayout) inflater.inflate(R.layout.custom_services_tab, null);
            ImageView iv = (ImageView) tabSelect.findViewById(R.id.imageViewTabIcon);
            TextView tv = (TextView) tabSelect.findViewById(R.id.textViewTabText);

            ImageUtils.loadImageWithGlide(mContext, (i == 0 ? subServices.get(i).getSelectedImageUrl() : subServices.get(i).getUnselectedImageUrl()), iv);
            tv.setText(subServices.get(i).getName());
            tabLayout.getTabAt(i).setCustomView(tabSelect);
        }
    }
}
