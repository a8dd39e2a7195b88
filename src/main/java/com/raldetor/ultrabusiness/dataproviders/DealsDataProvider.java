/*
 * Supplies the deals list, fetching from the network first and keeping a database copy for offline
 * use. getDeals checks reachability. When online, it calls DealsAPI, passes a non-null list to the
 * caller, logs it, then clears and re-saves the deals table. When offline, it returns
 * provideLocalData as a success. A null payload becomes failure 1001 with the default message. API
 * failures are relayed with their status code and logged.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.network.apis.DealsAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

public class DealsDataProvider {

    /**
     * Created lazily on the first getInstance call and reused for all later calls.
     */
    private static DealsDataProvider sharedInstance;
    private Context mContext;

    private DealsDataProvider() {
        mContext = SalonMgmtUserApp.getContext();

    }

    public static DealsDataProvider getInstance() {
        if (sharedInstance == null)
            sharedInstance = new DealsDataProvider();
        return sharedInstance;
    }

    public void getDeals(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            DealsAPI.getDeals(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List<Deal> alldeals = (List<Deal>) response;
                        // The full response is logged under a DEALS tag on every successful fetch.
                        Log.e("DEALS_RESPONSE_S", " = " + response);
                        responseStatusListener.onRequestSuccess(alldeals);
                        // Clearing before saving replaces the whole cache with this response.
                        // Because the listener has already been called, it sees the deals before
                        // they are persisted.
                        DatabaseWrapper.clearDeals(mContext);
                        DatabaseWrapper.saveAllDeals(mContext, alldeals);
                    } else {
                        // An empty-bodied success is reported as failure 1001, not as an empty
                        // list.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("DEALS_RESPONSE_S2", " = " + response);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                    Log.e("DEALS_RESPONSE_F", " = " + statusCode + " , " + response);

                }
            });
        } else {
            // Offline returns whatever deals the last successful fetch stored, reported as a
            // success.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }


    /**
     * Reads the cached deals straight from the database, with no reachability check.
     */
    public List<Deal> provideLocalData() {
        return DatabaseWrapper.getAllDeals(mContext);
    }
}
