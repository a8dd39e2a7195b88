/*
 * Fetches the salon's time slots from one server endpoint and passes the decoded slot list to a
 * caller-supplied listener. Each public method builds the same form body, a single INPUT_DATA
 * field holding the Gson JSON of an InOutTimeRequest that carries the stored access token. It adds
 * the inherited default headers and posts through APICommunicator. An inner listener adapts the
 * raw reply: a null body becomes failure code 1001, a body is parsed with Gson and only its slot
 * list is forwarded, and failures reach the caller with a message looked up from the error code.
 * getStates parses into InOutTimeResponseResponse, while getOutTime and getOutSlots parse into
 * InOutTimeResponseResponseTwo.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.InOutTimeRequest;
import com.raldetor.ultrabusiness.model.response.InOutTimeResponseResponse;
import com.raldetor.ultrabusiness.model.response.InOutTimeResponseResponseTwo;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class InOutTimeAPI extends BaseAPI{
    private static final String TAG = "TAG";
    /**
     * All three methods append this to the fixed base URL, so they all post to the same endpoint
     * with the same body.
     */
    private static final String URL_PART ="salonapp_get_salon_time_slot.php";

    /**
     * Returns the HTTPClient that APICommunicator.post gives back; the result itself arrives later
     * through responseStatusListener.
     */
    public static HTTPClient getStates(
            Context context,
            final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getStatesRequestParams(context);
        // Builds a second parameter map just for this log line and prints only its key names, so
        // the token value is not written here.
        Log.d(TAG, "getStates: "+getStatesRequestParams(context).keySet());

        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("INOUT_DATA_SEND"," = "+params.keySet());

        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        // A null reply is turned into failure code 1001 with the default status
                        // message, so this path never calls onRequestSuccess with null.
                        if (null != object) {

                            // Gson maps the reply onto InOutTimeResponseResponse; the caller
                            // receives only the list from getInOutTimeSlotss, not the wrapper
                            // object.
                            InOutTimeResponseResponse inOutTimeResponseResponse = new Gson().fromJson(object.toString(), InOutTimeResponseResponse.class);
                            responseStatusListener.onRequestSuccess(inOutTimeResponseResponse.getInOutTimeSlotss());
                            Log.e("INOUT_DATA_RECV1"," = "+object);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("INOUT_DATA_RECV2"," = "+object);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        // The server's errorObject is not forwarded; the caller gets the text
                        // getErrorMessage derives from errorCode, and errorObject only goes to the
                        // log.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("INOUT_DATA_RECVF"," = "+errorObject);
                    }
                }
        );
    }

    /**
     * Wraps the whole request in one form field: the InOutTimeRequest is serialized with Gson and
     * stored under INPUT_DATA, so the server sees a single key whose value is a JSON string.
     */
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        InOutTimeRequest stateListRequest = new InOutTimeRequest("su",
                PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(stateListRequest));
        return params;
    }

    /**
     * Posts the same body to the same endpoint as getStates; the only difference is that the reply
     * is parsed as InOutTimeResponseResponseTwo.
     */
    public static HTTPClient getOutTime(
            Context context,
            final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("INOUT_DATA_SEND"," = "+params.keySet());

        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            InOutTimeResponseResponseTwo inOutTimeResponseResponse = new Gson().fromJson(object.toString(), InOutTimeResponseResponseTwo.class);
                            responseStatusListener.onRequestSuccess(inOutTimeResponseResponse.getInOutTimeSlotss());
                            Log.e("INOUT_DATA_RECV1"," = "+object);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("INOUT_DATA_RECV2"," = "+object);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("INOUT_DATA_RECVF"," = "+errorObject);
                    }
                }
        );
    }

    /**
     * Same request, endpoint and response type as getOutTime, including the 1001 failure for a
     * null reply.
     */
    public static HTTPClient getOutSlots(
            Context context,
            final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("INOUT_DATA_SEND"," = "+params.keySet());

        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            InOutTimeResponseResponseTwo inOutTimeResponseResponse = new Gson().fromJson(object.toString(), InOutTimeResponseResponseTwo.class);
                            responseStatusListener.onRequestSuccess(inOutTimeResponseResponse.getInOutTimeSlotss());
                            Log.e("INOUT_DATA_RECV1"," = "+object);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("INOUT_DATA_RECV2"," = "+object);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("INOUT_DATA_RECVF"," = "+errorObject);

                    }
                }
        );
    }
}
