/*
 * Runs a reports screen where the user picks an employee, a date range and a report kind, then
 * loads either a leave report or a revenue report into one of two lists. The employee spinner is
 * filled by fetchPackages. The other spinners, the date pickers and the radio group write their
 * choices into the repo_from, repo_type and which_repo fields. The Get Report button reads those
 * fields and calls ReportsAPI. Each response is copied into a field list backing one of two
 * RecyclerView adapters, and a container or a no-data message is toggled. A second button starts a
 * background task that downloads a file to external storage and reports the outcome with a toast.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.EmpLeaveReportRcvAdapter;
import com.raldetor.ultrabusiness.adapter.EmpRevenueReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.EmployeeListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.EmpLeaveReportListModel;
import com.raldetor.ultrabusiness.model.EmpRevenueReportListModel;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.response.ReportEmpLeaveResponse;
import com.raldetor.ultrabusiness.model.response.ReportEmpRevenueResponse;
import com.raldetor.ultrabusiness.network.apis.ReportsAPI;
import com.raldetor.ultrabusiness.util.Config;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All state lives in fields that the listeners write and the button handlers read, so every view
 * lookup in initwidget has to finish before any listener can fire.
 */
public class SixFragment extends Fragment {
    /**
     * Labels loaded from R.array.report_type that fill spinnerReportType, despite the field name.
     */
    private String[] report_from;
    private Spinner spinnerReportFrom, spinnerReportType;
    private TextView tvFromDate, tvToDate;
    /**
     * Produces two-digit day and month and a four-digit year separated by hyphens; this text is
     * passed unchanged as the from and to dates of each report request.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * repo_from holds the employee id from spinnerReportFrom and repo_type the label chosen in
     * spinnerReportType; both stay empty until a selection event fires.
     */
    private String repo_from = "", repo_type = "";
    /**
     * Either "LE" or "RE"; decides which report request the Get Report button makes.
     */
    private String which_repo = "";
    /**
     * Replaced by each request method, and each request's callbacks dismiss whichever dialog is
     * stored here.
     */
    ProgressDialog progressDialog;
    private Button bt_getReport, bt_getExcel;
    private RadioGroup radioGroupGender;
    private RadioButton radioRevenue, radioOutstanding;
    private TextView textViewNoDeals, textViewNoDeals2, textViewTotal;
    /**
     * ll wraps the leave results and ll2 the revenue results; at most one is shown after a report
     * loads.
     */
    private LinearLayout ll, ll2, ll_2;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public SixFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private EmpLeaveReportRcvAdapter dealsAdapter;
    private EmpRevenueReportRcvAdapter dealsAdapter2;
    /**
     * Backs dealsAdapter with leave rows despite its name; the code refills this same list in
     * place and then notifies the adapter.
     */
    private List<EmpLeaveReportListModel> empRevenueReportListModels = new ArrayList<>();
    /**
     * Backs dealsAdapter2 with revenue rows, refilled in place the same way.
     */
    private List<EmpRevenueReportListModel> empRevenueReportListModels2 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery.
        return inflater.inflate(R.layout.fragment_six, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initwidget must run first, because the fetchPackages callback sets an adapter on
        // spinnerReportFrom, which initwidget looks up.
        initwidget(view);
        fetchPackages();
    }

