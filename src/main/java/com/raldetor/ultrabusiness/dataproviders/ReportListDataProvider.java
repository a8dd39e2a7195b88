/*
 * Fetches billing report rows through ReportsAPI for two dates and an account number. It passes
 * them to the caller's listener as CustomerListModel objects and stores nothing itself. When
 * offline it answers with all stored customers from DatabaseWrapper instead of a report. One
 * lazily created instance keeps the application Context.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.network.apis.ReportsAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * ReportListDataProvider class
 */
public class ReportListDataProvider {
    /**
     * Shared instance made on the first getInstance call.
     */
    private static ReportListDataProvider sharedInstance;
    private Context mContext;

    private ReportListDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static ReportListDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ReportListDataProvider();
        }
        return sharedInstance;
    }

    /**
     * The date strings and accountNo are forwarded as given, with no parsing or checks here.
     */
    public void getBillingReport(final ResponseStatusListener responseStatusListener, String date, String date1,
                                 String accountNo) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            // The values after the listener are passed as date, accountNo, date1, which is not
            // this method's parameter order, so a change to either signature must keep that
            // mapping.
            ReportsAPI.getBillingList(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<CustomerListModel> customerListModel = (List<CustomerListModel>) responseObj;
                        Log.e("CUSTOMER_LIST"," = "+ customerListModel.toString());
                        responseStatusListener.onRequestSuccess(customerListModel);

                    } else {
                        // A null result becomes failure 1001 with the default message.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("CUSTOMER_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    // The toast appears after the failure has been forwarded, for every failure
                    // code.
                    Toast.makeText(mContext,"Session is expired...please login again", Toast.LENGTH_SHORT).show();
                    Log.e("CUSTOMER_LIST_3", " = "+ responseObj +" , "+ code);
                }
            },date,accountNo,date1 );
        }
        // Has No internet connectivity, take from local db
        else {
            // The offline fallback reports success with the stored customer list, not a billing
            // report.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Reads all stored customers through DatabaseWrapper.
     */
    public List<CustomerListModel> provideLocalData() {
        return DatabaseWrapper.getAllCustomer(mContext);
    }
}
