/*
 * Sends an FCM token update to the customers endpoint and turns the reply into a status message
 * for the caller. updateFcmToken gets one string map from getUpdateTokenHeaders and posts it
 * through APICommunicator. The same map is sent as both the form parameters and the headers. An
 * anonymous listener adapts the result: a non-null reply becomes the success string resource, a
 * null reply becomes failure 1001, and transport errors are mapped through
 * BaseAPI.getErrorMessage.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.Map;

public class CustomersAPI extends BaseAPI {

    /**
     * Appended to the shared service base path to form the full endpoint address.
     */
    private static final String UPDATE_FCM_TOKEN_URL_PART = "customers/updateFcmToken";

    public static HTTPClient updateFcmToken(final Context context,
                                            final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getUpdateTokenHeaders(context);

        // When the map is null, the method returns before any request is built. The caller then
        // gets null instead of an HTTPClient, and its listener is never called.
        if (requestMap == null) {
            return null;
        }

        // The same map instance is passed twice, once as request parameters and once as request
        // headers.
        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + UPDATE_FCM_TOKEN_URL_PART,
                requestMap, requestMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        // The reply content is not parsed here; any non-null reply counts as
                        // success.
                        if (data != null) {
                            responseStatusListener.onRequestSuccess(context.getString(R.string.success_update_fcm_token));
                        } else {
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                    }
                });
    }


    private static Map<String, String> getUpdateTokenHeaders(Context context) {
        return null;
    }

}
