/*
 * Shows one list of services in a vertical RecyclerView with dividers, and receives its data as a
 * parcelable ServiceList argument. newInstance stores the list, onCreate unpacks its services, and
 * onViewCreated binds them to a ServicesRcvAdapter.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.ServicesRcvAdapter;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.ServiceList;

import java.util.ArrayList;
import java.util.List;

public class ServicesListFragment extends Fragment {

    /**
     * Starts as an empty list so the adapter has data even when the fragment is created without
     * arguments.
     */
    List<Service> arrServices = new ArrayList<>();

    public ServicesListFragment() {
    }

    /**
     * A null serviceList sets no arguments, which leaves arrServices empty.
     */
    public static ServicesListFragment newInstance(ServiceList serviceList) {
        ServicesListFragment fragment = new ServicesListFragment();
        Log.e("ARGUMENT"," = "+serviceList);
        if (serviceList != null) {
            Bundle bundle = new Bundle();
            if (serviceList instanceof ServiceList) {
                bundle.putParcelable("SERVICE_LIST", serviceList);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Reads the same key that newInstance writes; the unpacked services replace the empty
            // default.
            arrServices = ((ServiceList) bundle.getParcelable("SERVICE_LIST")).getServices();
            Log.e("SF_ARRAY_SERVICE"," = "+arrServices);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container for its layout params but not attached, because the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_services_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }

    private void initUiElements(View view) {
        RecyclerView rcvServices = (RecyclerView) view.findViewById(R.id.rcvServices);
        // Vertical, non-reversed list with the services_divider drawable between rows, the same
        // look as the divider list in the search results screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager( getActivity(), LinearLayoutManager.VERTICAL, false);
        rcvServices.setLayoutManager(layoutManager);
        Drawable verticalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(verticalDivider);
        rcvServices.addItemDecoration(dividerItemDecoration);
        rcvServices.setAdapter(new ServicesRcvAdapter(arrServices, getActivity()));
    }
}
