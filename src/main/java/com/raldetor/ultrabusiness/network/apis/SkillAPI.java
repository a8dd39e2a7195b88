/*
 * Serves three dropdown lookups: skills, customers and reasons. All three post the same JSON
 * INPUT_DATA payload, built from the role "su" and the stored token, to different scripts with the
 * default headers. Each call parses a non-null reply into its own response type and sends only the
 * contained list to the caller's listener. A null reply is reported as code 1001, and a failed
 * request passes on the code with getErrorMessage's text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.SkillRequest;
import com.raldetor.ultrabusiness.model.response.CustomerDropDownResponse;
import com.raldetor.ultrabusiness.model.response.ReasonDropDownResponse;
import com.raldetor.ultrabusiness.model.response.SkillsResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class SkillAPI extends BaseAPI {
    private static final String URL_PART = "salonapp_get_skill.php";
    private static final String URL_CUST_LIST = "salonapp_get_cust_deopdown_list.php";
    private static final String URL_REASON_LIST = "salonapp_get_reason.php";

    /**
     * Posts the skill request and sends the caller the list that SkillsResponse exposes through
     * getStates.
     */
    public static HTTPClient getSkills(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = getStatesRequestParams(context);
        Map headers = getDefaultHeaders(context);

        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    SkillsResponse statesResponse = gson.fromJson(responseBody.toString(), SkillsResponse.class);
                    responseStatusListener.onRequestSuccess(statesResponse.getStates());
                } else {
                    // A null reply is not parsed; it becomes error 1001 with the default message.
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

    /**
     * Builds the one payload that getSkills, getCust and getReason all send: a SkillRequest with
     * the role fixed to "su" and the stored access token, as JSON under INPUT_DATA. Changing this
     * builder changes all three requests together.
     */
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> params = new HashMap();
        SkillRequest statesRequest = new SkillRequest("su",PreferenceManager.getAccessToken(context));
        Gson gson = new Gson();
        String json = gson.toJson(statesRequest);
        params.put("INPUT_DATA", json);
        return params;
    }
    /**
     * Fetches the customer dropdown list from its own script and sends
     * CustomerDropDownResponse.getPackagesList() to the caller.
     */
    public static HTTPClient getCust(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_CUST_LIST;
        Map params = getStatesRequestParams(context);
        Map headers = getDefaultHeaders(context);

        Log.e("PARAM_CUST_SEND", ""+params.keySet());

        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    // The whole raw body is logged before parsing, so the log shows the reply even
                    // if parsing then throws.
                    Log.e("PARAM_CUST_RECV", ""+responseBody);

                    Gson gson = new Gson();
                    CustomerDropDownResponse servicesResponse = gson.fromJson(responseBody.toString(), CustomerDropDownResponse.class);
                    responseStatusListener.onRequestSuccess(servicesResponse.getPackagesList());
                } else {
                    Log.e("PARAM_CUST_RECV2", ""+responseBody);

                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                // The caller is notified before the failure body is logged; the logged body is the
                // server's, not the mapped message.
                Log.e("PARAM_CUST_RECV3", ""+responseBody);
            }
        });
        return call;
    }
    /**
     * Same flow as getCust against the reason script; the caller receives
     * ReasonDropDownResponse.getPackagesList().
     */
    public static HTTPClient getReason(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_REASON_LIST;
        Map params = getStatesRequestParams(context);
        Map headers = getDefaultHeaders(context);

        Log.e("REASON_SEND", ""+params.keySet());

        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Log.e("REASON_RECV", ""+responseBody);

                    Gson gson = new Gson();
                    ReasonDropDownResponse servicesResponse = gson.fromJson(responseBody.toString(), ReasonDropDownResponse.class);
                    responseStatusListener.onRequestSuccess(servicesResponse.getPackagesList());
                } else {
                    Log.e("REASON_RECV2", ""+responseBody);

                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                // This failure path writes under the same log tag as getCust's failure path, so
                // the two cannot be told apart in the log by tag alone.
                Log.e("PARAM_CUST_RECV3", ""+responseBody);
            }
        });
        return call;
    }

}
