/*
 * Provides banner lists. Online it fetches through BannersAPI, passes the result to the caller and
 * then writes it over the stored banners. Offline it returns the stored banners instead. A single
 * lazily created instance keeps the application Context.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Banner;
import com.raldetor.ultrabusiness.network.apis.BannersAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * ProfileDataProvider class.
 */
public class ProfileDataProvider {
    /**
     * Shared instance made on the first getInstance call and reused after that.
     */
    private static ProfileDataProvider sharedInstance;
    private Context mContext;

    private ProfileDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static ProfileDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ProfileDataProvider();
        }
        return sharedInstance;
    }

    /**
     * The result comes only through the listener: online success is asynchronous, while offline
     * success is immediate.
     */
    public void getBanners(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            BannersAPI.getBanners(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<Banner> banners = (List<Banner>) responseObj;
                        // Forwarded before the clear and save, so the caller gets the banners even
                        // if storing them fails.
                        responseStatusListener.onRequestSuccess(banners);

                        //save all banners to database
                        DatabaseWrapper.clearBanners(mContext);
                        DatabaseWrapper.saveAllBanners(mContext, banners);

                    } else {
                        // A null result becomes failure 1001 and leaves the stored banners as they
                        // were.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);

                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            // The offline answer is whatever the last successful online call saved.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Reads all stored banners through DatabaseWrapper.
     */
    public List<Banner> provideLocalData() {
        return DatabaseWrapper.getAllBanners(mContext);
    }
}
