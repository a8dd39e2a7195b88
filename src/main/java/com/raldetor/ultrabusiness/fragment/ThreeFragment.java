/*
 * Shows a package revenue report for a chosen package and date range, with a total line. When the
 * view is created, initwidget wires the widgets, and fetchPackages fills the package dropdown with
 * an "ALL" entry first. Date fields are set through a picker as dd-MM-yyyy text, and the report
 * button validates them before calling fetchReport. A response with status "1" refills the list
 * behind the RecyclerView adapter and shows a total. Other outcomes fall to
 * manageNoDealsAvailable. The Excel button starts DownloadFileFromURL, an AsyncTask that streams a
 * remote file to external storage and reports success or failure with a toast.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.PackageReportRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.PackagesDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.PackageDropdown;
import com.raldetor.ultrabusiness.model.PackageReportListModel;
import com.raldetor.ultrabusiness.model.response.ReportPackageResponse;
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

public class ThreeFragment extends Fragment {
    private RecyclerView rcvDeals;
    private PackageReportRcvAdapter dealsAdapter;

    /**
     * The rows behind dealsAdapter. This list is cleared and refilled in place, and the adapter
     * receives this same reference when it is built.
     */
    private List<PackageReportListModel> packageReportListModels= new ArrayList<>();
    private Button bt_getReport;

    private Spinner spinnerReportFrom;

    /**
     * Holds the id of the selected package and is sent as the first argument of fetchReport. It
     * stays "" until the spinner reports a selection.
     */
    private String repo_from="";

    private LinearLayout ll;

    private TextView textViewNoDeals;
    private TextView tvFromDate;
    private TextView tvToDate;
    private String[] report_from;
    Context mContext;
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    ProgressDialog progressDialog;
    /**
     * The total line stays hidden until a response with status "1" sets its text.
     */
    private TextView textViewTotal;

    private Button bt_getExcel;



    public ThreeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_three, container, false);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initwidget(view);
        fetchPackages();
    }

    private void initwidget(View v) {
        ll =(LinearLayout)v.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);
        bt_getExcel=(Button)v.findViewById(R.id.bt_getExcel);
        textViewNoDeals=(TextView)v.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        bt_getReport=(Button)v.findViewById(R.id.bt_getReport);
        tvFromDate=(TextView)v.findViewById(R.id.tvFromDate);
        tvToDate=(TextView)v.findViewById(R.id.tvToDate);
        textViewTotal=(TextView)v.findViewById(R.id.textViewTotal);
        textViewTotal.setVisibility(View.GONE);

        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        spinnerReportFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    PackageDropdown packageDropdown = (PackageDropdown) parent.getAdapter().getItem(position);
                    repo_from = packageDropdown.getId();
                    // Each selection also stores the package id through
                    // PreferenceManager.setStateId, so the stored value follows the spinner.
                    PreferenceManager.setStateId(getContext(),packageDropdown.getId());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                repo_from = adapterView.getItemAtPosition(0).toString();
            }
        });


        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rows and the total are reset before validation, so a failed request leaves
                // the no-data state.
                packageReportListModels.clear();
                textViewTotal.setVisibility(View.GONE);
                textViewNoDeals.setVisibility(View.GONE);
                // The from-date is checked first, so only one field shows an error at a time.
                if (tvFromDate.getText().toString().equals("")){
                    tvFromDate.setError("Please select Date first");
                }else if (tvToDate.getText().toString().equals("")){
                    tvToDate.setError("Please select Date first");
                }else {

                    // Argument order matches fetchReport(proId, fdate, todate).
                    fetchReport(repo_from,tvFromDate.getText().toString(),tvToDate.getText().toString());
                }
            }
        });

        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download runs off the main thread. onPostExecute receives null on success or
                // an error string on failure.
                new DownloadFileFromURL().execute(Config.route(file_url));
            }
        });

        rcvDeals = (RecyclerView) v.findViewById(R.id.rcvDeals);

        // The list is vertical, with the services_divider drawable drawn between rows.
        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        rcvDeals.addItemDecoration(dividerItemDecoration);
        dealsAdapter = new PackageReportRcvAdapter(packageReportListModels, getActivity());
        rcvDeals.setAdapter(dealsAdapter);

    }


    private void fetchPackages() {
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        PackagesDataProvider.getInstance().getPackagesDropdown(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                // The provider must return a mutable list, because add(0, ...) throws
                // UnsupportedOperationException on a fixed-size or unmodifiable one.
                List<PackageDropdown> dataProvider = (List<PackageDropdown>) object;
                // "ALL" goes first so the spinner starts on it. Its items are shown through
                // PackageDropdown.toString().
                dataProvider.add(0,new PackageDropdown("ALL","ALL"));
                spinnerReportFrom.setAdapter(new ArrayAdapter<PackageDropdown>(getContext(), R.layout.spinner_dropdown_item, dataProvider));
            }

            @Override
            public void onRequestFailure(final int errorCode, final Object object) {
                progressDialog.dismiss();
                // A failed dropdown load only shows a toast; the report panels are left unchanged.
                Toast.makeText(getContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        });
    }
  private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        // The picker's month value is zero-based, as Calendar.MONTH is, so it is stored as is and
        // then formatted.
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

    private void fetchReport(String proId,String fdate,String todate) {

        // A new non-cancelable dialog is kept in the shared field until a callback dismisses it.
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ReportsAPI.getPackageList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                ReportPackageResponse packageResponse = (ReportPackageResponse) object;

                // Only the status string "1" is treated as success; any other status goes to the
                // no-data handling.
                if (packageResponse.getStatus().equals("1")){
                    bt_getExcel.setVisibility(View.GONE);
                    List<PackageReportListModel> brands = packageResponse.getPackagesList();
                    setDealsData(packageResponse, brands);
                    // A null or empty total shows "00.00" with no "Total : " prefix. The total is
                    // set even when setDealsData found no rows.
                    if (packageResponse.getTotRevenu() == null || packageResponse.getTotRevenu().equals("")){
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("00.00");
                    }else {
                        textViewTotal.setVisibility(View.VISIBLE);
                        // The total is parsed as a float and cast to int, which truncates toward
                        // zero: "1234.75" shows "Total : 1234" and "-3.9" shows "-3". Text that is
                        // not a number makes Float.parseFloat throw NumberFormatException.
                        textViewTotal.setText("Total : "+(int)Float.parseFloat(packageResponse.getTotRevenu()));
                    }
                }else {
                    manageNoDealsAvailable();
                }


            }

            @Override
            public void onRequestFailure(final int errorCode, final Object object) {
                progressDialog.dismiss();
                manageNoDealsAvailable();
            }
        },proId,fdate,todate);


    }

    private void setDealsData(ReportPackageResponse packageResponse, List<PackageReportListModel> brands) {
        // A null or empty list falls through to manageNoDealsAvailable.
        if (packageResponse.getPackagesList() != null && !packageResponse.getPackagesList().isEmpty()) {
            // Clearing before addAll keeps repeated successful responses from stacking duplicate
            // rows.
            packageReportListModels.clear();
            packageReportListModels.addAll(brands);
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
            bt_getExcel.setVisibility(View.GONE);
        } else {
            manageNoDealsAvailable();
        }
    }

    private void manageNoDealsAvailable() {
        // Only the current row count decides which view is shown. The report button clears the
        // rows first, so a failed request usually shows the no-data text.
        if (packageReportListModels.isEmpty()) {
             ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }




    /**
     * The source passed through Config.route when the Excel button starts the download.
     */
    private static String file_url = "https://api.androidhive.info/progressdialog/hive.jpg";

    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // Holds the byte count from each read, or -1 once the stream ends.
            int count;
            Log.d(zzt.TAG, "doInBackground: ");


            try {
                // Only the first URL argument is used.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // The content length comes from this connection, while the bytes themselves are
                // read through url.openStream(), which opens its own connection.
                connection.connect();


                // length of file
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");

                // Data is copied in 1024-byte chunks, read through the 8192-byte buffered stream.
                byte data[] = new byte[1024];

                // total is a long, so total*100 is computed in long arithmetic. For example, 512
                // of 2048 bytes gives 51200/2048 = 25.
                long total = 0;

                // read returns -1 at end of stream, which ends the loop.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress(""+(int)((total*100)/lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
                // Any exception becomes a non-null result, which onPostExecute reports as a failed
                // download.
                return e.toString();
            }

            // A null result means the copy finished without an exception.
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            // The percentage strings arrive here but are not shown; only a log line is written.
            Log.d(zzt.TAG, "onProgressUpdate:  ");
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            Log.d(zzt.TAG, "onPostExecute: sucess ");

            String imagePath = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";
            Context context = getContext();
            // The fragment may be detached by the time the task ends; getContext() then returns
            // null and no toast is shown.
            if (context == null) {
                return;
            }
            // A non-null value is the error text returned from doInBackground.
            if (file_url != null) {
                Toast.makeText(context, "Download failed..", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Download file successfully..", Toast.LENGTH_SHORT).show();
        }

    }
}
