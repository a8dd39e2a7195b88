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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.BillingReportRcvAdapter;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.response.BillingReportListModel;
import com.raldetor.ultrabusiness.model.response.ReportBillingResponse;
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
 * Billing report screen. The user picks a from date, a to date and a revenue or outstanding type,
 * then fetches the report rows and a total.
 */
public class OneFragment extends Fragment {


    private LinearLayout ll, ll_2;
    private Button bt_getReport, bt_getExcel;
    private TextView tvFromDate, tvToDate, textViewTotal, textViewNoDeals;
    private RadioGroup radioGroupGender;
    private RadioButton radioRevenue, radioOutstanding;
    private BillingReportRcvAdapter dealsAdapter;
    ProgressDialog progressDialog;
    private List<BillingReportListModel> billingReportListModels = new ArrayList<>();
    /**
     * Picked dates are shown and sent to the API as two-digit day, two-digit month and four-digit
     * year, separated by dashes.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    private String repo_from = "";
    private String[] report_from;

    Context mContext;

    public OneFragment() {
        // Required empty public constructor
    }

    // Progress Dialog
    private ProgressDialog pDialog;

    // Progress dialog type
    public static final int progress_bar_type = 0;

    // File url to download
    private static String file_url = "https://files.example/progressdialog/sample.jpg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContext = getActivity();
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_one, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initwidget(view);
    }

    private void initwidget(View view) {

        ll = (LinearLayout) view.findViewById(R.id.ll);
        // The list container stays hidden until a fetch returns rows.
        ll.setVisibility(View.GONE);
        bt_getExcel = (Button) view.findViewById(R.id.bt_getExcel);

        textViewNoDeals = (TextView) view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        bt_getReport = (Button) view.findViewById(R.id.bt_getReport);
        tvFromDate = (TextView) view.findViewById(R.id.tvFromDate);
        tvToDate = (TextView) view.findViewById(R.id.tvToDate);
        textViewTotal = (TextView) view.findViewById(R.id.textViewTotal);
        textViewTotal.setVisibility(View.GONE);

        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar is passed each time, so the picker always opens on today and
                // not on the date picked before.
                showDatePickerDialog(Calendar.getInstance(), tvFromDate);
            }
        });

        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(Calendar.getInstance(), tvToDate);
            }
        });

        bt_getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The backing list is cleared first so that a failed or empty fetch makes
                // manageNoDealsAvailable show the no-data text.
                billingReportListModels.clear();
                textViewNoDeals.setVisibility(View.GONE);
                Log.e("BILLING_TYPE2", " = "+repo_from);

                // Both dates are required. Only the first empty one gets an error mark.
                if (tvFromDate.getText().toString().equals("")) {
                    tvFromDate.setError("Please select Date first");
                } else if (tvToDate.getText().toString().equals("")) {
                    tvToDate.setError("Please select Date first");
                } else {
                    fetchReport(repo_from, tvFromDate.getText().toString(), tvToDate.getText().toString());
                }
            }
        });

        bt_getExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DownloadFileFromURL().execute(Config.route(file_url));
            }
        });


        radioGroupGender = (RadioGroup) view.findViewById(R.id.radioGroupGender);
        radioRevenue = (RadioButton)view.findViewById(R.id.radioRevenue);
        radioOutstanding = (RadioButton)view.findViewById(R.id.radioOutstanding);
        // This runs before the listener is registered, so the listener does not fire. That is why
        // repo_from is set from the checked state below.
        radioRevenue.setChecked(true);

        // Maps the selection to the report type code sent to the API: "RV" for revenue, "OS" for
        // outstanding.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.radioRevenue:
                        repo_from = "RV";
                        break;
                    case R.id.radioOutstanding:
                        repo_from = "OS";
                        break;
                }
            }
        });
        // The initial code comes from here. With revenue checked by default it starts as "RV".
        if (radioRevenue.isChecked()){
            repo_from = "RV";
        }else if (radioOutstanding.isChecked()){
            repo_from = "OS";
        }

        Log.e("BILLING_TYPE", " = "+repo_from);


        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rcvDeals);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        Log.e("CUSTOMER_RESPO_3", billingReportListModels.toString()+" - "+billingReportListModels.size());

        // The adapter holds this same list instance. Later clear/addAll calls plus
        // notifyDataSetChanged refresh it, so the list object must not be replaced.
        dealsAdapter = new BillingReportRcvAdapter(billingReportListModels, getActivity());
        mRecyclerView.setAdapter(dealsAdapter);



    }

    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based, as Calendar.MONTH is, so no offset is needed.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);

                textView.setText(sdfDate.format(calendar.getTime()));

            }
        };

        new DatePickerDialog(getContext(), date, calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    private void fetchReport(String repo_from, String fromDate, String toDate) {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Generating Report...please wait");
        // The dialog cannot be cancelled. Both the success and the failure callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        ReportsAPI.getBillingList(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                progressDialog.dismiss();
                ReportBillingResponse customerListResponse = (ReportBillingResponse) responseObject;
                // Only status "1" shows results. Any other status goes to the no-data handling.
                if (customerListResponse.getStatus().equals("1")) {

                    bt_getExcel.setVisibility(View.GONE);

                    List<BillingReportListModel> customerList = customerListResponse.getPackagesList();



                    setDealsData(customerListResponse, customerList);

                    Log.e("REPO_TYPES", " = "+repo_from);
                    // Here repo_from is the type given when the request started, not the current
                    // radio choice. A null or empty total shows "00.00" with no label.
                    if (customerListResponse.getTotRevenu() == null || customerListResponse.getTotRevenu().equals("")) {
                        Log.e("REPO_TYPES3", " = "+repo_from);
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("00.00");
                    } else if (repo_from.equals("RV")) {
                        Log.e("REPO_TYPES1", " = "+repo_from);
                        textViewTotal.setVisibility(View.VISIBLE);
                        // The total is parsed as a float and truncated toward zero, e.g. "1234.99"
                        // shows as 1234.
                        textViewTotal.setText("Total Revenue : " + ((int)Float.parseFloat(customerListResponse.getTotRevenu())));
                    }else{
                        Log.e("REPO_TYPES2", " = "+repo_from);
                        textViewTotal.setVisibility(View.VISIBLE);
                        textViewTotal.setText("Total Outstanding : " + ((int)Float.parseFloat(customerListResponse.getTotRevenu())));
                    }
                } else {
                    manageNoDealsAvailable();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorObject) {
                progressDialog.dismiss();
                manageNoDealsAvailable();
            }

        }, repo_from, fromDate, toDate);
    }

    private void setDealsData(ReportBillingResponse customerListResponse, List<BillingReportListModel> customerList) {
        // A null or empty list leaves the backing list as cleared before the fetch, so the no-data
        // text appears.
        if (customerListResponse.getPackagesList() == null || customerListResponse.getPackagesList().isEmpty()) {
            manageNoDealsAvailable();
        } else {
            billingReportListModels.clear();
            billingReportListModels.addAll(customerList);
            dealsAdapter.notifyDataSetChanged();

            ll.setVisibility(View.VISIBLE);
            bt_getExcel.setVisibility(View.GONE);
        }
    }


    private void manageNoDealsAvailable() {
        // The no-data text shows only when no rows are held. Otherwise the existing list stays
        // visible.
        if (billingReportListModels.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }



    /**
     * Downloads the given URL to a fixed file on external storage. It returns null on success, or
     * the exception message on failure, for onPostExecute.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            Log.d(zzt.TAG, "doInBackground: ");

            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");

                byte data[] = new byte[1024];

                long total = 0;

                // Reads up to 1024 bytes per pass. Progress is total*100/length, e.g. 512 of 2048
                // bytes gives 25. total is a long, so the multiplication stays in range. An
                // unknown length of -1 gives negative values, and progress is only logged.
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
                // String.valueOf turns a null message into "null", so a failure is never returned
                // as null.
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
                return String.valueOf(e.getMessage());
            }

            // Null is the success signal checked in onPostExecute.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress is only logged. No dialog is updated.
            Log.d(zzt.TAG, "onProgressUpdate:  ");
        }

        @Override
        protected void onPostExecute(String s) {

            // A non-null result means the download threw.
            if (s != null) {
                Toast.makeText(mContext, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }

            Log.d(zzt.TAG, "onPostExecute: sucess ");

            String filepath = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";
            Toast toast = Toast.makeText(mContext, "Download file successfully..", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

}
