/*
 * Wraps four salon-app endpoints as static calls: the customer list, the employee list, customer
 * delete and employee delete. Each call builds a form map whose single INPUT_DATA entry holds a
 * Gson-serialized request carrying the fixed role "su" and the stored access token. It posts that
 * map with the default headers through APICommunicator and returns the HTTPClient that
 * APICommunicator gives back. An inner listener turns the raw reply into a typed value before
 * calling the caller's listener: the list calls pass on the parsed list, and the delete calls pass
 * on the status string and show a toast. A null reply and a failed request both reach the caller's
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
import com.raldetor.ultrabusiness.model.response.EmployeeListResponse;
import com.raldetor.ultrabusiness.model.response.NotiDeleteResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class SalonSettingsAPI extends BaseAPI {
    /**
     * Relative script names. Each method joins one of them to BASE_URL by plain string
     * concatenation.
     */
    private static final String URL_PART = "salonapp_get_customer_list.php";
    private static final String URL_EMPLOYEE_LIST = "salonapp_get_employee.php";
    private static final String URL_DELETE_EMP = "salonapp_delete_employee.php";
    private static final String URL_DELETE_CUST = "salonapp_delete_customer.php";

    /**
     * Posts the customer-list request. On a non-null reply it sends
     * CustomerResponse.getPackagesList() to the listener, not the whole response object.
     */
    public static HTTPClient getCustomer(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_PART;
        Map params = getPackagesRequestParams(context);
        Map headers = getDefaultHeaders(context);

        // Only the key set is logged here, so the JSON under INPUT_DATA, token included, does not
        // appear in this line.
        Log.e("CUSTOMER_SENDS", " = "+params.keySet());
        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                // A null body is not parsed. It is reported as error code 1001 with the default
                // status message.
                if (responseBody != null) {
                    Gson gson = new Gson();
                    CustomerResponse customerResponse = gson.fromJson(responseBody.toString(), CustomerResponse.class);
                    // The caller gets only the list, so any cast in the caller's listener must
                    // match the type that getPackagesList returns.
                    responseStatusListener.onRequestSuccess(customerResponse.getPackagesList());
                    Log.e("CUSTOMER_RESPONSE_S", " = "+responseBody);
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("CUSTOMER_RESPONSE_S2", " = "+responseBody);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                // The server's failure body is dropped. The caller gets the error code and the
                // message that getErrorMessage gives for that code.
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
            }
        });
        return call;
    }

    /**
     * Builds the list payload: the role is always "su", whatever role is stored, plus the access
     * token, serialized to JSON under the single key INPUT_DATA. getEmployee reuses this builder,
     * so the customer and employee list requests send the same body.
     */
    private static Map<String, String> getPackagesRequestParams(Context context) {
        Map<String, String> params = new HashMap();
            CustomeListRequest customeListRequest = new CustomeListRequest("su", PreferenceManager.getAccessToken(context));
            Gson gson = new Gson();
            String json = gson.toJson(customeListRequest);
            params.put("INPUT_DATA", json);
        return params;
    }

    /**
     * Sends the delete for cust_id and passes the reply's status string to the caller. The
     * caller's callback runs before any success toast appears.
     */
    public static HTTPClient deleteCustomer(Context context, String cust_id, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_DELETE_CUST;
        Map params = getCustRequestParamsDelete(context,cust_id);
        Map headers = getDefaultHeaders(context);

        Log.e("DELETE_CUST_SEND", " = "+params.keySet());
        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    NotiDeleteResponse customerResponse = gson.fromJson(responseBody.toString(), NotiDeleteResponse.class);
                    responseStatusListener.onRequestSuccess(customerResponse.getStatus());
                    // Only status "1" shows the confirmation toast. Any other status still goes to
                    // onRequestSuccess, so the caller has to check the string itself to tell a
                    // rejected delete from a successful one.
                    if (customerResponse.getStatus().equals("1")){
                        Toast.makeText(context, "Customer Removed Successfully...", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                // On failure the caller is told first, then a generic retry toast is shown using
                // the context passed to deleteCustomer.
                Toast.makeText(context, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
        return call;


    }
    /**
     * Same shape as the list payload, with cust_id placed between the role and the token in the
     * CustomeDeleteRequest constructor.
     */
    private static Map<String, String> getCustRequestParamsDelete(Context context, String cust_id) {
        Map<String, String> params = new HashMap();
        CustomeDeleteRequest customeListRequest = new CustomeDeleteRequest("su", cust_id, PreferenceManager.getAccessToken(context));
        Gson gson = new Gson();
        String json = gson.toJson(customeListRequest);
        params.put("INPUT_DATA", json);
        return params;
    }

    /**
     * Posts to the employee script using the customer-list payload and sends
     * EmployeeListResponse.getPackagesList() to the caller. Null and failure handling match
     * getCustomer.
     */
    public static HTTPClient getEmployee(Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_EMPLOYEE_LIST;
        Map params = getPackagesRequestParams(context);
        Map headers = getDefaultHeaders(context);

        Log.e("EMPS_SENDS", " = "+params.keySet());
        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    EmployeeListResponse customerResponse = gson.fromJson(responseBody.toString(), EmployeeListResponse.class);
                    responseStatusListener.onRequestSuccess(customerResponse.getPackagesList());
                    Log.e("EMPS_RESPONSE_S", " = "+responseBody);
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("EMPS_RESPONSE_S2", " = "+responseBody);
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
     * Follows the same flow as deleteCustomer against the employee script. The status string goes
     * to the caller, status "1" also shows a toast, and a failed request also shows the retry
     * toast.
     */
    public static HTTPClient deleteEmployee(Context context, String emp_id, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + URL_DELETE_EMP;
        Map params = getEmpRequestParamsDelete(context,emp_id);
        Map headers = getDefaultHeaders(context);

        Log.e("DELETE_CUST_SEND", " = "+params.keySet());
        HTTPClient call = APICommunicator.post(context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseBody) {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    NotiDeleteResponse customerResponse = gson.fromJson(responseBody.toString(), NotiDeleteResponse.class);
                    responseStatusListener.onRequestSuccess(customerResponse.getStatus());
                    if (customerResponse.getStatus().equals("1")){
                        Toast.makeText(context, "Customer Removed Successfully...", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseBody) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                Toast.makeText(context, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
        return call;
    }

    /**
     * Builds an EmpDeleteRequest from the role "su", emp_id and the stored token, serialized as
     * JSON under INPUT_DATA.
     */
    private static Map<String, String> getEmpRequestParamsDelete(Context context, String emp_id) {
        Map<String, String> params = new HashMap();
        EmpDeleteRequest customeListRequest = new EmpDeleteRequest("su", emp_id, PreferenceManager.getAccessToken(context));
        Gson gson = new Gson();
        String json = gson.toJson(customeListRequest);
        params.put("INPUT_DATA", json);
        return params;
    }


}
