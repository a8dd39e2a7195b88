/*
 * Lets the user choose a from-date and a to-date, fetch the bills in that range through
 * ReportsAPI, and see them in a RecyclerView or a no-data message. initwidget wires two date
 * pickers and a report button. The button checks that both dates are set, clears the current list,
 * and calls fetchReport. fetchReport blocks the screen with a progress dialog until a callback
 * arrives. A response with status "1" goes to setDealsData; any other response, and any failure,
 * goes to manageNoDealsAvailable. The list handed to the adapter at setup is refilled in place
 * rather than replaced, then the adapter is notified.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.AllBillRcvAdapter;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.AllBillsListModel;
import com.raldetor.ultrabusiness.model.response.AllBillisResponse;
import com.raldetor.ultrabusiness.network.apis.ReportsAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillsList extends BaseFragment {
    /**
     * Formats both picker results as dd-MM-yyyy. fetchReport reads the TextView text, so the same
     * strings are sent as the request dates.
     */
    private SimpleDateFormat sdfDate;
    private TextView tvFromDate, tvToDate;
    private Button bt_getReport;
    private AllBillRcvAdapter dealsAdapter;
    /**
     * Created once and given to the adapter in initwidget. It is cleared before each request and
     * refilled only by setDealsData.
     */
    private List<AllBillsListModel> billingReportListModels = new ArrayList<>();
    private TextView textViewNoDeals;
    private LinearLayout ll;
    ProgressDialog progressDialog;


    public BillsList() {
        sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    }

    public static BillsList newInstance() {
        return new BillsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initwidget(view);
    }

    private void initwidget(View view) {
        ll=view.findViewById(R.id.ll);
        // The result container stays hidden until a response with bills arrives. The no-data text
        // stays hidden until a fetch returns nothing.
        ll.setVisibility(View.GONE);
        textViewNoDeals=view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        bt_getReport= view.findViewById(R.id.bt_getReport);
        tvFromDate= view.findViewById(R.id.tvFromDate);
        tvToDate= view.findViewById(R.id.tvToDate);
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap passes a fresh Calendar, so the picker always opens on today rather
                // than on the date chosen before.
                showDatePickerDialog(Calendar.getInstance(), tvFromDate);
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(Calendar.getInstance(), tvToDate);

            }
        });
        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The from-date is checked first, so only one toast shows per tap. Trimming means
                // a blank-looking label also counts as empty.
                if (tvFromDate.getText().toString().trim().equals("")){
                    Toast.makeText(getContext(), "Please select Bill From Date...", Toast.LENGTH_SHORT).show();
                } else if (tvToDate.getText().toString().trim().equals("")){
                    Toast.makeText(getContext(), "Please select Bill to Date...", Toast.LENGTH_SHORT).show();
                }else{
                    // Clearing before the request means a failed or empty response reaches the
                    // empty branch of manageNoDealsAvailable and shows the no-data text.
                    billingReportListModels.clear();
                    textViewNoDeals.setVisibility(View.GONE);
                    fetchReport(tvFromDate.getText().toString(),tvToDate.getText().toString());
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.rcvDeals);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setClickable(false);
        // add divider line
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(divider);
        recyclerView.addItemDecoration(itemDecorator);
        Log.e("CUSTOMER_RESPO_3", billingReportListModels.toString() + " - " + billingReportListModels.size());
        dealsAdapter = new AllBillRcvAdapter(billingReportListModels, getActivity());
        recyclerView.setAdapter(dealsAdapter);
    }


    /**
     * Writes the picked date into the given Calendar and shows it in the target view. DatePicker
     * months are zero-based, like Calendar.MONTH, so they pass straight through: day 5, month
     * index 2 and year Y display as 05-03-Y.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textViewDealDate) {
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                textViewDealDate.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    private void fetchReport(String fromDate, String toDate) {

        // A new non-cancelable dialog is made for each request. Both callbacks dismiss it; until
        // then the user cannot start another fetch.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ReportsAPI.getAllBillList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                AllBillisResponse response = (AllBillisResponse) data;
                // Only the string "1" counts as success. Any other status takes the no-data path.
                if (response.getStatus().equals("1")) {
                    List<AllBillsListModel> packageMasterDataList = response.getPackagesList();
                    setDealsData(response, packageMasterDataList);
                } else {
                    manageNoDealsAvailable();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                progressDialog.dismiss();
                manageNoDealsAvailable();
            }
        }, fromDate, toDate);
    }

    private void setDealsData(AllBillisResponse response, List<AllBillsListModel> packageMasterDataList) {
        // The list is checked again here. A null or empty list is treated the same as a failed
        // request.
        if (response.getPackagesList() != null && !response.getPackagesList().isEmpty()) {
            billingReportListModels.clear();
            billingReportListModels.addAll(packageMasterDataList);
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
        } else
            manageNoDealsAvailable();
    }

    /**
     * Chooses what to show from the local list, not from the response. The list is cleared before
     * every fetch, so it is empty on every call that follows a button tap.
     */
    private void manageNoDealsAvailable() {
        if (billingReportListModels.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }
}
