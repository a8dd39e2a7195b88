package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import com.raldetor.ultrabusiness.adapter.ServiceReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.PackagesDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.ServiceDropdown;
import com.raldetor.ultrabusiness.model.ServiceReportListModel;
import com.raldetor.ultrabusiness.model.response.ReportServiceResponse;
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
 * Report screen. The user picks a service and a date range, fetches the report rows into the list,
 * and sees the total revenue.
 */
public class TwoFragment extends Fragment {

    private LinearLayout ll,ll_2;
    private TextView textViewNoDeals;
    private Spinner spinnerReportFrom;
    private TextView tvFromDate;
    private TextView tvToDate, textViewTotal;
    private Button bt_getReport, bt_getExcel;
    /**
     * This same list instance is handed to the adapter when it is built. It is always cleared and
     * refilled in place, never replaced, so the adapter keeps reading the current rows.
     */
    private List<ServiceReportListModel> billingReportListModels = new ArrayList<>();
    private ServiceReportRcvAdapter dealsAdapter;
    /**
     * Holds the id of the selected spinner entry. It stays empty until the spinner reports a
     * selection.
     */
    private String repo_from = "";
    private String[] report_from;

    /**
     * Two-digit day and month with a four-digit year. The text shown in the date fields is sent
     * as-is to the report request.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    ProgressDialog progressDialog;
    private static String file_url = "https://api.androidhive.info/progressdialog/hive.jpg";


    public TwoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_two, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initwidget(v);
        // Must run after initwidget, because its callback sets the adapter on spinnerReportFrom,
        // which is looked up there.
        fetchServices();
    }

    private void initwidget(View v) {

        ll = (LinearLayout)v.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);
        bt_getExcel=(Button)v.findViewById(R.id.bt_getExcel);
        textViewNoDeals = (TextView)v. findViewById(R.id. textViewNoDeals);
        textViewNoDeals.setVisibility(View. GONE);

        bt_getReport = (Button) v.findViewById(R.id.bt_getReport);
        tvFromDate = (TextView) v.findViewById(R.id.tvFromDate);
        tvToDate = (TextView)v. findViewById(R.id.tvToDate);
        textViewTotal = (TextView)v. findViewById(R.id.textViewTotal);
        textViewTotal.setVisibility(View.GONE);

        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click opens the picker at today's date, not at the date already in the
                // field.
                showDatePickerDialog(Calendar.getInstance(), tvFromDate);
            }
        });

        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(Calendar.getInstance(), tvToDate);
            }
        });

        spinnerReportFrom = (Spinner) v.findViewById(R.id.spinnerReportFrom);
        spinnerReportFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast holds only because fetchServices fills the spinner with ServiceDropdown
                // items.
                ServiceDropdown selectedState = (ServiceDropdown) adapterView.getAdapter().getItem(i);
                repo_from = selectedState.getId();
                PreferenceManager.setStateId(getContext(),selectedState.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                repo_from = adapterView.getItemAtPosition(0).toString();
            }
        });

        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared before the date checks. Because of this,
                // manageNoDealsAvailable sees it empty after a failed or empty fetch.
                billingReportListModels.clear();
                textViewTotal. setVisibility(View. GONE);
                textViewNoDeals. setVisibility(View. GONE);
                // An empty field means no date was picked. The error marks that field and no
                // request is sent.
                if (tvFromDate.getText().toString().equals("")) {

                    tvFromDate.setError("Please select Date first");
                } else if (tvToDate.getText().toString().equals("")) {

                    tvToDate.setError("Please select Date first");
                } else {

                    fetchReport(
                            repo_from,
                            tvFromDate.getText().toString(),
                            tvToDate.getText().toString()
                    );
                }
            }
        });

        bt_getExcel.setOnClickListener(new View. OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL goes through Config.route before the download starts.
                new DownloadFileFromURL().execute(Config.route(file_url));

            }
        });



        RecyclerView recyclerView=v.findViewById(R.id.rcvDeals);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        dealsAdapter = new ServiceReportRcvAdapter(billingReportListModels, getActivity());
        recyclerView.setAdapter(dealsAdapter);
    }

    private void fetchServices() {
        // One non-cancelable dialog blocks the screen. Both callbacks dismiss it, so every path
        // must end in one of them.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        PackagesDataProvider.getInstance().getServicesDropdown(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object value) {
                progressDialog.dismiss();
                List<ServiceDropdown> serviceList = (List<ServiceDropdown>) value;

                // Puts an entry built from "ALL", "ALL" at index 0 so it is the first and default
                // choice. This needs the returned list to be mutable.
                serviceList.add(0, new ServiceDropdown("ALL","ALL"));

                spinnerReportFrom.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, serviceList));
            }

            @Override
            public void onRequestFailure(int failureCode, Object failureData) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {

        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Both DatePicker and Calendar count months from zero, so i1 is stored unchanged.
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.DAY_OF_MONTH, i2);
                textView.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show();
    }


    private void fetchReport(String repo_from, String f_date, String e_date) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ReportsAPI.getServiceList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object value) {
                progressDialog.dismiss();
                ReportServiceResponse response = (ReportServiceResponse) value;
                // Only status "1" shows rows. Any other status falls through to the no-data
                // handling.
                if (response.getStatus().equals("1")) {

                    // Hidden on both paths, so the Excel button is never shown after a report.
                    bt_getExcel.setVisibility(View. GONE);
                    List<ServiceReportListModel> deal = response.getPackagesList();
                    setDealsData(response,deal);

                    // A missing or empty total shows "00.00" without the "Total :" prefix.
                    // Otherwise the value is parsed and cut to an int, so "1499.75" shows "Total :
                    // 1499".
                    if (response.getTotRevenu() == null || response.getTotRevenu().equals("")){

                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal. setText("00.00");
                    }else {
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal. setText("Total : " + (int) Float.parseFloat(response.getTotRevenu()));
                    }

                } else {

                    manageNoDealsAvailable();
                }
            }

            @Override
            public void onRequestFailure(int failureCode, Object failureData) {
                progressDialog.dismiss();

                manageNoDealsAvailable();
            }
        }, repo_from, f_date, e_date);

    }

    /**
     * The null/empty check reads response.getPackagesList(), while the copy uses packagesList. At
     * the only call site these are the same list.
     */
    private void setDealsData(ReportServiceResponse response, List<ServiceReportListModel> packagesList) {
        if (response.getPackagesList() == null || response.getPackagesList().isEmpty()) {

            manageNoDealsAvailable();
        } else {
            // Refills in place and then notifies, because the adapter holds this list instance.
            billingReportListModels.clear();
            billingReportListModels.addAll(packagesList);
            dealsAdapter.notifyDataSetChanged();

             ll.setVisibility(View.VISIBLE);
             bt_getExcel.setVisibility(View.GONE);


        }
    }

    /**
     * The "no data" text shows only when no rows are held. If rows remain from earlier, the list
     * stays visible.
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

    /**
     * Returns null on success, or the exception text on failure. onPostExecute tells the two apart
     * by checking for null.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute(){
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            Log.d(zzt.TAG, "doInBackground: ");
            int count;
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");

                // Copies the response in 1 KB chunks.
                byte data[] = new byte[1024];

                // A long, so total * 100 cannot overflow. For example, 30,000,000 bytes * 100 =
                // 3,000,000,000, which is above the int maximum of 2,147,483,647.
                long total = 0;

                // read returns -1 at the end of the stream, which ends the copy.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", "Download failed", e);
                // Any non-null return is treated as a failure by onPostExecute.
                return e.toString();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d(zzt.TAG, "onProgressUpdate:  ");

        }


        @Override
        protected void onPostExecute(String file_url) {
            // This parameter hides the static file_url field. Here it carries the background
            // result, not a URL.
            if (file_url != null) {
                Toast.makeText(getContext(),"Download failed, please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d(zzt.TAG, "onPostExecute: sucess ");
            String imagePath = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";
            Toast.makeText(getContext(),"Download file successfully..", Toast.LENGTH_SHORT).show();
        }

    }


}
