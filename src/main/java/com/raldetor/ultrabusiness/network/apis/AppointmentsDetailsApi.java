/*
 * Posts an appointment id, together with the stored role and access token, to one of two
 * appointment summary endpoints, and hands the parsed main-services list back to the caller's
 * listener. Both public methods build the same form body with getStatesRequestParams and the token
 * header from getDefaultHeaders. Each wraps the caller's listener in an anonymous one that
 * converts the raw reply before forwarding it. Failures are passed on as a status code plus the
 * text from getErrorMessage. The two methods differ only in endpoint and log tag.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AppointmentDetailsRequest;
import com.raldetor.ultrabusiness.model.response.AppointmentListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class AppointmentsDetailsApi extends BaseAPI {


    /**
     * Endpoint used by getDetailsDashboard; getDetails uses URL_PART1 below.
     */
    private static final String URL_PART = "salonapp_get_appointment_summary_dashboard.php";
    private static final String URL_PART1 = "salonapp_get_appointment_summary.php";


    /**
     * Returns the HTTPClient from APICommunicator.post so the caller holds the request; the result
     * arrives later through responseStatusListener, not as a return value.
     */
    public static HTTPClient getDetails(final Context context,
                                        final ResponseStatusListener responseStatusListener, String orderid)
    {
        Map<String, String> stringStatesRequestMap = getStatesRequestParams(context,orderid);

        Map<String, String> headers = getDefaultHeaders(context);
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + URL_PART1, stringStatesRequestMap, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response)
                    {
                        // A null reply is reported as code 1001 with the default message. 1001 has
                        // no case in getErrorMessage, so the message is passed directly here
                        // instead of being looked up.
                        if (response != null) {
                            Log.e("APPOINTMENT_LIST_RECV", " = " + response);

                            // Gson maps the reply text onto AppointmentListResponse, and only
                            // getMainServices() is forwarded. The caller therefore receives that
                            // list, not the whole response object. Gson throws if the text is not
                            // valid JSON.
                            AppointmentListResponse appointmentsDetailsResponse = new Gson().fromJson(response.toString(), AppointmentListResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsDetailsResponse.getMainServices());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(final int errorCode, final Object body) {
                        // The raw error body is dropped, so the caller sees only the code and
                        // getErrorMessage's text; for code 401 that lookup also shows a toast and
                        // logs the session out.
                        responseStatusListener.onRequestFailure(
                                errorCode, getErrorMessage(errorCode));

                    }
                });
    }
    /**
     * Serialises the request to JSON and stores it under the single INPUT_DATA form key. A stored
     * role equal to "su" sends "su"; any other stored role sends "op". equals is called on
     * getUserRoll's result, so that result must not be null.
     */
    private static Map<String, String> getStatesRequestParams(Context context,String orderid)
    {
        Map<String, String> inputData = new HashMap<>();
        if (PreferenceManager.getUserRoll(context).equals("su")){
            AppointmentDetailsRequest detailsRequest =new AppointmentDetailsRequest("su", orderid,
                    PreferenceManager.getAccessToken(context) );
            String request=  new Gson().toJson(detailsRequest);
            inputData.put(INPUT_DATA_KEY, request);
        }else {
            AppointmentDetailsRequest detailsRequest =new AppointmentDetailsRequest("op", orderid,
                    PreferenceManager.getAccessToken(context) );
            String request=  new Gson().toJson(detailsRequest);
            inputData.put(INPUT_DATA_KEY, request);
        }

        return inputData;
    }
    /**
     * Same request body and parsing as getDetails, but posted to the dashboard summary endpoint
     * and logged under its own tag.
     */
    public static HTTPClient getDetailsDashboard(final Context context,
                                        final ResponseStatusListener responseStatusListener, String orderid)
    {
        Map<String, String> stringStatesRequestMap = getStatesRequestParams(context,orderid);

        Map<String, String> headers = getDefaultHeaders(context);
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + URL_PART, stringStatesRequestMap, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response)
                    {
                        if (response != null) {
                            Log.e("APPOINTMENT_LISTD_RECV", " = " + response);

                            AppointmentListResponse appointmentsDetailsResponse = new Gson().fromJson(response.toString(), AppointmentListResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsDetailsResponse.getMainServices());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(final int errorCode, final Object body) {
                        responseStatusListener.onRequestFailure(
                                errorCode, getErrorMessage(errorCode));

                    }
                });
    }
}
