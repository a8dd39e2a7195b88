/*
 * Loads the cities under a given state. getCities builds a CitiesRequest from the stored role, the
 * caller's state id and the token, and posts it with the P_TOKEN header. It forwards the list from
 * the parsed CitiesResponse. A null reply becomes failure code 1001, and network errors reach the
 * caller as a code plus getErrorMessage's text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CitiesRequest;
import com.raldetor.ultrabusiness.model.response.CitiesResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class CitiesAPI extends BaseAPI {

    private static final String URL_PART = "salonapp_get_city.php";

    /**
     * stateId is sent as the parent id of the cities to list. Each call uses that id as given.
     */
    public static HTTPClient getCities(final Context context,
                                       final ResponseStatusListener responseStatusListener, String stateId) {
        Map<String, String> stringStatesRequestMap = getStatesRequestParams(context, stateId);
        Map<String, String> headers = getDefaultHeaders(context);

        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + URL_PART, stringStatesRequestMap, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // A null reply skips parsing and reports code 1001 with the default
                        // message.
                        if (response != null) {
                            CitiesResponse cityResponse = new Gson().fromJson(response.toString(), CitiesResponse.class);
                            // Only the city list from getCities() reaches the caller.
                            responseStatusListener.onRequestSuccess(cityResponse.getCities());
                        } else {
                            responseStatusListener.onRequestFailure(1001
                                    , Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(final int errorCode, final Object body) {
                        responseStatusListener.onRequestFailure(
                                errorCode, getErrorMessage(errorCode));

                    }
                });
    }

    /**
     * Unlike ArtistApi and AppointmentsDetailsApi, the stored role is sent unchanged rather than
     * narrowed to "su" or "op". If parentId is null, Gson's default settings leave that field out
     * of the JSON.
     */
    private static Map<String, String> getStatesRequestParams(Context context, String parentId) {
        Map<String, String> inputData = new HashMap<>();
        CitiesRequest citiesRequest =new CitiesRequest(PreferenceManager.getUserRoll(context), parentId,
                PreferenceManager.getAccessToken(context) );
        String request=  new Gson().toJson(citiesRequest);
        inputData.put(INPUT_DATA_KEY, request);
        return inputData;
    }

}
