/*
 * Lists packages in a RecyclerView. It first shows the provider's local data, then runs a network
 * fetch that replaces that data when it returns a non-empty list. packageList is the list given to
 * PackagesRcvAdapter; updates clear and refill it in place and then notify the adapter. A
 * no-packages label is shown whenever that list is empty, and the proceed button switches to the
 * cart page.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.PackagesRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.PackagesDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class PackagesFragment extends BaseFragment {
    /**
     * Created in the constructor so it exists before initUiElements passes it to the adapter;
     * later updates change its contents instead of reassigning it.
     */
    private List<Packages> packageList;
    private PackagesRcvAdapter packagesAdapter;
    private TextView textViewNoPackages;


    public static PackagesFragment newInstance() {
        return new PackagesFragment();
    }


    public PackagesFragment() {
        packageList = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_packages, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // UI setup comes first because fetchPackages notifies packagesAdapter and toggles
        // textViewNoPackages, and initUiElements creates both.
        initUiElements(view);
        fetchPackages();
    }


    private void fetchPackages() {
        // Local data is shown straight away so the list is not blank while the network request
        // runs.
        List<Packages> packagesList = (List<Packages>) PackagesDataProvider.getInstance().provideLocalData();
        Log.e("PACKAGE_LOCAL", " = " + packagesList.toString());

        setPackagesData(packagesList);


        showProgress();
        PackagesDataProvider.getInstance().getPackages(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                List<Packages> packagesList = (List<Packages>) data;
                setPackagesData(packagesList);

            }

            @Override
            public void onRequestFailure(int code, Object data) {
                // On failure the list keeps whatever local data was shown, and only the empty
                // label is updated.
                hideProgress();
                manageNoPackagesAvailable();
            }
        });
    }

    /**
     * Null or empty input leaves the current list untouched, so an empty response does not wipe
     * earlier data. For example, 3 local packages followed by an empty fetch still shows 3.
     */
    private void setPackagesData(List<Packages> packagesList) {
        if (packagesList != null && !packagesList.isEmpty()) {
            this.packageList.clear();
            this.packageList.addAll(packagesList);
            packagesAdapter.notifyDataSetChanged();
        }
        manageNoPackagesAvailable();
    }

    private void manageNoPackagesAvailable() {
        if (packageList.isEmpty()) {
            textViewNoPackages.setVisibility(View.VISIBLE);
        } else {
            textViewNoPackages.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {
        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.buttonProceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the cart page by its enum number through the pageChangeListener
                // inherited from BaseFragment.
                pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
            }
        });
        textViewNoPackages = (TextView) view.findViewById(R.id.textViewNoPackages);
        RecyclerView recyclerViewServices = (RecyclerView) view.findViewById(R.id.rcvPackages);
        recyclerViewServices.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Drawable lineDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(lineDrawable);
        recyclerViewServices.addItemDecoration(dividerItemDecoration);
        packagesAdapter = new PackagesRcvAdapter(packageList, getActivity());
        recyclerViewServices.setAdapter(packagesAdapter);


    }



}
