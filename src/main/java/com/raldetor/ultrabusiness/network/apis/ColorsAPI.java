/*
 * Loads the colour-code list. getStates posts a ColorRequest with the token header, parses the
 * reply as ColorsResponse, and forwards the list from its getStates(). A null reply becomes code
 * 1001, and network errors reach the caller as a code plus the text from getErrorMessage.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.ColorRequest;
import com.raldetor.ultrabusiness.model.response.ColorsResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class ColorsAPI extends BaseAPI {

    private static final String URL_PART = "salonapp_get_color_code.php";

    /**
     * The request body and header are both built from preferences at call time, before the post
     * starts.
     */
    public static HTTPClient getStates(final Context context,
                                           final ResponseStatusListener responseStatusListener) {
        Map<String, String> stringStatesRequestMap = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + URL_PART, stringStatesRequestMap, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            // Only colorsResponse.getStates() is forwarded. The log line after it
                            // runs once the caller's listener has returned.
                            ColorsResponse colorsResponse = new Gson().fromJson(response.toString(), ColorsResponse.class);
                            responseStatusListener.onRequestSuccess(colorsResponse.getStates());
                            Log.e("GETTING_COLOR"," = "+response.toString());
                        } else {
                            // A null reply is reported as 1001 with the default status message,
                            // bypassing getErrorMessage.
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
     * Always sends the literal "su" as the role, whatever role preferences hold, together with the
     * current access token.
     */
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> inputData = new HashMap<>();
        ColorRequest colorRequest =new ColorRequest("su", PreferenceManager.getAccessToken(context));
        String request=  new Gson().toJson(colorRequest);
        inputData.put(INPUT_DATA_KEY, request);

        return inputData;
    }
}
