/*
 * Requests payment method lists and records a received bill payment on the salon backend. The two
 * list calls build their INPUT_DATA JSON from stored preferences, send the default headers, and
 * hand the caller the getStates() list from the Gson-parsed reply. getRecievedPayment instead
 * serialises a caller-supplied AddPayBill, sends an empty header map and passes back the whole
 * AddCustResponse. Each of the three turns a null response into failure code 1001 with the default
 * status message and maps transport failures through getErrorMessage.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AddPayBill;
import com.raldetor.ultrabusiness.model.request.PaymentRequest;
import com.raldetor.ultrabusiness.model.request.StatesRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.PaymentModeListResponse;
import com.raldetor.ultrabusiness.model.response.PaymentOptionListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class PaymentOptionApi extends BaseAPI {

    /**
     * Endpoint file names: URL_PART serves getPaymentOptionList, URL_PART1
     * getPaymentLstOptionByUser and URL_RECEIVED_BILL getRecievedPayment.
     */
    private static final String URL_PART = "salonapp_get_payment_method.php";
    private static final String URL_PART1 = "salonapp_get_salon_payment_method.php";
    private static final String URL_RECEIVED_BILL = "salonapp_recived_payment.php";

    /**
     * Sends role, salon id and token (see getStatesRequestParams) and delivers the
     * PaymentOptionListResponse's getStates() list rather than the response object.
     */
    public static HTTPClient getPaymentOptionList(Context context, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("ARTIST_DATA_SEND", " = " + params.keySet());

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            PaymentOptionListResponse statesResponse = new Gson().fromJson(response.toString(), PaymentOptionListResponse.class);
                            responseStatusListener.onRequestSuccess(statesResponse.getStates());
                            Log.e("ARTIST_DATA_RECV", " = " + response);
                        } else {
                            // A null body becomes failure 1001 with the default message instead of
                            // a parse attempt.
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    /**
     * Unlike getPaymentOptionList, its request carries only role and token with no salon id, and
     * the reply is parsed as PaymentModeListResponse.
     */
    public static HTTPClient getPaymentLstOptionByUser(Context context, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getPaymentStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("ARTIST_DATA_PAYMENT", " = " + params.keySet());

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART1,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            PaymentModeListResponse statesResponse = new Gson().fromJson(response.toString(), PaymentModeListResponse.class);
                            responseStatusListener.onRequestSuccess(statesResponse.getStates());
                            Log.e("ARTIST_DATA_RECV", " = " + response);
                        } else {
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    /**
     * Sends the caller's AddPayBill as it is; nothing from PreferenceManager is added, so the
     * request carries only the fields the caller set on the bill.
     */
    public static HTTPClient getRecievedPayment(Context context, AddPayBill billRequest, final ResponseStatusListener responseStatusListener) {
        Map<String, String> params = new HashMap<>();
        params.put("INPUT_DATA", new Gson().toJson(billRequest));
        Log.e("PAYBILL_PARAM", " =" + params.keySet());
        // An empty header map is sent here, not getDefaultHeaders.
        Map<String, String> header = new HashMap<>();

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_RECEIVED_BILL,
                params,
                header,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            AddCustResponse addCustResponse = new Gson().fromJson(response.toString(), AddCustResponse.class);
                            // The full AddCustResponse is forwarded, so the caller reads the
                            // outcome from its fields.
                            responseStatusListener.onRequestSuccess(addCustResponse);
                            Log.e("PAY_DATA_RECV", " = " + response);
                        } else {
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }


    /**
     * Only an exact match on the stored role "su" keeps that role; any other value is sent as
     * "op". Both branches fill a StatesRequest with the same salon id and token.
     */
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            StatesRequest stateRequest = new StatesRequest("su", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(stateRequest));
        } else {
            StatesRequest stateRequest = new StatesRequest("op", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(stateRequest));
        }

        return params;
    }

    /**
     * The "su" branch passes the stored role itself, which equals "su" there, so the request
     * always carries either "su" or "op" plus the stored token.
     */
    private static Map<String, String> getPaymentStatesRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            PaymentRequest stateRequest = new PaymentRequest(PreferenceManager.getUserRoll(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(stateRequest));
        } else {
            PaymentRequest stateRequest = new PaymentRequest("op", PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(stateRequest));
        }

        return params;
    }
}
