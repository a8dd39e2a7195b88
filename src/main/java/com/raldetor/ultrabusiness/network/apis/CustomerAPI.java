/*
 * Sends POST requests for the customer list and the employee list, and for deleting one customer
 * or one employee. Each public method joins BASE_URL with an endpoint name and builds a form map
 * whose only key, INPUT_DATA, holds a Gson-serialized request carrying a role and the stored
 * access token. It passes that map and the default headers to APICommunicator.post with a wrapping
 * listener. The wrapper parses the response text with Gson and passes one extracted value on to
 * the caller's listener. A null body or a transport failure reaches the caller as
 * onRequestFailure.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CustomeDeleteRequest;
import com.raldetor.ultrabusiness.model.request.CustomeListRequest;
import com.raldetor.ultrabusiness.model.request.EmpDeleteRequest;
import com.raldetor.ultrabusiness.model.response.CustomerResponse;
import com.raldetor.ultrabusiness.model.response.EmpDeleteResponse;
import com.raldetor.ultrabusiness.model.response.EmployeeListResponse;
import com.raldetor.ultrabusiness.model.response.NotiDeleteResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and no state is kept between calls; each request builds a new parameter
 * map and a new Gson instance.
 */
public class CustomerAPI extends BaseAPI {
    private static final String URL_PART = "salonapp_get_customer_list.php";
    private static final String URL_EMPLOYEE_LIST = "salonapp_get_employee.php";
    private static final String URL_DELETE_CUST = "salonapp_delete_customer.php";
    private static final String URL_DELETE_EMP = "salonapp_delete_employee.php";

    /**
     * The customer list reaches the caller only through responseStatusListener. The return value
     * is the HTTPClient that APICommunicator.post hands back.
     */
    public static HTTPClient getCustomer(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map<String, String> postParams = getPackagesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        // Only the map's keys are logged, which here is always [INPUT_DATA], so the JSON holding
        // the access token does not reach the log.
        Log.e("CUSTOMER_SENDS",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                // A success callback with a null body still becomes a failure for the caller, with
                // code 1001 and Constants.StatusMessage.DEFAULT.
                if (object != null) {
                    // The caller receives the result of getPackagesList rather than the
                    // CustomerResponse wrapper, and must cast the Object it gets.
                    CustomerResponse packageListResponse = new Gson().fromJson(object.toString(), CustomerResponse.class);
                    responseStatusListener.onRequestSuccess(packageListResponse.getPackagesList());
                    Log.e("CUSTOMER_RESPONSE_S",   " = "+ object);
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("CUSTOMER_RESPONSE_S2",   " = "+ object);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                // The server's error object is dropped. The caller gets the status code and the
                // text that getErrorMessage derives from it.
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });

    }

    /**
     * Shared by getCustomer and getEmployee. A stored role equal to "su" is sent as "su", and any
     * other stored value is sent as "op"; for example, a stored role of "manager" sends "op".
     */
    private static Map<String, String> getPackagesRequestParams(final Context context) {
        Map<String, String> postParams = new HashMap<>();
        if (PreferenceManager.getUserRoll(context).equals("su")) {
            CustomeListRequest packageListRequest = new CustomeListRequest("su", PreferenceManager.getAccessToken(context));
            postParams.put("INPUT_DATA", new Gson().toJson(packageListRequest));
        } else {
            CustomeListRequest packageListRequest = new CustomeListRequest("op", PreferenceManager.getAccessToken(context));
            postParams.put("INPUT_DATA", new Gson().toJson(packageListRequest));
        }

        return postParams;
    }

    /**
     * The caller receives the response's status string. A success toast appears only when that
     * status equals "1".
     */
    public static HTTPClient deleteCustomer(final Context context, String cust_id, final ResponseStatusListener responseStatusListener) {
        final String url = BASE_URL + URL_DELETE_CUST;
        Map<String, String> postParams = getCustRequestParamsDelete(context, cust_id);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("DELETE_CUST_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                if (object != null) {
                    NotiDeleteResponse generalResponse = new Gson().fromJson(object.toString(), NotiDeleteResponse.class);
                    // The status is forwarded before the toast check. A status such as "0"
                    // therefore still arrives as onRequestSuccess, only without a toast.
                    responseStatusListener.onRequestSuccess(generalResponse.getStatus());
                    if (generalResponse.getStatus().equals("1")){
                        Toast.makeText(context, "Customer Removed Successfully...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                // On failure the caller is notified and a generic toast is shown as well, using
                // the context passed in.
                Toast.makeText(context, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private static Map<String, String> getCustRequestParamsDelete(Context context, String cust_id) {
        Map<String, String> postParams = new HashMap<>();

            // The role is always "su" here, whatever role is stored, unlike the list requests
            // built by getPackagesRequestParams.
            CustomeDeleteRequest  customeDeleteRequest = new CustomeDeleteRequest("su",cust_id, PreferenceManager.getAccessToken(context));
            postParams.put("INPUT_DATA", new Gson().toJson(customeDeleteRequest));


        return postParams;
    }

    /**
     * Reuses getPackagesRequestParams, so the body is the same as the customer-list request; only
     * the endpoint and the response class differ.
     */
    public static HTTPClient getEmployee(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_EMPLOYEE_LIST;
        Map<String, String> postParams = getPackagesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("EMPS_SENDS",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                if (object != null) {
                    // As with customers, only getPackagesList is forwarded, here taken from
                    // EmployeeListResponse.
                    EmployeeListResponse packageListResponse = new Gson().fromJson(object.toString(), EmployeeListResponse.class);
                    responseStatusListener.onRequestSuccess(packageListResponse.getPackagesList());
                    Log.e("EMPS_RESPONSE_S",   " = "+ object);
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("EMPS_RESPONSE_S2",   " = "+ object);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });

    }

    /**
     * Unlike deleteCustomer, this forwards the whole EmpDeleteResponse object and shows no success
     * toast. Failures show the same generic toast.
     */
    public static HTTPClient deleteEmployee(final Context context, String emp_id, final ResponseStatusListener responseStatusListener) {
        final String url = BASE_URL + URL_DELETE_EMP;
        Map<String, String> postParams = getEmpRequestParamsDelete(context, emp_id);
        Map<String, String> headers = getDefaultHeaders(context);
        // Uses the same log tag as deleteCustomer, so both delete calls appear under
        // DELETE_CUST_SEND.
        Log.e("DELETE_CUST_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                if (object != null) {
                    EmpDeleteResponse generalResponse = new Gson().fromJson(object.toString(), EmpDeleteResponse.class);
                    responseStatusListener.onRequestSuccess(generalResponse);
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                Toast.makeText(context, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private static Map<String, String> getEmpRequestParamsDelete(Context context, String emp_id) {
        Map<String, String> postParams = new HashMap<>();

        // As with customer deletion, the role is always "su", paired with the given emp_id and the
        // stored access token.
        EmpDeleteRequest empDeleteRequest = new EmpDeleteRequest("su",emp_id, PreferenceManager.getAccessToken(context));
        postParams.put("INPUT_DATA", new Gson().toJson(empDeleteRequest));


        return postParams;
    }

}
