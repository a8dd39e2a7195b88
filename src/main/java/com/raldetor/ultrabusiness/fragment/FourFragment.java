/*
 * Shows a deal report screen: it loads deals into a spinner, with an extra leading ALL entry, lets
 * the user pick a date range, and fetches the report for that deal and range into a RecyclerView
 * with a total. onViewCreated binds the widgets before fetchDeals starts, so the spinner listener
 * is attached before its adapter is set. The selected deal id is kept in repo_from and also stored
 * through PreferenceManager. Report rows are kept in dealReportListModels, the list the adapter
 * holds, and it is cleared before each request and refilled on success. A nested AsyncTask backs
 * the Excel button by downloading a file to external storage.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.DealReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.PackagesDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.DealDropdown;
import com.raldetor.ultrabusiness.model.DealReportListModel;
import com.raldetor.ultrabusiness.model.response.ReportDealResponse;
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

public class FourFragment extends Fragment {
    private String[] report_from;
    private TextView tvFromDate, tvToDate, textViewNoDeals, textViewTotal;

    ProgressDialog progressDialog;
    private DealReportRcvAdapter dealsAdapter;
    /**
     * This list object is given to dealsAdapter once and afterwards only cleared and refilled, so
     * the adapter keeps showing it.
     */
    private List<DealReportListModel> dealReportListModels = new ArrayList<>();
    private Spinner spinnerReportFrom;
    private Button bt_getReport, bt_getExcel;
    private LinearLayout ll, ll_2;
    /**
     * The deal id sent with the report request, set by the spinner listener. It stays empty until
     * a selection arrives.
     */
    private String repo_from = "";
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Source of the Excel download, passed through Config.route before the download task gets it.
     */
    private static String file_url = "https://api.androidhive.info/progressdialog/hive.jpg";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_four, viewGroup, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: fetchDeals sets the spinner adapter in its callback, and initwidget has
        // already bound the spinner and attached its listener.
        initwidget(view);
        fetchDeals();
    }

    /**
     * Binds views and hides the result area, the no-data text and the total. It then attaches the
     * date pickers, the spinner listener, both buttons and the RecyclerView adapter.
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
                // A new Calendar each time, so the dialog starts on the current date.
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
                // The adapter is built from DealDropdown objects, including the inserted ALL
                // entry, so the cast matches every position.
                DealDropdown dealDropdown = (DealDropdown) parent.getAdapter().getItem(position);
                repo_from = dealDropdown.getId();
                // Besides setting repo_from, the chosen id is also stored through
                // PreferenceManager.setStateId on each selection.
                PreferenceManager.setStateId(getContext(), dealDropdown.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry's toString, which may differ from its getId value.
                repo_from = parent.getItemAtPosition(0).toString();
            }
        });
        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs in the background. Success or failure is shown only as a toast afterwards.
                new DownloadFileFromURL().execute(Config.route(file_url));
            }
        });
        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is emptied before validation, so even a rejected tap leaves it empty.
                // After a failed request the no-data text then appears.
                dealReportListModels.clear();
                textViewTotal.setVisibility(View.GONE);
                textViewNoDeals.setVisibility(View.GONE);
                // Only one missing date is flagged per tap, the from date first. A request goes
                // out only when both are set.
                if (tvFromDate.getText().toString().equals("")) {
                    tvFromDate.setError("Please select Date first");
                } else if (tvToDate.getText().toString().equals("")) {
                    tvToDate.setError("Please select Date first");
                } else {
                    fetchReport(repo_from, tvFromDate.getText().toString(), tvToDate.getText().toString());
                }
            }
        });
        RecyclerView rcvDeals = view.findViewById(R.id.rcvDeals);
        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable horizontalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        horizontalDecoration.setDrawable(horizontalDivider);
        rcvDeals.addItemDecoration(horizontalDecoration);
        // Built on dealReportListModels itself. setDealsData changes that object in place, never
        // swapping it.
        dealsAdapter = new DealReportRcvAdapter(dealReportListModels, getActivity());
        rcvDeals.setAdapter(dealsAdapter);
    }

    private void fetchDeals() {
        // The dialog cannot be cancelled by the user and stays up until either callback dismisses
        // it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();


        PackagesDataProvider.getInstance().getDealsDropdown(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();

                // The provider's result is used directly, so it must be a list that supports add
                // at index 0.
                List<DealDropdown> list = (List<DealDropdown>) object;

                // first entry selects all deals
                list.add(0,new DealDropdown("ALL","ALL"));
                // Because ALL sits at position 0, it is the entry shown when the adapter is first
                // set.
                spinnerReportFrom.setAdapter(new ArrayAdapter<DealDropdown>(getContext(), R.layout.spinner_dropdown_item, list));
            }

            @Override
            public void onRequestFailure(int statusCode, Object failureObject) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Please try again...", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The selected year, month and day are set on the calendar passed in and shown in the given
     * text view as dd-MM-yyyy. Month values are zero-based on both sides.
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
     * Parameters shadow the fields repo_from, tvFromDate and tvToDate. Inside, they are the id and
     * the formatted date strings.
     */
    private void fetchReport(String repo_from, String tvFromDate, String tvToDate) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ReportsAPI.getDealList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                ReportDealResponse reportDealResponse = (ReportDealResponse) object;
                // Status "1" is the only success case, and the Excel button is hidden only on this
                // path. Any other status goes to the no-data handling.
                if (reportDealResponse.getStatus().equals("1")) {
                    bt_getExcel.setVisibility(View.GONE);
                    // This local shadows the field of the same name. setDealsData uses this. to
                    // tell the two apart.
                    List<DealReportListModel> dealReportListModels = reportDealResponse.getPackagesList();
                    setDealsData(reportDealResponse, dealReportListModels);
                    // A null or empty total shows 00.00 with no prefix. Otherwise the float is
                    // cast to int, so "980.6" shows as "Total : 980".
                    if (reportDealResponse.getTotRevenu() == null || reportDealResponse.getTotRevenu().equals("")) {
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("00.00");
                    } else {
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("Total : " + (int) Float.parseFloat(reportDealResponse.getTotRevenu()));
                    }
                } else {
                    manageNoDealsAvailable();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object failureObject) {
                progressDialog.dismiss();
                // The list was cleared on the button tap, so a failure shows the no-data text.
                manageNoDealsAvailable();
            }
        }, repo_from, tvFromDate, tvToDate);
    }

    /**
     * Emptiness is judged on the response's list. When it is non-empty, the field list is refilled
     * in place and the adapter notified.
     */
    private void setDealsData(ReportDealResponse reportDealResponse, List<DealReportListModel> dealReportListModels) {
        if (reportDealResponse.getPackagesList() == null || reportDealResponse.getPackagesList().isEmpty()) {
            manageNoDealsAvailable();
        } else {
            this.dealReportListModels.clear();
            this.dealReportListModels.addAll(dealReportListModels);
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
            bt_getExcel.setVisibility(View.GONE);
        }
    }

    /**
     * Decides from the current rows, not from the response: empty means the no-data text, while
     * leftover rows stay visible.
     */
    private void manageNoDealsAvailable() {
        if (dealReportListModels.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the download to a fixed path on external storage. It returns null when the copy
     * finishes and "failed" when any exception is thrown.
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
                // Opened only to read the content length. The data itself comes from a separate
                // url.openStream call.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lengthOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Output stream to write file
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");
                // Reads up to 1024 bytes per loop from an 8192-byte buffered stream. The
                // percentage is bytes so far times 100 over the length: 2048 of 8192 gives "25".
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
                // The non-null return is the failure signal that onPostExecute checks.
                return "failed";
            }
            return null;
        }

        /**
         * Receives each published percentage on the UI thread and only writes a log line.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d(zzt.TAG, "onProgressUpdate:  ");
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Any non-null result comes from the catch block in doInBackground, so the failure
            // toast is shown and nothing else runs.
            if (file_url != null) {
                Toast.makeText(getContext(), "Download failed, please try again..", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d(zzt.TAG, "onPostExecute: sucess ");
            String path = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";
            Toast.makeText(getContext(), "Download file successfully..", Toast.LENGTH_SHORT).show();
        }

    }
}
