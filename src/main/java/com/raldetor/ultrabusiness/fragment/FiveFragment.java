/*
 * Shows a per-customer report screen: it loads customers into a spinner, lets the user pick a from
 * and a to date, and on request fetches that customer's report for the range into a RecyclerView
 * with a total line. onViewCreated binds the widgets first and then starts the customer load, so
 * the spinner and its listener exist before the data arrives. The chosen customer id is kept in
 * repo_from. The rows are kept in custReportListModels, the list the adapter was built on, and
 * fetchReport, setDealsData and manageNoDealsAvailable all read or refill it. A nested AsyncTask
 * backs the Excel button by downloading a file to external storage.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.CustomerReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.CustRepoListModel;
import com.raldetor.ultrabusiness.model.CustomerDropdownModel;
import com.raldetor.ultrabusiness.model.response.ReportCustResponse;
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

public class FiveFragment extends Fragment {

    private String[] report_from;
    private TextView tvFromDate, tvToDate, textViewNoDeals, textViewTotal;

    Context mContext;

    ProgressDialog progressDialog;

    /**
     * Rows shown by the report list. This same object is handed to the adapter in initwidget, so
     * it is only ever cleared and refilled, never reassigned.
     */
    private List<CustRepoListModel> custReportListModels = new ArrayList<>();
    private CustomerReportRcvAdapter customerReportRcvAdapter;
    private Spinner spinnerReportFrom;
    private Button bt_getReport, bt_getExcel;
    private LinearLayout ll, ll_2;
    /**
     * repo_from holds the customer id sent with the report request. It starts empty and is set by
     * the spinner listener.
     */
    private String repo_from = "", position = "";
    /**
     * Used by both date fields: two-digit day and month, four-digit year, with dashes between.
     * These strings go to the report request unchanged.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Source of the Excel download, passed through Config.route before the task receives it.
     */
    private static String file_url = "https://api.androidhive.info/progressdialog/hive.jpg";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_five, viewGroup, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initwidget(view);
        fetchCustomer();
    }

    /**
     * Binds every view, then hides the result area, the no-data text and the total until a report
     * comes back. It also attaches the date, spinner and button listeners and builds the
     * RecyclerView with its adapter.
     */
    private void initwidget(View view) {
        ll = view.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);
        bt_getExcel = view.findViewById(R.id.bt_getExcel);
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
                // A new Calendar on each tap, so the picker opens on the current date rather than
                // on the one last picked.
                final Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(calendar, tvFromDate);
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(calendar, tvToDate);
            }
        });
        spinnerReportFrom = view.findViewById(R.id.spinnerReportFrom);
        spinnerReportFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // fetchCustomer fills the adapter with CustomerDropdownModel objects, so this cast
                // matches. The id from getxCID becomes the report filter.
                CustomerDropdownModel customerDropdownModel = (CustomerDropdownModel) parent.getAdapter().getItem(position);
                repo_from = customerDropdownModel.getxCID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the text of the first entry, which is that item's toString and not
                // its getxCID value.
                repo_from = parent.getItemAtPosition(0).toString();
            }
        });
        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing before the request means that a failed or empty response later finds
                // the list empty in manageNoDealsAvailable, so the no-data text is shown.
                custReportListModels.clear();
                textViewTotal.setVisibility(View.GONE);
                textViewNoDeals.setVisibility(View.GONE);
                // The from date is checked before the to date, so at most one field gets an error
                // per tap. No request is sent until both fields hold a date.
                if (tvFromDate.getText().toString().equals("")) {
                    tvFromDate.setError("Please select Date first");
                } else if (tvToDate.getText().toString().equals("")) {
                    tvToDate.setError("Please select Date first");
                } else {
                    Log.d(zzt.TAG, "onClick: d1" + repo_from);
                    Log.d(zzt.TAG, "onClick: d2" + tvFromDate.getText().toString());
                    Log.d(zzt.TAG, "onClick: d3" + tvToDate.getText().toString());
                    fetchReport(repo_from, tvFromDate.getText().toString(), tvToDate.getText().toString());
                }
            }
        });
        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download runs on a background thread. Its outcome is reported only by a
                // toast in onPostExecute.
                new DownloadFileFromURL().execute(Config.route(file_url));
            }
        });
        RecyclerView rcvDeals = view.findViewById(R.id.rcvDeals);
        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable verticalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(verticalDivider);
        rcvDeals.addItemDecoration(verticalDecoration);
        // The adapter keeps a reference to custReportListModels, which later updates fill in
        // place.
        customerReportRcvAdapter = new CustomerReportRcvAdapter(custReportListModels, getActivity());
        rcvDeals.setAdapter(customerReportRcvAdapter);
    }

    private void fetchCustomer() {
        // A non-cancelable dialog blocks the screen until one of the two callbacks dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        UserProfileDataProvider.getInstance().getCustDropDownList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                // The provider's result is cast to a list of CustomerDropdownModel. The spinner
                // shows each entry's toString, and picking one triggers the listener set in
                // initwidget.
                List<CustomerDropdownModel> customerDropdownModelList = (List<CustomerDropdownModel>) object;
                spinnerReportFrom.setAdapter(new ArrayAdapter<Object>(getContext(), R.layout.spinner_dropdown_item, customerDropdownModelList.toArray()));
                progressDialog.dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, Object failureObject) {
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. The dates are the dd-MM-yyyy strings
     * read from the two text views.
     */
    private void fetchReport(String repo_from, String tvFromDate, String tvToDate) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ReportsAPI.getCUstReportList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                bt_getExcel.setVisibility(View.GONE);
                ReportCustResponse reportCustResponse = (ReportCustResponse) object;
                // Only status "1" is treated as data. Any other status goes to the no-data
                // handling with the list still empty.
                if (reportCustResponse.getStatus().equals("1")) {
                    List<CustRepoListModel> custRepoListModels = reportCustResponse.getPackagesList();
                    setDealsData(reportCustResponse, custRepoListModels);
                    // A null or empty total shows a bare 00.00. Otherwise the value is parsed as a
                    // float and cast to int, which drops the fraction: "1234.75" shows as "Total :
                    // 1234".
                    if (reportCustResponse.getTotRevenu() == null || reportCustResponse.getTotRevenu().equals("")) {
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("00.00");
                    } else {
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("Total : " + (int) Float.parseFloat(reportCustResponse.getTotRevenu()));
                    }
                } else {
                    manageNoDealsAvailable();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object failureObject) {
                progressDialog.dismiss();
                // The list was cleared when the button was tapped, so a failure shows the no-data
                // text.
                manageNoDealsAvailable();
            }
        }, repo_from, tvFromDate, tvToDate);
    }

    /**
     * The null or empty check runs on the response itself. The list that is copied is the same
     * list, taken from the response by the caller.
     */
    private void setDealsData(ReportCustResponse reportCustResponse, List<CustRepoListModel> custRepoListModels) {
        if (reportCustResponse.getPackagesList() == null || reportCustResponse.getPackagesList().isEmpty()) {
            manageNoDealsAvailable();
        } else {
            // Refilled in place, so the object the adapter holds now carries the new rows.
            // notifyDataSetChanged then redraws them.
            custReportListModels.clear();
            custReportListModels.addAll(custRepoListModels);
            customerReportRcvAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
            bt_getExcel.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the view from the current contents of custReportListModels, not from the response.
     * An empty list shows the no-data text, and a non-empty list keeps the last rows visible.
     */
    private void manageNoDealsAvailable() {
        if (custReportListModels.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    /**
     * The chosen date is written into the given calendar and then formatted into the given text
     * view. monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored without
     * adjustment.
     */
    private void showDatePickerDialog(final Calendar calendar, TextView textView) {
        DatePickerDialog setDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                textView.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setDatePickerDialog.show();

    }

    /**
     * Downloads to a fixed external-storage path. It returns null on success and "failed" on any
     * exception.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... file_url) {
            Log.d(zzt.TAG, "doInBackground: ");
            int count;
            try {
                URL url = new URL(file_url[0]);
                // This connection is used only to read the content length. The body is read
                // through a second stream opened by url.openStream.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lengthOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Output stream to write file
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");
                // Copies in 1024-byte chunks. total counts the bytes read so far for the
                // percentage: 3072 of 6144 bytes publishes "50".
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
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
                // onPostExecute tells the two outcomes apart only by this non-null value, since
                // success returns null.
                return "failed";
            }
            return null;
        }

        /**
         * Runs on the UI thread with the published percentage strings, but only logs.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d(zzt.TAG, "onProgressUpdate:  ");
        }

        @Override
        protected void onPostExecute(String file_url) {
            // A non-null result means doInBackground caught an exception.
            if (file_url != null) {
                Toast.makeText(getContext(), "Download failed...please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d(zzt.TAG, "onPostExecute: sucess ");
            String path = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";
            Toast.makeText(getContext(), "Download file successfully..", Toast.LENGTH_SHORT).show();
        }

    }

}
