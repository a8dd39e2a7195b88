/*
 * Validates promo codes against two backend endpoints. Both methods serialise the caller's request
 * object into INPUT_DATA, send an empty header map, and on success pass a Gson-parsed
 * PromocodeResponse to the caller. Whether a code is valid is therefore read from that object's
 * fields, not from which callback fires. Failures forward the status code with the message from
 * getErrorMessage.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.request.PromoCodeRequest;
import com.raldetor.ultrabusiness.model.request.PromoCodeValidateRequest;
import com.raldetor.ultrabusiness.model.response.PromocodeResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;

import java.util.HashMap;
import java.util.Map;

public class PromocodeAPI extends BaseAPI {
    protected static final String LOGIN_AUTH_KEY = "LOGIN_AUTH";
    /**
     * Endpoint file names: LOGIN_URL_PART is used by validateCode and LOGIN_URL_PART2 by
     * validateCodeForDoubleCOde.
     */
    private static final String LOGIN_URL_PART = "salonapp_get_pramo_validate.php";
    private static final String LOGIN_URL_PART2 = "salonapp_get_pramo_validate_main.php";

    /**
     * Takes a PromoCodeRequest; no stored token or salon id is added, so only what the caller put
     * into the request is sent.
     */
    public static HTTPClient validateCode(Context context, PromoCodeRequest promoCodeRequest, final ResponseStatusListener responseListener) {

        Map<String, String> params = new HashMap<>();
        params.put("INPUT_DATA", new Gson().toJson(promoCodeRequest));
        Log.e("PROMOCODE_PARAM", " =" + params.keySet());
        Map<String, String> header = new HashMap<>();
        // Logs the parameter keys, the keys of the empty header map and the full URL, not
        // parameter values.
        Log.e("PROMOCODE_SENDA", " = " + params.keySet() + ", " + header.keySet() + ", " + "https://salon-backend.example/salon_wser/" + LOGIN_URL_PART);
        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + LOGIN_URL_PART,
                params,
                header,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // The whole body is parsed into PromocodeResponse and forwarded as it is;
                        // any validity result lives in its fields.
                        PromocodeResponse promocodeResponse = new Gson().fromJson(response.toString(), PromocodeResponse.class);
                        Log.e("PROMOCODE_SUCC", " =" + response);
                        responseListener.onRequestSuccess(promocodeResponse);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        // Logs the raw code and then its mapped message before forwarding both to
                        // the caller.
                        Log.e("PROMOCODE_ERR_CODE", " =" + statusCode);
                        Log.e("PROMOCODE_ERR_CODE", " =" + getErrorMessage(statusCode));
                        responseListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    /**
     * Same flow as validateCode, but it takes a PromoCodeValidateRequest and posts to
     * LOGIN_URL_PART2; the reply is parsed into the same PromocodeResponse type.
     */
    public static HTTPClient validateCodeForDoubleCOde(Context context, PromoCodeValidateRequest promoCodeRequest, final ResponseStatusListener responseListener) {

        Map<String, String> params = new HashMap<>();
        params.put("INPUT_DATA", new Gson().toJson(promoCodeRequest));
        Log.e("PROMOCODE_PARAM", " =" + params.keySet());
        Map<String, String> header = new HashMap<>();
        Log.e("PROMOCODE_SENDA", " = " + params.keySet() + ", " + header.keySet() + ", " + "https://salon-backend.example/salon_wser/" + LOGIN_URL_PART2);
        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + LOGIN_URL_PART2,
                params,
                header,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // Parsed and forwarded exactly as in validateCode, so callers can treat
                        // both replies alike.
                        PromocodeResponse promocodeResponse = new Gson().fromJson(response.toString(), PromocodeResponse.class);
                        Log.e("PROMOCODE_SUCC", " =" + response);
                        responseListener.onRequestSuccess(promocodeResponse);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        Log.e("PROMOCODE_ERR_CODE", " =" + statusCode);
                        Log.e("PROMOCODE_ERR_CODE", " =" + getErrorMessage(statusCode));
                        // The caller receives the mapped message, not the raw response body.
                        responseListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

}
