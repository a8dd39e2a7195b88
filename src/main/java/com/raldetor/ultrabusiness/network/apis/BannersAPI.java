/*
 * Loads the banner list for the salon whose id is stored in preferences. getBanners posts a JSON
 * body and the token header, parses the reply as BannersResponse, and forwards getBannersList() to
 * the caller. A null reply and network errors are reported through onRequestFailure.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.BannersRequest;
import com.raldetor.ultrabusiness.model.response.BannersResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class BannersAPI extends BaseAPI {

    private static final String URL_PART = "salonapp_get_banner.php";

    public static HTTPClient getBanners(final Context context,
                                           final ResponseStatusListener responseStatusListener) {
        // The params and headers are built inline as arguments, so both are evaluated before the
        // post begins.
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + URL_PART,
                getBannersRequestParams(context), getDefaultHeaders(context),
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // A null reply becomes failure code 1001 with the default message instead
                        // of being parsed.
                        if (response != null) {
                            BannersResponse cityResponse = new Gson().fromJson(response.toString(), BannersResponse.class);
                            // Only the banner list is forwarded, not the whole BannersResponse.
                            responseStatusListener.onRequestSuccess(cityResponse.getBannersList());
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
     * The request carries the literal "su", the stored salon id and the access token. Results
     * therefore follow whichever salon id preferences hold when getBanners is called.
     */
    private static Map<String, String> getBannersRequestParams(Context context) {

        Map<String, String> inputData = new HashMap<>();
        BannersRequest bannersRequest =new BannersRequest("su", PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context));
        String request=  new Gson().toJson(bannersRequest);
        inputData.put(INPUT_DATA_KEY, request);

        return inputData;
    }
}
