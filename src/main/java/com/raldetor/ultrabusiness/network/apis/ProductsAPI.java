/*
 * Fetches the product list for the current salon. It builds a ProductsRequest JSON from the stored
 * role, salon id and token, posts it with the default headers, and hands the caller either the
 * list unwrapped from ProductsResponse or a failure code and message.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.ProductsRequest;
import com.raldetor.ultrabusiness.model.response.ProductsResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class ProductsAPI extends BaseAPI {
    private static final String URL_PART = "salonapp_get_product.php";

    public static HTTPClient getProducts(Context context, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getProductsRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        // Logs the full endpoint URL; parameter values are not logged.
        Log.e("PKG_SEND", " = " + "https://salon-backend.example/salon_wser/" + URL_PART);
        Log.d("TAG", "PKG_SEND: " + URL_PART);
        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // The raw body is logged before parsing, so it appears in the log even if
                        // the parse step fails.
                        if (response != null) {
                            Log.e("PKG_RECV", " = " + response);
                            ProductsResponse productsResponse = new Gson().fromJson(response.toString(), ProductsResponse.class);
                            responseStatusListener.onRequestSuccess(productsResponse.getProductsList());
                        } else {
                            // A null body becomes failure 1001 with the default message instead of
                            // a parse attempt.
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        // The caller is notified first; the debug log lines run after that.
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                        Log.d("TAG", "onRequestFailure: product menu" + statusCode);
                        Log.d("TAG", "onRequestFailure: product menu" + response.toString());
                    }
                });
    }

    private static Map<String, String> getProductsRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        // Only an exact match on "su" keeps that role; any other stored role is sent as "op".
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            ProductsRequest productRequest = new ProductsRequest("su", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(productRequest));
        } else {
            ProductsRequest productRequest = new ProductsRequest("op", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(productRequest));
        }

        return params;
    }

}
