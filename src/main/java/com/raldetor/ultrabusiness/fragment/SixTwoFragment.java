/*
 * Shows an employee attendance report for a chosen employee and date range. When the view is
 * created, initwidget binds the widgets and listeners, and fetchPackages then loads the employee
 * dropdown with an "ALL" entry inserted first. Tapping either date field opens a date picker that
 * writes the chosen day as dd-MM-yyyy text. The report button checks both dates, then calls
 * fetchReport with the selected employee id. On success, setDealsData refills the list that backs
 * the RecyclerView adapter. On failure or an empty result, manageNoDealsAvailable shows the
 * no-data text instead of the result panels.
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
import com.raldetor.ultrabusiness.adapter.EmpAttendanceReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.EmployeeListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.EmpAttendanceReportListModel;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.response.ReportEmpAttendanceResponse;
import com.raldetor.ultrabusiness.network.apis.ReportsAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SixTwoFragment extends Fragment {
    private RecyclerView rcvDeals;
    private EmpAttendanceReportRcvAdapter dealsAdapter;

    /**
     * The rows behind dealsAdapter. This list is only cleared and refilled in place, never
     * reassigned, and its reference is passed to the adapter when the adapter is built.
     */
    private List<EmpAttendanceReportListModel> empRevenueReportListModels= new ArrayList<>();
    private Button bt_getReport;

    private Spinner spinnerReportFrom;
    private Spinner spinnerReportType;
    private Button bt_getExcel;
    /**
     * Holds the getxEID value of the selected employee. It stays "" until the employee spinner
     * reports a selection, and it is sent as the first argument of fetchReport.
     */
    private String repo_from="";
    private String repo_type="";
    private LinearLayout ll;
    private LinearLayout ll_2;
    private TextView textViewNoDeals;
    private TextView tvFromDate;
    private TextView tvToDate; 
    private String[] report_from;
    Context mContext;
    /**
     * Day and month are zero-padded to two digits and the year to four digits, so the date fields
     * hold text such as "05-03-yyyy". The report request is sent exactly this text.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    ProgressDialog progressDialog;
    public SixTwoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_six_two, container, false);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initwidget has to run before fetchPackages, because the dropdown callbacks use
        // spinnerReportFrom and the views that manageNoDealsAvailable toggles.
        initwidget(view);
        fetchPackages();
    }

    private void initwidget(View v) {
        ll =(LinearLayout)v.findViewById(R.id.ll);
        // The result panels and the no-data text start hidden; only a report response or a failure
        // decides which of them appears.
        ll.setVisibility(View.GONE);
        ll_2=(LinearLayout)v.findViewById(R.id.ll_2);
        ll_2.setVisibility(View.GONE);
        bt_getExcel=(Button)v.findViewById(R.id.bt_getExcel);
        textViewNoDeals=(TextView)v.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        bt_getReport=(Button)v.findViewById(R.id.bt_getReport);
        tvFromDate=(TextView)v.findViewById(R.id.tvFromDate);
        tvToDate=(TextView)v.findViewById(R.id.tvToDate);
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Calendar is made on each tap, so the picker opens on today's date rather
                // than on the date chosen earlier.
                showDatePickerDialog(Calendar.getInstance(),tvFromDate);
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(Calendar.getInstance(),tvToDate);
            }
        });

        spinnerReportFrom=(Spinner)v.findViewById(R.id.spinnerReportFrom);
        spinnerReportType=(Spinner)v.findViewById(R.id.spinnerReportType);
        // The report-type spinner is kept hidden, but it still gets its adapter and listener
        // below.
        spinnerReportType.setVisibility(View.GONE);
        spinnerReportFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter set in fetchPackages, which holds
                // EmployeeListModel items. Position 0 is the "ALL" entry inserted there.
                EmployeeListModel packageDropdown = (EmployeeListModel) parent.getAdapter().getItem(position);
                repo_from = packageDropdown.getxEID();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                repo_from = adapterView.getItemAtPosition(0).toString();
            }
        });

        report_from = getResources().getStringArray(R.array.report_type_two);
        ArrayAdapter<String> adapter_report_from = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, report_from);
        spinnerReportType.setAdapter(adapter_report_from);
        spinnerReportType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                repo_type=adapterView.getItemAtPosition(i).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                repo_type = adapterView.getItemAtPosition(0).toString();

            }
        });

        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is emptied before validation. If the request then fails,
                // manageNoDealsAvailable finds it empty and shows the no-data text.
                empRevenueReportListModels.clear();
                 textViewNoDeals.setVisibility(View.GONE);
                textViewNoDeals.setVisibility(View.GONE);
                ll_2.setVisibility(View.GONE);
                // The dates are checked in order, so only the first empty field gets an error. A
                // field is empty until its date picker has set it.
                if (tvFromDate.getText().toString().equals("")){
                    tvFromDate.setError("Please select Date first");
                }else if (tvToDate.getText().toString().equals("")){
                    tvToDate.setError("Please select Date first");
                }else {
                    // Arguments follow fetchReport's (type, proId, fdate, todate) order: the
                    // employee id goes in the first slot and the fixed "AT" in the second.
                    fetchReport(repo_from, "AT", tvFromDate.getText().toString(), tvToDate.getText().toString());
                }
            }
        });

        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Excel export here only shows a notice; no file is produced.
                Toast.makeText(getContext(), "Work in Progress...", Toast.LENGTH_SHORT).show();
            }
        });


        rcvDeals = (RecyclerView) v.findViewById(R.id.rcvDeals);

        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The services_divider drawable replaces the default divider between the vertical rows.
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        rcvDeals.addItemDecoration(dividerItemDecoration);
        dealsAdapter = new EmpAttendanceReportRcvAdapter(empRevenueReportListModels, getActivity());
        rcvDeals.setAdapter(dealsAdapter);

    }

    private void fetchPackages() {
        // A non-cancelable dialog blocks input until one of the callbacks below dismisses it.
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        EmployeeListDataProvider.getInstance().getEmployeeReportDropdown(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                // The provider's list must be mutable: add(0, ...) on a fixed-size or unmodifiable
                // list throws UnsupportedOperationException.
                List<EmployeeListModel> dataProvider = (List<EmployeeListModel>) object;
                // Inserting at index 0 makes "ALL" the first entry, which the spinner selects by
                // default.
                dataProvider.add(0,new EmployeeListModel("ALL","ALL"));
                // ArrayAdapter shows each EmployeeListModel using its toString().
                spinnerReportFrom.setAdapter(new ArrayAdapter<EmployeeListModel>(getContext(), R.layout.spinner_dropdown_item, dataProvider));
            }

            @Override
            public void onRequestFailure(final int errorCode, final Object object) {
                progressDialog.dismiss();
                // A failed dropdown load goes through the same visibility logic as a failed
                // report.
                manageNoDealsAvailable();
            }
        });
    }
  private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        // The picker's month is zero-based, as Calendar.MONTH is, so the value is stored without
        // adjustment before formatting.
        DatePickerDialog datePickerDialog=new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                textView.setText(sdfDate.format(calendar.getTime()));
            }

        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }


    private void fetchReport(String type,String proId,String fdate,String todate) {

        // Each request makes a new dialog and stores it in the shared field, which the matching
        // callback dismisses.
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ReportsAPI.getEmpAttendanceList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                ReportEmpAttendanceResponse packageResponse = (ReportEmpAttendanceResponse) object;
                List<EmpAttendanceReportListModel> brands = packageResponse.getPackagesList();
                // The response list is passed along as well, and setDealsData checks it again for
                // null or empty.
                setDealsData(packageResponse, brands);

            }

            @Override
            public void onRequestFailure(final int errorCode, final Object object) {
                progressDialog.dismiss();
                manageNoDealsAvailable();
            }
        },type,proId,fdate,todate);


    }

    private void setDealsData(ReportEmpAttendanceResponse packageResponse, List<EmpAttendanceReportListModel> brands) {
        // A null or empty list counts the same as no data.
        if (packageResponse.getPackagesList() != null && !packageResponse.getPackagesList().isEmpty()) {
            // Clearing again before addAll keeps repeated successful responses from stacking
            // duplicate rows.
            empRevenueReportListModels.clear();
            empRevenueReportListModels.addAll(brands);
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.VISIBLE);
        } else {
            manageNoDealsAvailable();
        }
    }

    private void manageNoDealsAvailable() {
        // The choice depends only on whether rows are currently held. The report button clears
        // them first, so after a failed request this usually takes the no-data branch.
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
