/*
 * Fetches artist time slots by posting a JSON INPUT_DATA request with the default headers. The
 * request combines the stored role, slot date, access token and artist id with a start and end
 * date given by the caller. A non-null reply is parsed into TimeSlotListResponse and only its list
 * is passed on. A null reply becomes error 1001, and a failed request passes on its code with
 * getErrorMessage's text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.TimeSlotRequest;
import com.raldetor.ultrabusiness.model.response.TimeSlotListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class TimeSlotsApi extends BaseAPI {
    private static final String URL_PART = "salonapp_get_artist_time.php";

    /**
     * The listener comes before strDate and endDate in the parameter list, unlike the other API
     * methods where it is last. Both date strings go into the payload as they are, with no parsing
     * or checks.
     */
    public static HTTPClient getTimeSlots(Context context, final ResponseStatusListener responseStatusListener, String strDate, String endDate) {
        String url = BASE_URL + URL_PART;
        Map params = getStatesRequestParams(context, strDate, endDate);
        Map headers = getDefaultHeaders(context);

        Log.e("TIME_SLOT_DATA_SEND", " = "+params.keySet());
        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    // The raw body is logged before parsing.
                    Log.e("TIME_SLOT_DATA_RECV", " = "+responseBody);

                    Gson gson = new Gson();
                    TimeSlotListResponse slotListResponse = gson.fromJson(responseBody.toString(), TimeSlotListResponse.class);
                    // The caller gets TimeSlotListResponse.getStates(), not the whole response.
                    responseStatusListener.onRequestSuccess(slotListResponse.getStates());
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
     * The slot date and artist id are read from preferences when the call is made, so both must be
     * stored before getTimeSlots is called.
     */
    private static Map<String, String> getStatesRequestParams(Context context, String strDate, String endDate) {
        Map<String, String> params = new HashMap();
        // The role is reduced to two values: exactly "su" is sent as "su", and any other stored
        // role, for example "manager", is sent as "op". The two branches differ only in that
        // string.
        if (PreferenceManager.getUserRoll(context).equals("su")){
            // The TimeSlotRequest constructor takes its arguments in this order: role, stored slot
            // date, token, artist id, start date, end date.
            TimeSlotRequest timeSlotRequest = new TimeSlotRequest("su", PreferenceManager.getSlotDate(context), PreferenceManager.getAccessToken(context), PreferenceManager.getArtistID(context),strDate,endDate);
            Gson gson = new Gson();
            String json = gson.toJson(timeSlotRequest);
            params.put("INPUT_DATA", json);
        }else {
            TimeSlotRequest timeSlotRequest = new TimeSlotRequest("op", PreferenceManager.getSlotDate(context), PreferenceManager.getAccessToken(context), PreferenceManager.getArtistID(context),strDate,endDate);
            Gson gson = new Gson();
            String json = gson.toJson(timeSlotRequest);
            params.put("INPUT_DATA", json);

        }
        return params;
    }
}
