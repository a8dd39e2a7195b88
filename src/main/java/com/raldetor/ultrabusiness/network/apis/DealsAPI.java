/*
 * Fetches the deals list for the stored salon and hands the parsed list to the caller's listener.
 * getDeals builds one INPUT_DATA form field from stored preferences through getDealsRequestParams,
 * adds the default headers, and posts both through APICommunicator. The wrapping listener parses
 * the JSON reply into DealsResponse and forwards only its deals list. A null reply becomes failure
 * 1001. Transport errors are translated by BaseAPI.getErrorMessage and are also shown as a short
 * toast.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.DealsRequest;
import com.raldetor.ultrabusiness.model.response.DealsResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class DealsAPI extends BaseAPI {

    private static final String URL_PART = "salonapp_get_deals.php";

    public static HTTPClient getDeals(final Context context,
                                       final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getDealsRequestParams(context);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        // Only the parameter keys are logged, so this prints [INPUT_DATA] rather than the JSON
        // payload.
        Log.e("DEALS_SENDS"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART,
                requestMap, requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        if (data != null) {
                            // A fresh Gson parses the reply's string form. The caller receives
                            // getDealsList(), not the whole DealsResponse.
                            DealsResponse dealResponse = new Gson().fromJson(data.toString(), DealsResponse.class);
                            responseStatusListener.onRequestSuccess(dealResponse.getDealsList());
                            Log.e("DEALS_RESPONSE_S"," = "+data);
                        } else {
                            // A null reply is reported as failure 1001 with the default status
                            // message rather than as an empty list.
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                            Log.e("DEALS_RESPONSE_S2"," = "+data);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));

                        // The toast uses the raw failure data, so a null payload is shown as the
                        // text null. This runs after the caller has already been told of the
                        // failure.
                        Toast.makeText(context,""+data,Toast.LENGTH_SHORT).show();
                        Log.e("DEALS_RESPONSE_F"," = "+data);
                    }
                });
    }

    /**
     * Builds the body as a single INPUT_DATA entry. Its value is a JSON-serialized DealsRequest
     * carrying the role, the salon id and the access token, all read from PreferenceManager.
     */
    private static Map<String, String> getDealsRequestParams(Context context) {

        Map<String,String> data;
        data = new HashMap<>();
        // The comparison is exact and case-sensitive: a stored su sends su, while any other value,
        // such as SU or op, sends op. The stored role must be non-null, because equals is called
        // on it.
        if(PreferenceManager.getUserRoll(context).equals("su"))
        {
            DealsRequest dealsRequest = new DealsRequest("su",PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context));
            Gson g = new Gson();
            data.put("INPUT_DATA",g.toJson(dealsRequest));

            Log.e("DEALS_RESPONSE_F salon"," = "+PreferenceManager.getSalonId(context));
        }
        else
        {
            // The salon id is read from preferences in both branches, so only the role string
            // differs between them.
            DealsRequest dependantsRequest = new DealsRequest("op",PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context));
            Gson g = new Gson();
            data.put("INPUT_DATA",g.toJson(dependantsRequest));
        }
        return data;

    }

}
