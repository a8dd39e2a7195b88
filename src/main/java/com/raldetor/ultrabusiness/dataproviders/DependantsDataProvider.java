/*
 * Wraps three dependant and staff lookups, each with different offline behaviour. getDependants
 * fetches from the network first, overwrites the local dependants table, and serves that table
 * when the device is offline. getEmpSkills forwards a skill value to DependantsAPI.getSkills and
 * stores nothing; offline, it fails with 1001 and the default message. getOwners sends its request
 * without checking reachability and stores nothing. In all three, a null payload becomes failure
 * 1001, and API failures keep their own status code.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.network.apis.DependantsAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

public class DependantsDataProvider {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static DependantsDataProvider sharedInstance;
    private Context mContext;

    private DependantsDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static DependantsDataProvider getInstance() {
        if (sharedInstance == null)
            sharedInstance = new DependantsDataProvider();
        return sharedInstance;
    }

    /**
     * Fetches the user's dependants, caching them on success and falling back to that cache when
     * offline.
     */
    public void getDependants(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            DependantsAPI.getDependants(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List<UserDependant> dependants = (List<UserDependant>) response;
                        responseStatusListener.onRequestSuccess(dependants);
                        Log.e("DEPENDANTS_RESPO_1", response + "");
                        // Clear then save leaves only this response in the dependants table. The
                        // listener was notified first, so it gets the list before the write.
                        DatabaseWrapper.clearDependants(mContext);
                        DatabaseWrapper.saveAllDependants(mContext, dependants);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("DEPENDANTS_RESPO_2", response + "");
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                    Log.e("DEPENDANTS_RESPO_3", statusCode+" ,"+response);
                }
            });
        } else {
            // Offline is reported as a success carrying the dependants saved by the last
            // successful fetch.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Reads the cached dependants directly, without a network call.
     */
    public List<UserDependant> provideLocalData() {
        return DatabaseWrapper.getAllDependants(mContext);
    }
    /**
     * Fetches employee skills for the given skill value. The result goes to the listener as a raw
     * List and is not written to the database.
     */
    public void getEmpSkills(final ResponseStatusListener responseStatusListener, String skill) {
        if (Reachability.isNetworkAvailable(mContext)) {
            DependantsAPI.getSkills(mContext, skill, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List skills = (List) response;
                        responseStatusListener.onRequestSuccess(skills);
                        // Uses the same log tags as getDependants, so logcat lines from both
                        // methods look alike.
                        Log.e("DEPENDANTS_RESPO_1", response + "");

                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("DEPENDANTS_RESPO_2", response + "");
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                    Log.e("DEPENDANTS_RESPO_3",  statusCode+" ,"+response);

                }
            });
        } else {
            // Offline uses code 1001 and the default message, the same pair given for a null
            // payload. Here the two cases share one code, unlike the 1000 offline code in
            // AppointmentsDataProvider.
            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
        }
    }
    /**
     * Fetches the owners list as a raw List. No reachability check is made, so the request goes to
     * DependantsAPI.getOwners whether or not the device is online, and there is no cached
     * fallback.
     */
    public void getOwners(final ResponseStatusListener responseStatusListener) {
            DependantsAPI.getOwners(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List owner = (List) response;
                        responseStatusListener.onRequestSuccess(owner);

                    } else {
                        // A null owners payload becomes failure 1001 with the default message.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    // API failures, including any raised while offline, reach the caller with
                    // their original status code and payload.
                    responseStatusListener.onRequestFailure(statusCode, response);

                }
            });
    }
}
