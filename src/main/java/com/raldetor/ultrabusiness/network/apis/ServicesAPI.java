/*
 * Fetches the main service list for the stored salon by posting a JSON INPUT_DATA request with the
 * default headers. The request is built from preferences: role, salon id and access token. A
 * non-null reply is parsed into ServicesResponse and only its main services are passed on. A null
 * reply or a failed request reaches the caller's onRequestFailure.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.ServicesRequest;
import com.raldetor.ultrabusiness.model.response.ServicesResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class ServicesAPI extends BaseAPI {
    private static final String URL_PART = "salonapp_get_service.php";

    public static HTTPClient getServices(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = getServicesRequestParams(context);
        Map headers = getDefaultHeaders(context);
        // Unlike the other calls, this log prints the headers map and the full URL as well as the
        // parameter keys.
        Log.e("SERVICES_SEND", " = "+params.keySet()+", "+headers+", "+url);

        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    ServicesResponse servicesResponse = gson.fromJson(responseBody.toString(), ServicesResponse.class);
                    // Only getMainServices() reaches the caller; the rest of ServicesResponse is
                    // dropped here.
                    responseStatusListener.onRequestSuccess(servicesResponse.getMainServices());
                    Log.e("SERVICES_ResponseS", " = "+responseBody);
                } else {
                    // Code 1001 with the default message marks a null reply, the same convention
                    // the other API classes use.
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("SERVICES_ResponseF", " = "+responseBody);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
            }
        });
        return call;
    }

    /**
     * The preferences are read when the call is made, so the salon id and token must be stored
     * before getServices is called.
     */
    private static Map<String, String> getServicesRequestParams(Context context) {
        Map<String, String> params = new HashMap();
        // The stored role is reduced to two values: exactly "su" stays "su", and every other role,
        // for example "manager", is sent as "op". The two branches differ only in that string.
        if (PreferenceManager.getUserRoll(context).equals("su")){
            ServicesRequest servicesRequest = new ServicesRequest("su", PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context));
            Gson gson = new Gson();
            String json = gson.toJson(servicesRequest);
            params.put("INPUT_DATA", json);
        }else {
            ServicesRequest servicesRequest = new ServicesRequest("op", PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context));
            Gson gson = new Gson();
            String json = gson.toJson(servicesRequest);
            params.put("INPUT_DATA", json);
        }

        return params;
    }
}
