/*
 * Calls a REST-style salons resource: it lists salons with GET, creates with POST, updates with
 * PATCH, and deletes with DELETE on the resource path plus the salon id. Create and update send
 * the four salon fields as plain map entries, not as a JSON INPUT_DATA string. None of the four
 * methods adds the default headers or the access token. Only the list call parses its reply; the
 * other three pass the raw body straight to the caller's listener.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Salon;
import com.raldetor.ultrabusiness.model.request.SalonRequest;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalonsAPI extends BaseAPI {
    private static final String URL_PART = "salons";

    /**
     * Issues a GET with empty params and headers, so the request carries no token.
     */
    public static HTTPClient getAllSalons(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = new HashMap<>();
        Map headers = new HashMap<>();

        HTTPClient call = APICommunicator.get(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    // A TypeToken is needed because erasure gives no class literal for
                    // ArrayList<Salon>. The reply must therefore be a top-level JSON array of
                    // salon objects.
                    final Type type = new TypeToken<ArrayList<Salon>>() {
                    }.getType();
                    List<Salon> salonList = gson.fromJson(responseBody.toString(), type);
                    // The caller receives a List<Salon>, not a wrapper response object.
                    responseStatusListener.onRequestSuccess(salonList);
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

    public static HTTPClient createNewSalon(Context context, SalonRequest salonRequest, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = getCreateNewSalonParams(salonRequest);
        Map headers = params;

        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                // The body is passed on unparsed and without a null check, so the caller may
                // receive null or a raw string and must handle both.
                responseStatusListener.onRequestSuccess(responseBody);
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
            }
        });
        return call;
    }

    /**
     * Sends the same four-field map as createNewSalon through PATCH to the collection URL, with no
     * headers argument. The salon id travels in the body, not in the path.
     */
    public static HTTPClient updateSalon(Context context, SalonRequest salonRequest, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = getCreateNewSalonParams(salonRequest);

        HTTPClient call = APICommunicator.patch(context, url, params, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                responseStatusListener.onRequestSuccess(responseBody);
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
            }
        });
        return call;
    }

    /**
     * Maps the SalonRequest getters to the keys salon_id, salon_name, address and location.
     * HashMap accepts null values, so a field that was never set is put in as null instead of
     * being left out.
     */
    private static Map<String, String> getCreateNewSalonParams(SalonRequest salonRequest) {
        Map<String, String> params = new HashMap();
        params.put("salon_id", salonRequest.getSalonId());
        params.put("salon_name", salonRequest.getSalonName());
        params.put("address", salonRequest.getAddress());
        params.put("location", salonRequest.getLocation());

        return params;
    }

    public static HTTPClient deleteSalon(Context context, String salonId, final ResponseStatusListener responseStatusListener) {
        // The id is appended as a path segment; for example, salonId "42" gives BASE_URL +
        // "salons/42". It is concatenated as is, with no encoding.
        String url = BASE_URL + URL_PART + "/" + salonId;
        // The map stays empty because the id already travels in the path.
        Map params = new HashMap();

        HTTPClient call = APICommunicator.delete(context, url, params, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                responseStatusListener.onRequestSuccess(responseBody);
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
            }
        });
        return call;
    }
}