    private void initwidget(View view) {
        ll = (LinearLayout) view.findViewById(R.id.ll);
        // The result containers, total and no-data messages all start hidden until a report
        // response decides what to show.
        ll.setVisibility(View.GONE);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);
        ll2.setVisibility(View.GONE);
        textViewTotal=view.findViewById(R.id.textViewTotal2);
        textViewTotal.setVisibility(View.GONE);
        bt_getExcel = (Button) view.findViewById(R.id.bt_getExcel);
        textViewNoDeals = (TextView) view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        textViewNoDeals2 = (TextView) view.findViewById(R.id.textViewNoDeals2);
        textViewNoDeals2.setVisibility(View.GONE);
        bt_getReport = (Button) view.findViewById(R.id.bt_getReport);
        tvFromDate = (TextView) view.findViewById(R.id.tvFromDate);
        tvToDate = (TextView) view.findViewById(R.id.tvToDate);
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar each time means the picker always opens on today's date, not on
                // the last date chosen.
                showDatePickerDialog(Calendar.getInstance(), tvFromDate);
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(Calendar.getInstance(), tvToDate);
            }
        });
        spinnerReportFrom = (Spinner) view.findViewById(R.id.spinnerReportFrom);
        spinnerReportType = (Spinner) view.findViewById(R.id.spinnerReportType);

        spinnerReportFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items are the EmployeeListModel objects supplied by fetchPackages, including the
                // prepended ALL entry, so the cast holds once that adapter is set.
                EmployeeListModel studentList1 = (EmployeeListModel) parent.getAdapter().getItem(position);
                repo_from = studentList1.getxEID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first item's toString rather than its id.
                repo_from = parent.getItemAtPosition(0).toString();
            }
        });
        report_from = getResources().getStringArray(R.array.report_type);
        ArrayAdapter<String> packPlanAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, report_from);
        spinnerReportType.setAdapter(packPlanAdapter);
        spinnerReportType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the label text of the chosen report type.
                repo_type = parent.getItemAtPosition(position).toString();
                Log.i("", "" + repo_type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                repo_type = parent.getItemAtPosition(0).toString();
            }
        });

        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the leave rows first means manageNoDealsAvailable, which checks this
                // list, treats a failed new request as having no data.
                empRevenueReportListModels.clear();
                textViewNoDeals.setVisibility(View.GONE);
                textViewNoDeals.setVisibility(View.GONE);
                // The from date is checked before the to date; a missing one shows an error on
                // that field and no request is sent.
                if (tvFromDate.getText().toString().equals("")) {
                    tvFromDate.setError("Please select Date first");
                } else if (tvToDate.getText().toString().equals("")) {
                    tvToDate.setError("Please select Date first");
                } else if ((which_repo).equals("LE")) {
                    fetchReport(repo_from, which_repo, tvFromDate.getText().toString(), tvToDate.getText().toString());
                } else if ((which_repo).equals("RE")) {
                    fetchReportRevenue(repo_from, tvFromDate.getText().toString(), tvToDate.getText().toString());
                }

            }
        });
        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes file_url through Config.route and runs the download on a background
                // thread, so the UI stays responsive.
                new DownloadFileFromURL().execute(Config.route(file_url));
            }
        });

        radioGroupGender=(RadioGroup)view.findViewById(R.id.radioGroupGender);
        radioRevenue=(RadioButton)view.findViewById(R.id.radioRevenue);
        radioOutstanding=(RadioButton) view.findViewById(R.id.radioOutstanding);

        // Checked before the listener is attached, so the listener does not fire for it; the block
        // below sets the initial which_repo instead.
        radioRevenue.setChecked(true);

        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup p1, int p2) {
                // radioRevenue maps to "LE", the leave request path, and radioOutstanding to "RE",
                // the revenue request path.
                if (p2 == R.id.radioRevenue) {
                    which_repo="LE";

                }else if (p2 == R.id.radioOutstanding) {
                    which_repo="RE";

                }

            }
        });
        if (radioRevenue.isChecked()){
            which_repo="LE";
        }else if (radioOutstanding.isChecked()){

            which_repo="RE";

        }

        Log.e("BILLING_TYPE", " = " + which_repo);

        RecyclerView rcvPackageList = (RecyclerView) view.findViewById(R.id.rcvDeals);

        // Both lists are vertical with the same divider drawable; the second block repeats this
        // setup for the revenue list.
        rcvPackageList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        rcvPackageList.addItemDecoration(dividerItemDecoration);

        // Each adapter is built over its field list, so later in-place changes plus a notify call
        // refresh the rows.
        dealsAdapter = new EmpLeaveReportRcvAdapter(empRevenueReportListModels, getActivity());
        rcvPackageList.setAdapter(dealsAdapter);

        RecyclerView rcvPackageList2 = (RecyclerView) view.findViewById(R.id.rcvDeals2);
        rcvPackageList2.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable dividerDrawable2 = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration2.setDrawable(dividerDrawable2);
        rcvPackageList2.addItemDecoration(dividerItemDecoration2);

        dealsAdapter2= new EmpRevenueReportRcvAdapter(empRevenueReportListModels2, getActivity());
        rcvPackageList2.setAdapter(dealsAdapter2);
    }

     private void fetchPackages() {
        // Non-cancelable, so the user cannot use the screen until the employee list answers.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        EmployeeListDataProvider.getInstance().getEmployeeReportDropdown(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();

                List<EmployeeListModel> packageList = (List<EmployeeListModel>) object;
                // Inserting at index 0 makes ALL the first and default choice; this changes the
                // list object the provider returned.
                packageList.add(0, new EmployeeListModel("ALL", "ALL"));

                // Once this adapter is set, the spinner's selection listener can read
                // EmployeeListModel items and fill repo_from.
                spinnerReportFrom.setAdapter(new ArrayAdapter<EmployeeListModel>(getContext(), R.layout.spinner_dropdown_item, packageList));
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                progressDialog.dismiss();
                // On failure the employee spinner keeps no adapter, and the no-data message
                // appears while the leave list is empty.
                manageNoDealsAvailable();
            }
        });
    }

    /**
     * Mutates the given Calendar on each pick. DatePicker months and Calendar.MONTH are both
     * zero-based, so they pass across without adjustment.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                textView.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    private void fetchReport(String repoFrom, String repoType, String fromDate, String toDate) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The callback receives which_repo as the repoType argument from the button handler,
        // followed by the two formatted dates.
        ReportsAPI.getEmpLeaveList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                // The Excel button is hidden whenever a leave report arrives.
                bt_getExcel.setVisibility(View.GONE);
                ReportEmpLeaveResponse reportDealsResponse = (ReportEmpLeaveResponse) object;
                List<EmpLeaveReportListModel> modelList = reportDealsResponse.getPackagesList();
                setDealsData(reportDealsResponse, modelList);
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                progressDialog.dismiss();
                manageNoDealsAvailable();
            }
        }, repoFrom, repoType, fromDate, toDate);
    }

    /**
     * Hides every revenue view first, so only leave results can be visible.
     */
    private void setDealsData(ReportEmpLeaveResponse reportDealsResponse, List<EmpLeaveReportListModel> modelList) {
        ll2.setVisibility(View.GONE);
        textViewTotal.setVisibility(View.GONE);
        textViewNoDeals2.setVisibility(View.GONE);
        // A null or empty list goes to manageNoDealsAvailable; because the click cleared the list,
        // that shows the no-data message.
        if (reportDealsResponse.getPackagesList() != null && !reportDealsResponse.getPackagesList().isEmpty()) {
            empRevenueReportListModels.clear();
            empRevenueReportListModels.addAll(modelList);
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);

        } else {
            manageNoDealsAvailable();
        }
    }

    private void manageNoDealsAvailable() {
        // Shows the message only when no leave rows remain; otherwise it keeps the leave container
        // visible.
        if (empRevenueReportListModels.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    private void fetchReportRevenue(String repoFrom, String fromDate, String toDate) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ReportsAPI.getEmpRevenueList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                ReportEmpRevenueResponse reportDealsResponse = (ReportEmpRevenueResponse) object;
                // Only the status string "1" counts as success; any other status shows the
                // no-revenue state even if rows were returned.
                if (reportDealsResponse.getStatus().equals("1")) {
                    bt_getExcel.setVisibility(View.GONE);
                    List<EmpRevenueReportListModel> modelList = reportDealsResponse.getPackagesList();
                    setDealsData2(reportDealsResponse, modelList);
                    // A missing or empty total shows "00.00" without the "Total Revenue" prefix.
                    if (reportDealsResponse.getTotRevenu() == null || reportDealsResponse.getTotRevenu().equals("")){
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("00.00");

                    }else {
                        textViewTotal.setVisibility(View.VISIBLE);
                        // The cast drops the fraction, so a total of "1234.56" shows as 1234; a
                        // non-numeric total throws NumberFormatException out of this callback.
                        float rev = Float.parseFloat(reportDealsResponse.getTotRevenu());
                        textViewTotal.setText("Total Revenue : "+(int) rev);
                    }
                } else {
                    manageNoRevenueAvailable();
                }

            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                progressDialog.dismiss();
                manageNoRevenueAvailable();
            }
        }, repoFrom, fromDate, toDate);
    }

    /**
     * Hides the leave container so only revenue results show.
     */
    private void setDealsData2(ReportEmpRevenueResponse reportDealsResponse, List<EmpRevenueReportListModel> modelList) {
        ll.setVisibility(View.GONE);
        if (reportDealsResponse.getPackagesList() != null && !reportDealsResponse.getPackagesList().isEmpty()) {
            empRevenueReportListModels2.clear();
            empRevenueReportListModels2.addAll(modelList);
            dealsAdapter2.notifyDataSetChanged();
            ll2.setVisibility(View.VISIBLE);
            textViewNoDeals2.setVisibility(View.GONE);
        } else {
            manageNoRevenueAvailable();
        }
    }

    /**
     * Unlike manageNoDealsAvailable, this always clears the revenue rows and hides both containers
     * and the total before showing its message.
     */
    private void manageNoRevenueAvailable() {
        empRevenueReportListModels2.clear();
        dealsAdapter2.notifyDataSetChanged();
        ll.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        textViewTotal.setVisibility(View.GONE);
        textViewNoDeals2.setVisibility(View.VISIBLE);
    }

    ///download file
    private static String file_url = "https://api.androidhive.info/progressdialog/hive.jpg";
    Context mContext;

    /**
     * doInBackground runs on a worker thread and returns "ok" or null; onPostExecute runs on the
     * main thread with that value.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            Log.d(zzt.TAG, "doInBackground: ");
            try {
                // Only the first argument is used as the address.
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length; url.openStream below
                // opens a separate connection for the body.
                URLConnection conection = url.openConnection();
                conection.connect();
                // Returns -1 when the server sends no length, which makes the percentages
                // negative; a zero length makes the division throw ArithmeticException, caught
                // below.
                int lenghtOfFile = conection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Writes to a fixed path on the shared storage root, replacing any earlier file
                // with that name.
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");
                // Reads in chunks of up to 1024 bytes through an 8192-byte buffered stream; count
                // is the number of bytes actually read, so only that many are written.
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percent done from bytes so far: 512 of 2048 bytes gives 512*100/2048 = 25.
                    // The long arithmetic keeps total*100 from overflowing int on large files.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return "ok";
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress values arrive here on the main thread but are only logged.
            Log.d(zzt.TAG, "onProgressUpdate:  ");
        }

        @Override
        protected void onPostExecute(String unused) {
            Log.d(zzt.TAG, "onPostExecute: sucess ");
            String imagePath = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";
            // mContext is never assigned, so fall back to the fragment's context
            Context context = mContext != null ? mContext : getContext();
            // A null result gives the failure toast; a null context, as when the fragment is
            // detached, shows no toast at all.
            if (context != null && unused != null) {
                Toast.makeText(context, "Download file successfully..", Toast.LENGTH_SHORT).show();
            } else if (context != null) {
                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
