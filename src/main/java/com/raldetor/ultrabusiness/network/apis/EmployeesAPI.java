/*
 * Fetches every employee of the stored salon with a GET to the "employees" endpoint. Unlike the
 * JSON INPUT_DATA payloads elsewhere, salon_id and access_token go as separate plain parameters,
 * with no headers. The reply is parsed into EmployeesResponse and only its employee list reaches
 * the caller, while a null reply becomes failure 1001 with the default message.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.response.EmployeesResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class EmployeesAPI extends BaseAPI  {
    private static final String URL_PART = "employees";

    public static HTTPClient getAllEmployees (Context context, final ResponseStatusListener responseStatusListener) {
        // Headers stay empty, so getDefaultHeaders is not used for this request.
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, String> params = new HashMap<String, String>();
        params.put("salon_id", PreferenceManager.getSalonId(context));
        params.put("access_token", PreferenceManager.getAccessToken(context));
        // APICommunicator.get takes headers before params, the reverse of the argument order used
        // with post.
        return APICommunicator.get(context, "https://salon-api.example/salon_wser/" + URL_PART, headers, params,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {
                        if(responseData != null) {
                            EmployeesResponse employeesResponse = new Gson().fromJson(responseData.toString(), EmployeesResponse.class);
                            // Only getEmployees is forwarded, not the whole EmployeesResponse.
                            responseStatusListener.onRequestSuccess(employeesResponse.getEmployees());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object responseData) {
                        // As in the other endpoints, the server's responseData is replaced by the
                        // message mapped from errorCode.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));

                    }
                });
    }
}
