/*
 * Serves packages and three dropdown lists, for packages, services and deals, from PackagesAPI.
 * Only getPackages keeps a stored copy: on success it replaces the packages table through
 * DatabaseWrapper, and offline it answers from that table. The three dropdown methods store
 * nothing. Offline they fail with code 1000 and NETWORK_OFFLINE_ERROR, and a null API result fails
 * with 1001 and the default message. All calls share the application Context held by one lazily
 * created instance, and results reach callers only through ResponseStatusListener.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.network.apis.PackagesAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * PackagesDataProvider class.
 */
public class PackagesDataProvider {
    /**
     * Shared instance made on the first getInstance call and reused after that.
     */
    private static PackagesDataProvider sharedInstance;
    /**
     * Application Context captured once and used by every reachability check, API call and
     * database call here.
     */
    private Context mContext;

    private PackagesDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static PackagesDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new PackagesDataProvider();
        }
        return sharedInstance;
    }

    //Package API
    public void getPackages(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            // Online branch: the result is cast to List<Packages> without checking its elements,
            // then logged and forwarded, and after that the table is cleared and refilled, in that
            // order.
            PackagesAPI.getPackages(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<Packages> packagesList = (List<Packages>) responseObj;
                        Log.e("PACKAGE_LIST"," = "+ responseObj);
                        responseStatusListener.onRequestSuccess(packagesList);

                        //save all packages to database
                        DatabaseWrapper.clearPackages(mContext);
                        // Runs after the listener has been called, so a database failure here does
                        // not stop the caller from getting the list.
                        DatabaseWrapper.saveAllPackages(mContext, packagesList);

                    } else {
                        // A null result becomes failure 1001 and nothing stored is touched.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("PACKAGE_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    // Passes the API's failure code and payload through unchanged.
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("PACKAGE_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            // The offline fallback reports success synchronously with whatever the table holds
            // from the last successful online call.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Reads the stored packages; it is also the offline answer for getPackages.
     */
    public List<Packages> provideLocalData() {
        return DatabaseWrapper.getAllPackages(mContext);
    }

    //Package dropdown API
    public void getPackagesDropdown(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            // Dropdown results are forwarded as a raw List with no element check and are not
            // stored.
            PackagesAPI.getPackagesDropdown(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List idModels = (List) responseObj;
                        Log.e("PACKAGE_LIST"," = "+ responseObj);
                        responseStatusListener.onRequestSuccess(idModels);

                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("PACKAGE_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("PACKAGE_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        } else {
            // Unlike getPackages, which answers offline from the table, an offline call here is a
            // failure with code 1000.
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same flow as getPackagesDropdown but uses PackagesAPI.getServicesDropdown; it logs under the
     * same PACKAGE_LIST tags.
     */
    public void getServicesDropdown(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            PackagesAPI.getServicesDropdown(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List idModels = (List) responseObj;
                        Log.e("PACKAGE_LIST"," = "+ responseObj);
                        responseStatusListener.onRequestSuccess(idModels);

                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("PACKAGE_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("PACKAGE_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same flow for deals, without logging; the list is forwarded as a raw List and not stored.
     */
    public void getDealsDropdown(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            PackagesAPI.getDealsDropdown(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List discountModelList = (List) responseObj;
                        responseStatusListener.onRequestSuccess(discountModelList);

                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                }
            });
        } else {
            // Offline again yields failure code 1000 rather than any stored data.
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }
}
