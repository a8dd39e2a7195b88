/*
 * Fetches the employee list. getArtist builds a JSON request from the stored role and token, posts
 * it with the P_TOKEN header, and forwards the list that getStates() returns on the parsed
 * ArtistListResponse. A null reply becomes failure code 1001, and network errors become a code
 * plus the text from getErrorMessage.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.EmpListRequest;
import com.raldetor.ultrabusiness.model.request.StatesRequest;
import com.raldetor.ultrabusiness.model.response.ArtistListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class ArtistApi extends BaseAPI {

    private static final String URL_PART = "salonapp_get_employee.php";

    /**
     * The request body and headers are both built before the post starts, from whatever role and
     * token preferences hold at call time.
     */
    public static HTTPClient getArtist(final Context context,
                                           final ResponseStatusListener responseStatusListener) {
        Map<String, String> stringStatesRequestMap = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + URL_PART, stringStatesRequestMap, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            // Only artistResponse.getStates() reaches the caller. The log line
                            // runs after the caller's listener returns, so it is skipped if that
                            // listener throws.
                            ArtistListResponse artistResponse = new Gson().fromJson(response.toString(), ArtistListResponse.class);
                            responseStatusListener.onRequestSuccess(artistResponse.getStates());
                            Log.e("ARTIST_DATA_RECV"," = "+response);
                        } else {
                            // A null reply is turned into code 1001 with the default status
                            // message.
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
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> inputData = new HashMap<>();


        // The role is narrowed to two values: stored "su" sends "su", and any other role sends
        // "op". Both branches send the literal "101" as the second constructor argument, and the
        // token as the third.
        if (PreferenceManager.getUserRoll(context).equals("su")){
            StatesRequest stateRequest =new StatesRequest("su", "101",
                    PreferenceManager.getAccessToken(context) );
            String request=  new Gson().toJson(stateRequest);
            inputData.put(INPUT_DATA_KEY, request);
        }else {
            StatesRequest stateRequest =new StatesRequest("op","101",
                    PreferenceManager.getAccessToken(context) );
            String request=  new Gson().toJson(stateRequest);
            inputData.put(INPUT_DATA_KEY, request);
        }

        return inputData;
    }
    /**
     * Builds an INPUT_DATA map from an EmpListRequest that carries the literal "su" whatever role
     * is stored, plus the current access token.
     */
    private static Map<String, String> getStgetEmpListRequestParams(Context context) {
        Map<String, String> inputData = new HashMap<>();

        EmpListRequest stateRequest =new EmpListRequest("su",
                PreferenceManager.getAccessToken(context) );

        String request=  new Gson().toJson(stateRequest);
        inputData.put(INPUT_DATA_KEY, request);

        return inputData;
    }
}
