/*
 * Loads the salon's customer list, fetching from the network first and falling back to a local
 * cache. When online, a non-null result from CustomerAPI.getCustomer is logged, cast to a list of
 * CustomerListModel, handed to the listener, and then written over the customer table. A null
 * result becomes failure 1001. An API failure is relayed with its own status code and also shows a
 * short toast. When offline, the customers saved by the last successful fetch are delivered as a
 * success.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.network.apis.CustomerAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

public class CustomerListDataProvider {


        /**
         * Created lazily by getInstance and shared across callers.
         */
        private static CustomerListDataProvider sharedInstance;
        /**
         * Context used for reachability, the API call, database access and the failure toast.
         */
        private Context mContext;

        private CustomerListDataProvider() {
            mContext = SalonMgmtUserApp.getContext();

        }

        public static CustomerListDataProvider getInstance() {
            if (sharedInstance == null)
                sharedInstance = new CustomerListDataProvider();
            return sharedInstance;
        }

        public void getCustomer(final ResponseStatusListener responseStatusListener) {
            if (Reachability.isNetworkAvailable(mContext)) {
                CustomerAPI.getCustomer(mContext, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            // The raw payload is logged before the cast, so it appears in logcat
                            // even if it is not the list expected.
                            Log.e("CUSTOMER_LIST res", " = " + response.toString());
                            List<CustomerListModel> response1 = (List<CustomerListModel>) response;
                            Log.e("CUSTOMER_LIST", " = " + response1.toString());
                            responseStatusListener.onRequestSuccess(response1);
                            // Existing rows are cleared before saving, so the cache mirrors only
                            // this response. The caller was already notified above.
                            DatabaseWrapper.clearCustomer(mContext);
                            DatabaseWrapper.saveAllCustomer(mContext, response1);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("CUSTOMER_LIST_2", " = " + response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, response);
                        // The toast shows the session-expired text for any failure code, after the
                        // caller has been told. Toast needs a thread with a Looper, so this
                        // callback must run on one, such as the main thread.
                        Toast.makeText(mContext, "Session is expired...please login again", Toast.LENGTH_SHORT).show();
                        Log.e("CUSTOMER_LIST_3", " = " + response + " , " + statusCode);

                    }
                });
            } else {
                // With no network, the cached customers are reported as a normal success rather
                // than an error.
                responseStatusListener.onRequestSuccess(provideLocalData());
            }

        }


        /**
         * Returns the customers saved by the last successful getCustomer call, without touching
         * the network.
         */
        public List<CustomerListModel> provideLocalData() {
            return DatabaseWrapper.getAllCustomer(mContext);
        }

    }
