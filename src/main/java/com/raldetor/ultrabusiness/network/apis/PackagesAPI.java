/*
 * Fetches a salon's package list and three report dropdown lists (packages, services, deals) from
 * the salon backend. Each public method puts a JSON request into one INPUT_DATA form field, adds
 * BaseAPI's default headers and posts to a fixed endpoint through APICommunicator, returning its
 * HTTPClient. The wrapped listener turns a non-null response into a typed Gson response object and
 * hands only its inner list to the caller's listener. A null response or a transport failure is
 * reported through onRequestFailure instead. getPackages builds its request from the stored role
 * and salon id, while the three dropdown calls share getStatesRequestParams.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.PackagesRequest;
import com.raldetor.ultrabusiness.model.request.SkillRequest;
import com.raldetor.ultrabusiness.model.response.DealResponseDropdown;
import com.raldetor.ultrabusiness.model.response.PackagesResponse;
import com.raldetor.ultrabusiness.model.response.PackagesResponseDropdown;
import com.raldetor.ultrabusiness.model.response.ServiceResponseDropdown;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class PackagesAPI extends BaseAPI {

    /**
     * Endpoint file names appended to the shared backend base URL, one for each public method
     * below.
     */
    private static final String URL_PART = "salonapp_package.php";
    private static final String URL_PART_PKG = "salonapp_get_report_package.php";
    private static final String URL_PART_SER = "salonapp_get_report_services.php";
    private static final String URL_PART_DEALS = "salonapp_get_report_deals.php";


    /**
     * On success the caller's listener receives PackagesResponse.getPackagesList(), not the
     * response object itself.
     */
    public static HTTPClient getPackages(Context context, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getPackagesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        // Only the parameter key names (here just INPUT_DATA) are logged, not the JSON payload.
        Log.e("PACKAGE_SENDS", " = " + params.keySet());

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        // A null body counts as failure, so this path never hands the caller a
                        // parse of nothing; the fixed code 1001 with the default status message
                        // marks that case.
                        if (response != null) {
                            PackagesResponse packagesResponse = new Gson().fromJson(response.toString(), PackagesResponse.class);
                            responseStatusListener.onRequestSuccess(packagesResponse.getPackagesList());

                            Log.e("PACKAGE_RESPONSE_S", " = " + response);
                        } else {
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                            Log.e("PACKAGE_RESPONSE_S2", " = " + response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        // The raw error body is dropped; the caller gets only the status code and
                        // the message BaseAPI's getErrorMessage maps it to.
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    /**
     * Serialises a PackagesRequest into the single INPUT_DATA field. Only a stored role exactly
     * equal to "su" is sent as "su"; any other value, including "SU" in another case, is sent as
     * "op". Salon id and access token are read from PreferenceManager on every call, so they
     * reflect whatever is stored at that moment.
     */
    private static Map<String, String> getPackagesRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            PackagesRequest paymentModeRequest = new PackagesRequest("su", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(paymentModeRequest));
        } else {
            PackagesRequest paymentModeRequest = new PackagesRequest("op", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context));
            params.put("INPUT_DATA", new Gson().toJson(paymentModeRequest));
        }
        return params;
    }


    // *****************PACAKGES DROPDOWN

    public static HTTPClient getPackagesDropdown(Context context, final ResponseStatusListener responseStatusListener) {

        // Dropdown requests use getStatesRequestParams, which sends no salon id and always the
        // role "su", unlike getPackages.
        Map<String, String> params = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("PACKAGE_SENDS2", " = " + params.keySet());

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART_PKG,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            // The dropdown reply has its own response type but is unwrapped the
                            // same way, passing only the list onward.
                            PackagesResponseDropdown packagesResponse = new Gson().fromJson(response.toString(), PackagesResponseDropdown.class);
                            responseStatusListener.onRequestSuccess(packagesResponse.getPackagesList());

                            Log.e("PACKAGE_RESPONSE_S2", " = " + response);
                        } else {
                            // Same null handling as getPackages: failure code 1001 with the
                            // default message.
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                            Log.e("PACKAGE_RESPONSE_S22", " = " + response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    // *****************Services DROPDOWN

    public static HTTPClient getServicesDropdown(Context context, final ResponseStatusListener responseStatusListener) {

        // Shares the dropdown parameters; only the endpoint and the response type differ from
        // getPackagesDropdown.
        Map<String, String> params = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("PACKAGE_SENDS2", " = " + params.keySet());

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART_SER,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            // ServiceResponseDropdown also exposes its list through a getter named
                            // getPackagesList; that list is what reaches the caller.
                            ServiceResponseDropdown servicesResponse = new Gson().fromJson(response.toString(), ServiceResponseDropdown.class);
                            responseStatusListener.onRequestSuccess(servicesResponse.getPackagesList());

                            Log.e("PACKAGE_RESPONSE_S2", " = " + response);
                        } else {
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                            Log.e("PACKAGE_RESPONSE_S22", " = " + response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    // *****************Deals DROPDOWN

    public static HTTPClient getDealsDropdown(Context context, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = getStatesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);

        // Logs only the key names of the request parameters.
        Log.e("DEAL_SENDS2", " = " + params.keySet());

        return APICommunicator.post(context,
                "https://salon-backend.example/salon_wser/" + URL_PART_DEALS,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        if (response != null) {
                            // Deals are parsed as DealResponseDropdown and unwrapped through its
                            // getPackagesList getter.
                            DealResponseDropdown packagesResponse = new Gson().fromJson(response.toString(), DealResponseDropdown.class);
                            responseStatusListener.onRequestSuccess(packagesResponse.getPackagesList());

                            Log.e("DEAL_RESPONSE_S2", " = " + response);
                        } else {
                            String msg = Constants.StatusMessage.DEFAULT;
                            int statusCode = 1001;
                            responseStatusListener.onRequestFailure(statusCode, msg);

                            Log.e("DEAL_RESPONSE_S22", " = " + response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                    }
                });
    }

    /**
     * Builds the dropdown parameters from a SkillRequest holding the fixed role "su" and the
     * stored access token. The stored user role is never read here, so every user sends "su" on
     * all three dropdown calls.
     */
    private static Map<String, String> getStatesRequestParams(Context context) {
        Map<String, String> params = new HashMap<>();
        SkillRequest stateRequest = new SkillRequest("su", PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(stateRequest));
        return params;
    }


}
