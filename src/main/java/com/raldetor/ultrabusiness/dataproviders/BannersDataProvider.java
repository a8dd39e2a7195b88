/*
 * Supplies the banner list, fetching from the network first and keeping a database copy for
 * offline use. When reachable, getBanners calls BannersAPI, passes a non-null list to the caller,
 * then clears and re-saves the banner table. When unreachable, it reports provideLocalData as a
 * success. A null payload becomes failure 1001, and API failures keep their own status code.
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

public class BannersDataProvider {

    /**
     * Built lazily on the first getInstance call and reused afterwards.
     */
    private static BannersDataProvider sharedInstance;
    private Context mContext;

    private BannersDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static BannersDataProvider getInstance() {
        if (sharedInstance == null)
            sharedInstance = new BannersDataProvider();
        return sharedInstance;
    }

    public void getBanners(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            BannersAPI.getBanners(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List<Banner> banners = (List<Banner>) response;
                        responseStatusListener.onRequestSuccess(banners);
                        // The table is emptied before saving, so it holds only the latest server
                        // list. The listener runs first, so it gets the banners before the
                        // database write.
                        DatabaseWrapper.clearBanners(mContext);
                        DatabaseWrapper.saveAllBanners(mContext, banners);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            // Offline counts as success here, returning the banners saved by the last successful
            // fetch.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }


    /**
     * Reads the banner table directly, with no network call. getBanners also uses it as its
     * offline path.
     */
    public List<Banner> provideLocalData() {
        return DatabaseWrapper.getAllBanners(mContext);
    }
}
