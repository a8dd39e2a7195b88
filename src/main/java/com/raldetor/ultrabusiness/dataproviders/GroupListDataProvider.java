/*
 * Fetches the group list from the server when the network is reachable, forwards it to the
 * caller's listener and logs each outcome. One lazily created instance holds the application
 * Context used for the check and the call. Nothing is stored, so offline there is no data to give.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.network.apis.GroupAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * GroupListDataProvider class
 */
public class GroupListDataProvider {
    /**
     * Shared instance made on the first getInstance call.
     */
    private static GroupListDataProvider sharedInstance;
    private Context mContext;

    private GroupListDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static GroupListDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new GroupListDataProvider();
        }
        return sharedInstance;
    }

    /**
     * Online, the outcome arrives later through the listener. Offline, only a toast is shown and
     * the listener is never called, so a caller must not wait on a callback in that case.
     */
    public void getGroupList(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            // The request goes through GroupAPI.getReviews, and its result is passed on as the
            // group list.
            GroupAPI.getReviews(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List groupListModels = (List) responseObj;
                        Log.e("REVIEW_LIST"," = "+ groupListModels.toString());
                        responseStatusListener.onRequestSuccess(groupListModels);

                    } else {
                        // A null result becomes failure 1001 with the default status message.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("REVIEW_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    // Forwards the API's failure code and payload unchanged.
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("REVIEW_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        }
        // Has No internet connectivity, tell the user
        else {
            Toast.makeText(mContext,"Internet Connection is not available...", Toast.LENGTH_SHORT).show();
        }
    }
}
