/*
 * Provides notification lists. When the network is reachable it fetches them through NotiListAPI
 * and replaces the stored copy in DatabaseWrapper. When offline it serves that stored copy. One
 * lazily created instance keeps the application Context for all of these calls. Callers receive
 * either list through onRequestSuccess, so the stored copy is only as fresh as the last successful
 * online call.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.NotiList;
import com.raldetor.ultrabusiness.network.apis.NotiListAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * NotificationDataProvider class.
 */
public class NotificationDataProvider {
    /**
     * One instance shared by every caller, made on the first getInstance call.
     */
    private static NotificationDataProvider sharedInstance;
    private Context mContext;

    private NotificationDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static NotificationDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NotificationDataProvider();
        }
        return sharedInstance;
    }

    //Notifications API
    public void getNoti(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            // The success path forwards the list first and then clears and refills the
            // notifications table, so an empty server list empties the stored copy.
            NotiListAPI.getNotiList(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<NotiList> notiLists = (List<NotiList>) responseObj;
                        responseStatusListener.onRequestSuccess(notiLists);

                        //save all notifications to database
                        DatabaseWrapper.clearNotifications(mContext);
                        DatabaseWrapper.saveAllNotifications(mContext, notiLists);

                    } else {
                        // A null API result is reported as failure 1001 with the default message
                        // instead of a null success.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);

                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    // Failure code and payload pass through unchanged, and nothing is logged or
                    // shown.
                    responseStatusListener.onRequestFailure(code, responseObj);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            // The offline path answers synchronously with stored notifications and never reports a
            // failure.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    public List<NotiList> provideLocalData() {
        return DatabaseWrapper.getAllNotifications(mContext);
    }
}
