/*
 * Fetches the list of states by posting a JSON INPUT_DATA request, built from the stored role, a
 * fixed second value and the access token, with the default headers. A non-null reply is parsed
 * into StatesResponse and only getStates() is passed to the caller. A null reply becomes error
 * 1001, and a failed request passes on its code with getErrorMessage's text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.StatesRequest;
import com.raldetor.ultrabusiness.model.response.StatesResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class StatesAPI extends BaseAPI {
    private static final String URL_PART = "salonapp_get_state.php";
    Context mContext;


    /**
     * Static, like the other API calls, so it works on no instance state and returns the
     * HTTPClient from APICommunicator.post.
     */
    public static HTTPClient getStates(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = getStatesRequestParams(context);
        Map headers = getDefaultHeaders(context);

        // Logs only the parameter keys at debug level, not the JSON value.
        Log.d("TAG", "getStates:  "+params.keySet());
        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    StatesResponse statesResponse = gson.fromJson(responseBody.toString(), StatesResponse.class);
                    // The caller receives the states list alone, not the StatesResponse wrapper.
                    responseStatusListener.onRequestSuccess(statesResponse.getStates());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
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
     * Called once per getStates call, so the role and token are read fresh each time.
     */
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> params = new HashMap();
        // Unlike the other request builders, this one passes the stored role through unchanged
        // instead of forcing "su" or reducing it to "op". The second argument is the fixed string
        // "101".
        StatesRequest statesRequest = new StatesRequest(PreferenceManager.getUserRoll(context), "101", PreferenceManager.getAccessToken(context));
        Gson gson = new Gson();
        String json = gson.toJson(statesRequest);
        params.put("INPUT_DATA", json);


        return params;
    }





}
