/*
 * Fetches the salon's about-us entries from the server and keeps a local database copy to serve
 * when the device is offline. getAboutUs checks reachability first. Online, it asks UserProfileAPI
 * for salon data, hands a non-null list to the caller, then replaces the cached rows so that a
 * later provideLocalData call returns that same list. A null payload, and any API failure, reach
 * the caller through onRequestFailure. Offline, the cached list is delivered through
 * onRequestSuccess.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

public class AboutUsDataProvider {


    /**
     * Created lazily by getInstance on first use and returned to every later caller.
     */
    private static AboutUsDataProvider sharedInstance;
    /**
     * Taken from SalonMgmtUserApp when the instance is built; used for reachability checks, API
     * calls and database access.
     */
    private Context mContext;

    private AboutUsDataProvider() {
        mContext = SalonMgmtUserApp.getContext();

    }

    public static AboutUsDataProvider getInstance() {
        if (sharedInstance == null)
            sharedInstance = new AboutUsDataProvider();
        return sharedInstance;
    }

    public void getAboutUs(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            UserProfileAPI.getSalonData(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List<MySalonResponse> alllistaboutus = (List<MySalonResponse>) response;
                        Log.e("DEALS_RESPONSE_S", " = " + response);
                        responseStatusListener.onRequestSuccess(alllistaboutus);
                        // Old rows are cleared before the new ones are saved, so the cache holds
                        // only this response rather than a merge with earlier ones. The caller has
                        // already been notified at this point, so it receives the list before the
                        // database is rewritten.
                        DatabaseWrapper.clearAboutUs(mContext);
                        DatabaseWrapper.saveAboutUs(mContext, alllistaboutus);
                    } else {
                        // A request that succeeds but returns no body becomes a failure with code
                        // 1001 and the default message.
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
            // Offline raises no error: the rows saved by the last successful fetch are reported as
            // a success, so the listener cannot tell cached data from fresh data.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }


    public List<MySalonResponse> provideLocalData() {
        return DatabaseWrapper.getAboutUs(mContext);
    }
}
