/*
 * Sends login, sign-up, password change, customer, walk-in customer, employee, employee review,
 * employee leave and group notification requests to the salon web service, with one static method
 * per endpoint. Each method serialises its request object with Gson into a single form field. It
 * posts that field through APICommunicator.post with an empty header map and returns the
 * HTTPClient that call produces. An anonymous ResponseStatusListener wraps the caller's listener:
 * on success it parses the response text into a typed model and forwards it, and on failure it
 * forwards the error code with getErrorMessage(error). No state is kept between calls, so the
 * methods have no required order.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.request.AddCustRequest;
import com.raldetor.ultrabusiness.model.request.AddEmpRequest;
import com.raldetor.ultrabusiness.model.request.AddLeaveEmpRequest;
import com.raldetor.ultrabusiness.model.request.AddReviewEmpRequest;
import com.raldetor.ultrabusiness.model.request.AddWalkingCustRequest;
import com.raldetor.ultrabusiness.model.request.ChangePasswordRequest;
import com.raldetor.ultrabusiness.model.request.GroupSendNotifiRequest;
import com.raldetor.ultrabusiness.model.request.LoginRequest;
import com.raldetor.ultrabusiness.model.request.SignUpRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.AddWalkingCustResponse;
import com.raldetor.ultrabusiness.model.response.ChangePassResponse;
import com.raldetor.ultrabusiness.model.response.GroupNotificationResponse;
import com.raldetor.ultrabusiness.model.response.LoginResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only constants and static methods, and each method joins one of the endpoint file names
 * below to the same base service path.
 */
public class UserAuthenticationAPI extends BaseAPI {
    /**
     * Form field name used only by requestLogin and sendGroupNotification; every other method here
     * sends its JSON under "INPUT_DATA", so moving a method between the two keys changes which
     * field the endpoint receives.
     */
    protected static final String LOGIN_AUTH_KEY = "LOGIN_AUTH";
    private static final String LOGIN_URL_PART = "salonapp_comman_login.php";
    private static final String SIGN_UP_URL_PART = "salonapp_customer_sign_up.php";
    /**
     * Endpoint used by requestChangePassword, despite the login-style constant name.
     */
    private static final String LOGIN_URL_PART3 = "salonapp_change_password.php";
    private static final String ADD_CUST_URL_PART = "salonapp_create_customer.php";
    private static final String ADD_EMP_REVIEW_URL_PART = "salonapp_create_employee_review.php";
    private static final String ADD_EMP_LEAVE_URL_PART = "salonapp_create_employee_leave.php";
    private static final String GROUP_NOTI_SEND = "salonapp_send_notification.php";
    private static final String ADD_EMP_URL_PART = "salonapp_create_employee.php";
    private static final String ADD_WALKING_CUST_URL_PART = "salonapp_create_customer_waking.php";

