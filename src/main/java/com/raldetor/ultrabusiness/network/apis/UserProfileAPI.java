/*
 * Fetches the signed-in user's profile, salon data and employee profile, and validates promo codes
 * against the salon web service. Each public method builds an "INPUT_DATA" JSON field from values
 * read from PreferenceManager, such as role, customer or employee id and access token. It then
 * adds the headers from getDefaultHeaders and posts through APICommunicator.post. Success bodies
 * are parsed with Gson into a model and forwarded to the caller's listener, and failures forward
 * the error code with getErrorMessage(error). Stored values are read at call time, so a changed
 * role or token affects the next request.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.request.BannersRequest;
import com.raldetor.ultrabusiness.model.request.EmployeeRequest;
import com.raldetor.ultrabusiness.model.request.PromoRequest;
import com.raldetor.ultrabusiness.model.response.CouponCodeResponse;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;

import java.util.HashMap;
import java.util.Map;

public class UserProfileAPI extends BaseAPI {
    protected static final String LOGIN_AUTH_KEY = "LOGIN_AUTH";
    private static final String MY_PROFILE_URL_PART = "salonapp_get_profile.php";
    private static final String MY_SALON_URL_PART = "salonapp_get_salon_new.php";
    private static final String EMPLOYEE_PROFILE_URL_PART = "salonapp_get_employee_profile.php";
    private static final String COUPON_CODE_VALIDATE = "salonapp_get_pramo_validate.php";

    /**
     * getProfile and getSalonData share getBannersRequestParams, so both send the same role,
     * customer id and token payload; they differ only in endpoint and in result type, which is
     * MyProfileResponse here.
     */
    public static HTTPClient getProfile(final Context context, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + MY_PROFILE_URL_PART;

        Map<String, String> postParams = getBannersRequestParams(context);

        Map<String, String> requestHeaders = getDefaultHeaders(context);

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                MyProfileResponse loginResponse = new Gson().fromJson(response.toString(), MyProfileResponse.class);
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
     * Builds the payload for the profile and salon calls and reduces the role to two values: a
     * stored "su" is sent as "su", and any other stored role, for example "emp", is sent as "op".
     * Both branches read the customer id and access token from preferences.
     */
    private static Map<String, String> getBannersRequestParams(Context context) {
        // The raw Map is returned as Map<String, String>; that holds only because every value put
        // into it is a Gson string.
        Map postParams = new HashMap();
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            BannersRequest bannersRequest =
                    new BannersRequest("su", PreferenceManager.getCustID(context), PreferenceManager.getAccessToken(context));
            postParams.put("INPUT_DATA", new Gson().toJson(bannersRequest));
        } else {
            BannersRequest bannersRequest =
                    new BannersRequest("op", PreferenceManager.getCustID(context), PreferenceManager.getAccessToken(context));
            postParams.put("INPUT_DATA", new Gson().toJson(bannersRequest));
        }
        return postParams;
    }


    /**
     * Fetches the employee profile and parses the body into EmployeeListModel before forwarding
     * it.
     */
    public static HTTPClient getEmployeeProfile(final Context context, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + EMPLOYEE_PROFILE_URL_PART;

        Map<String, String> postParams = getEmployeeProfileRequestParams(context);

        Map<String, String> requestHeaders = getDefaultHeaders(context);

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                EmployeeListModel loginResponse = new Gson().fromJson(response.toString(), EmployeeListModel.class);
                Log.e("EMP_RESPO_SUCC", " =" + response);
                responseStatusListener.onRequestSuccess(loginResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                Log.e("EMP_ERR_CODE", " =" + error);
                Log.e("EMP_ERR_CODE", " =" + getErrorMessage(error));
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Unlike getBannersRequestParams, the role is always sent as "su" whatever role is stored, and
     * the id comes from getEmpID instead of getCustID.
     */
    private static Map<String, String> getEmployeeProfileRequestParams(Context context) {
        Map postParams = new HashMap();
        EmployeeRequest bannersRequest =
                new EmployeeRequest("su", PreferenceManager.getEmpID(context), PreferenceManager.getAccessToken(context));
        postParams.put("INPUT_DATA", new Gson().toJson(bannersRequest));
        return postParams;
    }


    /**
     * Salon data uses the same payload as getProfile and yields a MySalonResponse.
     */
    public static HTTPClient getSalonData(final Context context, final ResponseStatusListener responseStatusListener) {
        final String url = "https://salonapi.example/salon_wser/" + MY_SALON_URL_PART;

        Map<String, String> postParams = getBannersRequestParams(context);

        Map<String, String> requestHeaders = getDefaultHeaders(context);

        Log.e("ABOUT_URL", " =" + url);

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                MySalonResponse loginResponse = new Gson().fromJson(response.toString(), MySalonResponse.class);
                Log.e("ABOUT_RESPO_SUCC", " =" + response);
                responseStatusListener.onRequestSuccess(loginResponse);
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                Log.e("ABOUT_ERR_CODE", " =" + error);
                Log.e("ABOUT_ERR_CODE", " =" + getErrorMessage(error));
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Validates a coupon for a customer, salon and amount; the caller's listener is notified
     * first, and then a short toast shows the server's XMSG text.
     */
    public static HTTPClient applyPromoCode(final Context context, final ResponseStatusListener responseStatusListener, String couponCode, String customerId, String salonId, String amount){
        final String url = "https://salonapi.example/salon_wser/" + COUPON_CODE_VALIDATE;

        Map<String, String> postParams = getPromoRequest(context, couponCode, customerId, salonId, amount);

        Map<String, String> requestHeaders = getDefaultHeaders(context);
        Log.e("Coupon_PARAM", " =" + postParams.keySet());

        Log.e("Coupon_URL", " =" + url);

        return APICommunicator.post(context, url, postParams, requestHeaders, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                CouponCodeResponse loginResponse = new Gson().fromJson(response.toString(), CouponCodeResponse.class);
                Log.e("Coupon_RESPO_SUCC", " =" + response);
                responseStatusListener.onRequestSuccess(loginResponse);

                // String concatenation turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(context, ""+loginResponse.getXMSG(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailure(int error, Object response) {
                responseStatusListener.onRequestFailure(error, getErrorMessage(error));
            }
        });
    }

    /**
     * Chooses "su" or "op" in the same way as getBannersRequestParams. PromoRequest takes role,
     * token, customer id, coupon code, amount and salon id in that order, which differs from this
     * method's parameter order, so arguments must be matched by position.
     */
    private static Map<String, String> getPromoRequest(Context context, String couponCode, String customerId, String salonId, String amount) {
        Map postParams = new HashMap();
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            PromoRequest bannersRequest =
                    new PromoRequest("su", PreferenceManager.getAccessToken(context), customerId,
                            couponCode, amount, salonId);
            postParams.put("INPUT_DATA", new Gson().toJson(bannersRequest));
            // Only the "su" branch logs, and it logs just the field name.
            Log.e("BANNER_SEND_DATA", " = " + postParams.keySet());
        } else {
            PromoRequest bannersRequest =
                    new PromoRequest("op", PreferenceManager.getAccessToken(context), customerId, couponCode,
                            amount, salonId);
            postParams.put("INPUT_DATA", new Gson().toJson(bannersRequest));
        }
        return postParams;
    }
}
