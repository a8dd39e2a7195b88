package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.RecentService;
import com.raldetor.ultrabusiness.model.request.PackagesRequest;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class RecentServicesAPI extends BaseAPI {

    private static final String URL_PART = "salonapp_get_resend_service.php";

    public static HTTPClient getRecentServices(Context context, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getPackagesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("RECENT_SERVICES_SENDS", " = " + URL_PART);

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            RecentService packagesResponse = new Gson().fromJson(response.toString(), RecentService.class);
                            responseStatusListener.onRequestSuccess(packagesResponse.getServicesList());

                            Log.e("RECENT_SERVICES_S", " = " + response);
                        } else {
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                            Log.e("RECENT_SERVICES_S2", " = " + response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    private static Map<String, String> getPackagesRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        PackagesRequest paymentModeRequest = new PackagesRequest("su", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(paymentModeRequest));
        return params;
    }
}
