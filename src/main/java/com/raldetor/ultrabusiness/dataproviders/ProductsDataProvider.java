/*
 * Provides product lists. Online it fetches through ProductsAPI, hands the list to the caller and
 * then replaces the stored products in DatabaseWrapper. Offline it answers with the stored
 * products. One lazily created instance holds the application Context used by all these calls.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Product;
import com.raldetor.ultrabusiness.network.apis.ProductsAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * ProductsDataProvider class for products api call.
 */
public class ProductsDataProvider {
    /**
     * Shared instance made on the first getInstance call.
     */
    private static ProductsDataProvider sharedInstance;
    private Context mContext;

    private ProductsDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static ProductsDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ProductsDataProvider();
        }
        return sharedInstance;
    }

    //Products API
    public void getProducts(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            // On success it casts to List<Product>, logs, forwards, then clears and saves; on
            // failure it forwards the code and payload unchanged.
            ProductsAPI.getProducts(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<Product> products = (List<Product>) responseObj;
                        Log.e("PRODUCT_LIST"," = "+ responseObj.toString());
                        // The caller is notified before the table is rewritten.
                        responseStatusListener.onRequestSuccess(products);

                        //save all products to database
                        DatabaseWrapper.clearProducts(mContext);
                        DatabaseWrapper.saveAllProducts(mContext, products);

                    } else {
                        // A null result becomes failure 1001 with the default message.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("PRODUCT_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            // Offline, success is reported synchronously with the stored products.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Returns the products saved by the last successful online call.
     */
    public List<Product> provideLocalData() {
        return DatabaseWrapper.getAllProducts(mContext);
    }
}
