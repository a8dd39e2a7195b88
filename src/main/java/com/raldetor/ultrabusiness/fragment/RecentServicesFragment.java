/*
 * Shows a list of past service visits in an expandable recycler view, with a back button that
 * defers to the activity and a proceed button that switches the host to the cart page. The visit
 * list is sample data built locally from a fixed service catalogue. At the same time it fetches
 * packages from PackagesAPI; that result fills packageList, which only controls whether the "no
 * recent services" label is shown.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.RecentServicesExpRcvAdapter;
import com.raldetor.ultrabusiness.components.ExpandableRecyclerView;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.RecentService;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.network.apis.PackagesAPI;
import com.raldetor.ultrabusiness.util.Enums;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecentServicesFragment extends BaseFragment {

    private TextView textViewNoRecentServices;
    private RecentServicesExpRcvAdapter recentServicesExpRcvAdapter;
    /**
     * Read only by manageNoRecentServicesAvailable; the adapter is not backed by this list.
     */
    private List<Package> packageList = new ArrayList<>();

    public static RecentServicesFragment newInstance() {
        return new RecentServicesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_services, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUiElements(view);

        // initUiElements must run first, because the callbacks use the adapter and the empty-state
        // label it sets up.
        fetchRecentServices();
    }

    private void fetchRecentServices() {
        showProgress();
        PackagesAPI.getPackages(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();

                List<Package> dealList = (List<Package>) data;
                // A null or empty result leaves packageList untouched, so the label keeps
                // reflecting whatever was loaded before.
                if (dealList != null && !dealList.isEmpty()) {
                    packageList.clear();
                    packageList.addAll(dealList);
                    recentServicesExpRcvAdapter.notifyDataSetChanged();
                }
                manageNoRecentServicesAvailable();
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                hideProgress();
                // After a failure the label is shown only if no packages were loaded earlier.
                manageNoRecentServicesAvailable();
                showToastShort(mContext.getString(R.string.error_fetch_deals));
            }
        });
    }

    private void manageNoRecentServicesAvailable() {
        if (packageList.isEmpty()) {
            textViewNoRecentServices.setVisibility(View.VISIBLE);
        } else {
            textViewNoRecentServices.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {
        View buttonAddMore = view.findViewById(R.id.buttonBack);
        buttonAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        View buttonProceed = view.findViewById(R.id.buttonProceed);
        buttonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the host's page listener to move to the cart page, passing no data.
                pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
            }
        });

        textViewNoRecentServices = (TextView) view.findViewById(R.id.textViewNoRecentServices);
        ExpandableRecyclerView exprcvRecentServices = (ExpandableRecyclerView) view.findViewById(R.id.exprcvRecentServices);
        exprcvRecentServices.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // A vertical divider using the services_divider drawable separates the rows.
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        exprcvRecentServices.showContextMenuForChild(view);
        exprcvRecentServices.addItemDecoration(dividerItemDecoration);
        // The adapter receives the locally generated visit list.
        recentServicesExpRcvAdapter = new RecentServicesExpRcvAdapter(mContext, getRecentServicesList());
        exprcvRecentServices.setAdapter(recentServicesExpRcvAdapter);
    }

    private List<RecentService> getRecentServicesList() {
        List<Service> serviceList = new ArrayList<>();
        // Eight catalogue entries with IDs "1" to "8", the same four names appearing twice, all
        // sharing the "10" and "50" values.
        serviceList.add(new Service("1", "1", "Eyebrows Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("2", "1", "Upperlips Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("3", "1", "Chin Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("4", "1", "Forehead Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("5", "1", "Eyebrows Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("6", "1", "Upperlips Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("7", "1", "Chin Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));
        serviceList.add(new Service("8", "1", "Forehead Threading", getContext().getString(R.string.lorem_ipsum_text), "10", "50", "", "", "", "", ""));

        // Sample history: five visits two weeks apart, each with one more service than the last
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
        List<RecentService> recentServices = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Each pass moves the calendar back two more weeks and takes one more service: the first
        // visit is two weeks ago with service 1, and the fifth is ten weeks ago with services 1 to
        // 5.
        for (int i = 0; i < 5; i++) {
            calendar.add(Calendar.WEEK_OF_YEAR, -2);
            String serviceDate = dateFormat.format(calendar.getTime());
            List<Service> recentServiceList = getServicesList(recentServices.size() + 1, serviceList);
            recentServices.add(new RecentService(serviceDate, recentServiceList));
        }
        return recentServices;
    }

    /**
     * Copies the first size entries in order; size must not exceed serviceList.size(), which is 8
     * here, while the largest size requested is 5.
     */
    private List<Service> getServicesList(int size, List<Service> serviceList) {
        List<Service> recentServiceList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            recentServiceList.add(serviceList.get(i));
        }
        return recentServiceList;
    }
}