    /**
     * Posts the login request as JSON under LOGIN_AUTH_KEY and delivers a LoginResponse to the
     * listener; the returned HTTPClient comes straight from APICommunicator.post.
     */
    public static HTTPClient requestLogin(final Context context, LoginRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + LOGIN_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        // A new Gson instance serialises the whole request object into one string, so the post
        // body carries exactly one field.
        postParams.put(LOGIN_AUTH_KEY, new Gson().toJson(userAuthenticationRequest));

        // Headers stay empty in this class, unlike the profile calls, which use getDefaultHeaders.
        final HashMap<String, String> requestHeaders = new HashMap<>();
        // Only the key set is logged here, so this line shows the field name and not the
        // serialised request; Log.e writes at error level even for this diagnostic output.
        Log.e("LOGIN_PARAM", " =" + postParams.keySet());

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // The response is turned into text with toString before parsing, so the object the
                // communicator hands over must render as the JSON body.
                LoginResponse loginResponse = new Gson().fromJson(response.toString(), LoginResponse.class);
                Log.e("LOGIN_RESPO_SUCC", " =" + response);
                responseStatusListener.onRequestSuccess(loginResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                Log.e("LOGIN_ERR_CODE", " =" + error);
                Log.e("LOGIN_ERR_CODE", " =" + getErrorMessage(error));
                // The listener's second argument is the text from getErrorMessage, not the
                // response object received here, so the server body is dropped on failure.
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }


    /**
     * Sign-up posts under "INPUT_DATA" and, like login, hands a LoginResponse to the caller.
     */
    public static HTTPClient requestSignUp(final Context context, SignUpRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + SIGN_UP_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                LoginResponse loginResponse = new Gson().fromJson(response.toString(), LoginResponse.class);
                responseStatusListener.onRequestSuccess(loginResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }


    /**
     * Creates a customer and delivers an AddCustResponse built from the response text.
     */
    public static HTTPClient requestCustAdd(final Context context, AddCustRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + ADD_CUST_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();
        Log.e("ADD_CUST_PARAM", " =" + postParams.keySet());


        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                Log.e("ADD_CUST_RESPO", " =" + response);
                AddCustResponse addCustResponse = new Gson().fromJson(response.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(addCustResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Employee creation reuses AddCustResponse as its result type, so callers receive an
     * AddCustResponse on success rather than an employee-specific model.
     */
    public static HTTPClient requestEmpAdd(final Context context, AddEmpRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + ADD_EMP_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();
        Log.e("ADD_CUST_PARAM", " =" + postParams.keySet());
        Log.e("ADD_PARAM", " =" + userAuthenticationRequest.getClass().getSimpleName());


        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                Log.e("ADD_EMP_RESPO_F", " =" + response);
                AddCustResponse addCustResponse = new Gson().fromJson(response.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(addCustResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                // Unlike most failure handlers in this class, this one logs the raw response
                // object alongside the code before the object is replaced by the error message.
                Log.e("ADD_EMP_RESPO_F", " =" + response + " - " + error);
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Review creation also parses its success body into AddCustResponse.
     */
    public static HTTPClient requestEmpReviewAdd(final Context context, AddReviewEmpRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + ADD_EMP_REVIEW_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();
        Log.e("ADD_REVIEW_PARAM", " =" + postParams.keySet());


        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                Log.e("ADD_REVIEW_RESPO", " =" + response);
                AddCustResponse addCustResponse = new Gson().fromJson(response.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(addCustResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Leave creation posts to its own endpoint but logs under the review tags and parses into
     * AddCustResponse, so a log filter on those tags shows both review and leave calls.
     */
    public static HTTPClient requestEmpLeaveAdd(final Context context, AddLeaveEmpRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + ADD_EMP_LEAVE_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();
        Log.e("ADD_REVIEW_PARAM", " =" + postParams.keySet());


        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                Log.e("ADD_REVIEW_RESPO", " =" + response);
                AddCustResponse addCustResponse = new Gson().fromJson(response.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(addCustResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Group notification shares LOGIN_AUTH_KEY and the login log tags with requestLogin, while
     * parsing the success body into GroupNotificationResponse.
     */
    public static HTTPClient sendGroupNotification(final Context context, GroupSendNotifiRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + GROUP_NOTI_SEND;

        Map<String, String> postParams = new HashMap<>();
        postParams.put(LOGIN_AUTH_KEY, new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();
        Log.e("LOGIN_PARAM", " =" + postParams.keySet());

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                GroupNotificationResponse loginResponse = new Gson().fromJson(response.toString(), GroupNotificationResponse.class);
                Log.e("LOGIN_RESPO_SUCC", " =" + response);
                responseStatusListener.onRequestSuccess(loginResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                Log.e("LOGIN_ERR_CODE", " =" + error);
                Log.e("LOGIN_ERR_CODE", " =" + getErrorMessage(error));
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Sends the change-password payload under "INPUT_DATA" to the endpoint named by
     * LOGIN_URL_PART3 and returns a ChangePassResponse to the listener.
     */
    public static HTTPClient requestChangePassword(final Context context,
                                                   ChangePasswordRequest changePasswordRequest,
                                                   final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + LOGIN_URL_PART3;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(changePasswordRequest));

        Log.e("LOGIN_PARAM", " =" + postParams.keySet());

        final HashMap<String, String> requestHeaders = new HashMap<>();

        // This log line adds the full request URL and the empty header map to the field names.
        Log.e("CHANGE_PASS_SENDA", " = "+postParams.keySet()+", "+ requestHeaders+", "+url);

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                ChangePassResponse loginResponse = new Gson().fromJson(response.toString(), ChangePassResponse.class);
                Log.e("CHANGE_PASS_RESPO", " =" + response);
                // Logs the response a second time through an explicit toString; for a non-null
                // object this gives the same text as the concatenation above.
                Log.e("CHANGE_PASS_RESPO2", " =" + response.toString());
                responseStatusListener.onRequestSuccess(loginResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }


    /**
     * Walk-in customer creation is the only add method in this class that parses into
     * AddWalkingCustResponse; the other four use AddCustResponse.
     */
    public static HTTPClient requestWalkingCustAdd(final Context context, AddWalkingCustRequest userAuthenticationRequest, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + ADD_WALKING_CUST_URL_PART;

        Map<String, String> postParams = new HashMap<>();
        postParams.put("INPUT_DATA", new Gson().toJson(userAuthenticationRequest));

        final HashMap<String, String> requestHeaders = new HashMap<>();
        Log.e("ADD_WALK_CUST_PARAM", " =" + postParams.keySet());


        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                Log.e("ADD_WALK_CUST_RESPO", " =" + response);
                AddWalkingCustResponse addCustResponse = new Gson().fromJson(response.toString(), AddWalkingCustResponse.class);
                responseStatusListener.onRequestSuccess(addCustResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }
}
