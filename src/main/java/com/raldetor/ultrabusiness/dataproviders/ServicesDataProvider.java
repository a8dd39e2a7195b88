/*
 * Provides the list of services as MainService objects. Online it fetches through ServicesAPI,
 * forwards the list to the caller and then replaces the stored services in DatabaseWrapper.
 * Offline it answers from that stored copy. One lazily created instance keeps the application
 * Context for the reachability check, the API and the database.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.MainService;
import com.raldetor.ultrabusiness.network.apis.ServicesAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * ServicesDataProvider class.
 */
public class ServicesDataProvider {
    /**
     * Shared instance made on the first getInstance call and reused after that.
     */
    private static ServicesDataProvider sharedInstance;
    private Context mContext;

    private ServicesDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static ServicesDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ServicesDataProvider();
        }
        return sharedInstance;
    }

    /**
     * Results come only through the listener: asynchronously when online, synchronously from the
     * database when offline.
     */
    public void getServices(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            ServicesAPI.getServices(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<MainService> serviceList = (List<MainService>) responseObj;
                        // The caller receives the list before the table is cleared and refilled,
                        // so storage problems do not hold back the callback.
                        responseStatusListener.onRequestSuccess(serviceList);

                        //save all services to database
                        DatabaseWrapper.clearServices(mContext);
                        // Clearing first means the table mirrors only the latest list; an empty
                        // list leaves it empty.
                        DatabaseWrapper.saveAllServices(mContext, serviceList);

                    } else {
                        // A null result becomes failure 1001 with the default status message.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);

                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    // Failure code and payload from the API pass through unchanged.
                    responseStatusListener.onRequestFailure(code, responseObj);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            // The offline path reports success with stored services and never reports a failure.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Reads all stored services through DatabaseWrapper.
     */
    public List<MainService> provideLocalData() {
        return DatabaseWrapper.getAllServices(mContext);
    }
}
