/*
 * Sends three write requests: place an order, reschedule one, and pay a bill. Each method
 * serialises a caller-built request object to JSON, stores it under INPUT_DATA, and posts it to
 * its own endpoint. The posts pass an empty header map, so unlike the lookup classes they send no
 * P_TOKEN header. All three parse the reply as BookOrderResponse and forward the whole object, not
 * a list taken from it. Failures reach the caller as a code plus getErrorMessage's text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.request.AppointmentRequest;
import com.raldetor.ultrabusiness.model.request.AppointmentRescheduleRequest;
import com.raldetor.ultrabusiness.model.request.PayBillRequest;
import com.raldetor.ultrabusiness.model.response.BookOrderResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;

import java.util.HashMap;
import java.util.Map;

public class BookOrderAPI extends BaseAPI {
    private static final String PAY_BILL_API = "salonapp_place_bill.php";
    private static final String BOOK_ORDER_URL_PART = "salonapp_order_place.php";
    private static final String BOOK_ORDER_URL_PART2 = "salonapp_order_reschadule.php";

    protected static final String LOGIN_AUTH_KEY = "LOGIN_AUTH";

    /**
     * The AppointmentRequest is serialised as given by Gson. Its JSON string becomes the single
     * INPUT_DATA form value.
     */
    public static HTTPClient requestOrder(final Context context,
                                          final AppointmentRequest appointmentRequest,
                                          final ResponseStatusListener responseStatusListener) {
        Map<String, String> stringSignUpRequestMap = new HashMap<String, String>();
        String loginRequestString = new Gson().toJson(appointmentRequest);
        stringSignUpRequestMap.put(INPUT_DATA_KEY, loginRequestString);
        // new HashMap as headers means the order is posted without the token header that
        // getDefaultHeaders would add.
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + BOOK_ORDER_URL_PART, stringSignUpRequestMap,
                new HashMap<String, String>(),
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // The reply text is parsed straight into BookOrderResponse and handed over
                        // whole. The log lines run only after the caller's listener returns.
                        BookOrderResponse loginResponse = new Gson().fromJson(response.toString(), BookOrderResponse.class);
                        responseStatusListener.onRequestSuccess(loginResponse);
                        Log.e("SIGNUP_PARAM_RESPO"," ="+loginResponse);
                        Log.e("SIGNUP_PARAM_RESPO2"," ="+loginResponse.toString());
                    }

                    @Override
                    public void onRequestFailure(final int errorCode, final Object body) {

                        // The caller is notified first; the code and the raw body are logged only
                        // afterwards.
                        responseStatusListener.onRequestFailure(
                                errorCode, getErrorMessage(errorCode));
                        Log.d(TAG, "onRequestFailure: "+errorCode);
                        Log.d(TAG, "onRequestFailure: "+body);
                    }
                });
    }
    /**
     * Same flow as requestOrder, but an AppointmentRescheduleRequest is posted to the reschedule
     * endpoint. Its failure path forwards without logging.
     */
    public static HTTPClient rescheduleOrder(final Context context,
                                          final AppointmentRescheduleRequest appointmentRequest,
                                          final ResponseStatusListener responseStatusListener) {
        Map<String, String> stringSignUpRequestMap = new HashMap<String, String>();
        String loginRequestString = new Gson().toJson(appointmentRequest);
        stringSignUpRequestMap.put(INPUT_DATA_KEY, loginRequestString);
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + BOOK_ORDER_URL_PART2, stringSignUpRequestMap,
                new HashMap<String, String>(),
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // The reschedule reply is read with the same BookOrderResponse type as a
                        // new order.
                        BookOrderResponse loginResponse = new Gson().fromJson(response.toString(), BookOrderResponse.class);
                        responseStatusListener.onRequestSuccess(loginResponse);
                        Log.e("SIGNUP_PARAM_RESPO"," ="+loginResponse);
                        Log.e("SIGNUP_PARAM_RESPO2"," ="+loginResponse.toString());
                    }

                    @Override
                    public void onRequestFailure(final int errorCode, final Object body) {

                        responseStatusListener.onRequestFailure(
                                errorCode, getErrorMessage(errorCode));
                    }
                });
    }
    /**
     * Posts a PayBillRequest to the bill endpoint. It uses the same empty headers and the same
     * BookOrderResponse reply type as the two order methods.
     */
    public static HTTPClient requestPayBill(final Context context,
                                          final PayBillRequest appointmentRequest,
                                          final ResponseStatusListener responseStatusListener) {
        Map<String, String> stringSignUpRequestMap = new HashMap<String, String>();
        String loginRequestString = new Gson().toJson(appointmentRequest);
        stringSignUpRequestMap.put(INPUT_DATA_KEY, loginRequestString);
        return APICommunicator.post(context, "https://salonapi.example/salon_wser/" + PAY_BILL_API, stringSignUpRequestMap,
                new HashMap<String, String>(),
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        BookOrderResponse loginResponse = new Gson().fromJson(response.toString(), BookOrderResponse.class);
                        responseStatusListener.onRequestSuccess(loginResponse);
                        Log.e("SIGNUP_PARAM_RESPO"," ="+loginResponse);
                        Log.e("SIGNUP_PARAM_RESPO2"," ="+loginResponse.toString());
                    }

                    @Override
                    public void onRequestFailure(final int errorCode, final Object body) {

                        // The caller gets code and message before the raw body and code are logged
                        // together.
                        responseStatusListener.onRequestFailure(
                                errorCode, getErrorMessage(errorCode));
                        Log.e("SIGNUP_PARAM_RESPOww"," ="+body+errorCode);
                        Log.e("SIGNUP_PARAM_RESPOww2"," ="+body.toString());
                    }
                });
    }
}
