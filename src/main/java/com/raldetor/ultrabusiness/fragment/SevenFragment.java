/*
 * Builds an employee revenue report screen: an employee dropdown, two date fields and a button
 * that requests the report and shows its rows and total. On view creation, initwidget wires the
 * widgets and the RecyclerView, then fetchPackages fills the spinner. A spinner selection stores
 * the employee filter in repo_from. Pressing the report button validates the two date texts and
 * calls fetchReport, whose callback fills the shared list through setDealsData. The list is the
 * one the adapter holds, so every change to it is made in place and followed by a notify.
 * manageNoDealsAvailable toggles between the result layouts and the no-deals text based on that
 * list.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.EmpRevenueReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.EmployeeListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.EmpRevenueReportListModel;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.response.ReportEmpRevenueResponse;
import com.raldetor.ultrabusiness.network.apis.ReportsAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SevenFragment extends Fragment {


    /**
     * ll and ll_2 start hidden and are always shown or hidden together, by setDealsData,
     * manageNoDealsAvailable and the report button.
     */
    private LinearLayout ll,ll_2;
    /**
     * Backing list for dealsAdapter; the same instance is handed to the adapter, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<EmpRevenueReportListModel> empRevenueReportListModels = new ArrayList<>();
    private EmpRevenueReportRcvAdapter dealsAdapter;
    private TextView textViewNoDeals, tvFromDate, tvToDate, textViewTotal;
    Context mContext;
    private Button bt_getReport,bt_getExcel;
    ProgressDialog progressDialog;
    private Spinner spinnerReportFrom;
    private String[] report_from;
    /**
     * Employee filter sent to fetchReport; it stays empty until the spinner reports a selection.
     */
    private String repo_from = "";
    /**
     * Produces the dd-MM-yyyy text placed in both date fields; that text is what the report
     * request sends.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_seven, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initwidget(view);
        // Runs after initwidget because its callbacks use spinnerReportFrom and the result views
        // that initwidget looks up.
        fetchPackages();
    }

    private void initwidget(View view) {
        ll =view.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);
        ll_2=view.findViewById(R.id.ll_2);
        ll_2.setVisibility(View.GONE);
        bt_getExcel=view.findViewById(R.id.bt_getExcel);
        textViewNoDeals = view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        bt_getReport = view.findViewById(R.id.bt_getReport);

        tvFromDate = view.findViewById(R.id.tvFromDate);
        tvToDate = view.findViewById(R.id.tvToDate);
        textViewTotal = view.findViewById(R.id.textViewTotal);
        textViewTotal.setVisibility(View.GONE);
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar is passed on every click, so the picker opens on the current
                // date, not on the date already shown in the field.
                showDatePickerDialog(Calendar.getInstance(), tvFromDate);
            }
        });

        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(Calendar.getInstance(), tvToDate);

            }
        });

        spinnerReportFrom = view.findViewById(R.id.spinnerReportFrom);
        spinnerReportFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast holds because fetchPackages builds the spinner adapter from
                // EmployeeListModel items.
                EmployeeListModel item=(EmployeeListModel)adapterView.getAdapter().getItem(i);

                repo_from = item.getxEID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                repo_from = adapterView.getItemAtPosition(0).toString();
            }
        });
        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Toast.makeText(getContext(), "Work in Progress...", Toast.LENGTH_SHORT).show();
            }
        });
        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press starts from an empty list with the results hidden, so a failed or
                // empty response leaves manageNoDealsAvailable seeing an empty list and showing
                // the no-deals text.
                empRevenueReportListModels.clear();
                textViewTotal.setVisibility(View.GONE);
                textViewNoDeals.setVisibility(View.GONE);
                ll_2.setVisibility(View.GONE);
                // An empty field means no date was picked; because of the else-if, the to-date is
                // checked only once the from-date is filled, and at most one error shows at a
                // time.
                if (tvFromDate.getText().toString().equals("")) {
                    tvFromDate.setError("Please select Date first");
                } else if (tvToDate.getText().toString().equals("")) {
                    tvToDate.setError("Please select Date first");
                } else {
                    fetchReport(repo_from, tvFromDate.getText().toString(),tvToDate.getText().toString());
                }

            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rcvDeals);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter reads empRevenueReportListModels directly, which is why later updates mutate
        // that list instead of creating a new one.
        dealsAdapter = new EmpRevenueReportRcvAdapter(empRevenueReportListModels, getActivity());
        recyclerView.setAdapter(dealsAdapter);

    }

    private void fetchPackages() {
        // The dialog cannot be cancelled by the user and is dismissed in both the success and
        // failure callbacks.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait"); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();

        EmployeeListDataProvider.getInstance().getEmployeeReportDropdown(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressDialog.dismiss();
                List<EmployeeListModel> dealsList = (List<EmployeeListModel>) result;
                // The result list is changed in place so that the "ALL" entry sits at index 0 and
                // becomes the spinner's first and default option.
                dealsList.add(0,new EmployeeListModel("ALL","ALL"));

                ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, dealsList);

                spinnerReportFrom.setAdapter(adapter);
            }

            @Override
            public void onRequestFailure(int status, Object errorResponse) {
                progressDialog.dismiss();
                // At startup the backing list is empty, so a failed dropdown load shows the
                // no-deals text.
                manageNoDealsAvailable();
            }
        });

    }


    private void showDatePickerDialog(final Calendar cal, final TextView textView) {
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's monthOfYear is zero-based, like Calendar.MONTH, so it is stored
                // unchanged.
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                textView.setText(sdfDate.format(cal.getTime()));
            }
        };
        new DatePickerDialog(getContext(), date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();

    }


    private void fetchReport(String repo_from, String fromDate, String toDate) {
        // A new dialog is created for each request, and it replaces the reference held in the
        // progressDialog field.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait"); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();


        ReportsAPI.getEmpRevenueList(getContext(), new ResponseStatusListener() {

            @Override
            public void onRequestSuccess(Object result) {
                progressDialog.dismiss();
                ReportEmpRevenueResponse report_list = (ReportEmpRevenueResponse) result;

                // Only status "1" counts as success; any other status shows a toast and leaves the
                // views as the button press left them, hidden.
                if (report_list.getStatus().equals("1")) {
                    List<EmpRevenueReportListModel> dealsList = report_list.getPackagesList();
                    setDealsData(report_list, dealsList);

                    // A null or empty total shows the bare text "00.00" without the "Total
                    // Revenue" label.
                    if (report_list.getTotRevenu() == null || report_list.getTotRevenu().equals("")) {
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("00.00");
                    } else {
                        textViewTotal.setVisibility(View.VISIBLE);
                        // The total is parsed as a float and then truncated by the int cast, so
                        // "1520.75" displays as "Total Revenue : 1520". Text that is not numeric
                        // makes parseFloat throw.
                        textViewTotal.setText("Total Revenue : " + (int) Float.parseFloat(report_list.getTotRevenu()));
                    }

                } else {
                    Toast.makeText(getContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int status, Object errorResponse) {
                progressDialog.dismiss();
                manageNoDealsAvailable();
            }
        }, repo_from, fromDate, toDate);
    }

    private void setDealsData(ReportEmpRevenueResponse report_response, List<EmpRevenueReportListModel> dealsList) {
        // A null or empty list goes to manageNoDealsAvailable. Because the list was cleared on the
        // button press, this shows the no-deals text.
        if (report_response.getPackagesList() == null || report_response.getPackagesList().isEmpty()) {
            manageNoDealsAvailable();
            return;
        }
        // Clear and addAll keep the adapter's list reference valid; notifyDataSetChanged then
        // redraws every row.
        empRevenueReportListModels.clear();
        empRevenueReportListModels.addAll(dealsList);
        dealsAdapter.notifyDataSetChanged();
        ll.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.VISIBLE);
    }

    private void manageNoDealsAvailable() {
        // The choice rests on the current backing list, not on the response, so rows already in
        // the list keep the result layouts visible.
        if (empRevenueReportListModels.isEmpty()) {
            ll.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }
}
