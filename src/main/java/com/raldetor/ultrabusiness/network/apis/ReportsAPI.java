/*
 * Fetches salon report data from a remote backend: billing, services, packages, deals, employee
 * revenue, employee leave, employee attendance, all bills and customers. Each public method asks a
 * private helper to build a one-entry parameter map. That entry's INPUT_DATA value is a
 * Gson-serialised request object carrying the fixed code "su", the stored access token and the
 * query values. The method then posts the map with the default headers through APICommunicator. A
 * wrapping listener turns a non-null reply into the matching response class for the caller's
 * listener, and a null reply or transport failure becomes an error code and message. The class
 * holds only constant strings, so each call builds its own map, Gson instance and callback.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AllBillListRequest;
import com.raldetor.ultrabusiness.model.request.ReportBillingListRequest;
import com.raldetor.ultrabusiness.model.request.ReportCustListRequest;
import com.raldetor.ultrabusiness.model.request.ReportDealListRequest;
import com.raldetor.ultrabusiness.model.request.ReportEmpLeaveListRequest;
import com.raldetor.ultrabusiness.model.request.ReportEmpRevenueListRequest;
import com.raldetor.ultrabusiness.model.request.ReportPkgListRequest;
import com.raldetor.ultrabusiness.model.request.ReportServiceListRequest;
import com.raldetor.ultrabusiness.model.response.AllBillisResponse;
import com.raldetor.ultrabusiness.model.response.ReportBillingResponse;
import com.raldetor.ultrabusiness.model.response.ReportCustResponse;
import com.raldetor.ultrabusiness.model.response.ReportDealResponse;
import com.raldetor.ultrabusiness.model.response.ReportEmpAttendanceResponse;
import com.raldetor.ultrabusiness.model.response.ReportEmpLeaveResponse;
import com.raldetor.ultrabusiness.model.response.ReportEmpRevenueResponse;
import com.raldetor.ultrabusiness.model.response.ReportPackageResponse;
import com.raldetor.ultrabusiness.model.response.ReportServiceResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static; getDefaultHeaders and getErrorMessage are called unqualified and so come
 * from the BaseAPI hierarchy.
 */
public class ReportsAPI extends BaseAPI {
    /**
     * Endpoint file names; each is appended to the same base address written out in every post
     * call, so changing the host means editing each call rather than these constants.
     */
    private static final String URL_PART = "salonapp_report_billing.php";
    private static final String URL_PART_SERVICE = "salonapp_service_report.php";
    private static final String URL_PART_PKG= "salonapp_package_report.php";
    private static final String URL_PART_DEAL= "salonapp_deal_report.php";
    private static final String URL_PART_EMP_REVENUE= "salonapp_artist_revinue_report.php";
    /**
     * Shared by getEmpLeaveList and getEmpAttendanceList; the two requests differ only by the "LE"
     * or "AT" code placed in the request body.
     */
    private static final String URL_PART_EMP_LEAVE= "salonapp_employee_attendance.php";
    private static final String URL_PART_BILL_LIST ="salonapp_report_mybill.php";
    private static final String URL_CUST_REPO ="salonapp_report_customer.php";
    /**
     * Log tag used only by the failure branch of getCUstReportList; the other calls log under
     * literal per-report tags.
     */
    private static final String TAG = "TAG";

    /**
     * Posts the billing report query. The caller's branch_id is passed into the helper's emp_id
     * parameter and ends up as the last constructor argument of ReportBillingListRequest. The
     * HTTPClient from APICommunicator.post is returned as is, and the report itself arrives later
     * through responseStatusListener, not through the return value.
     */
    public static HTTPClient getBillingList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String branch_id) {

        Map<String, String> params = getPackagesRequestParams(context,from_date,to_date, branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        // Only the key set is logged, so the output reads " = [INPUT_DATA]" and the token inside
        // the JSON value is not printed.
        Log.e("CUSTOMER_SENDS", " = " + params.keySet());

        // The anonymous listener adapts the raw reply into a typed object before the caller's
        // listener sees it.
        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                // A null reply is not parsed; it is reported with error code 1001 and the default
                // status message instead.
                if(response!=null){

                    // Gson parses response.toString(), so the reply can be a String or any object
                    // whose toString yields the JSON body. A body that is not valid JSON makes
                    // Gson throw JsonSyntaxException, which is not caught here and leaves the
                    // caller's listener uncalled.
                    ReportBillingResponse billingResponse = new Gson().fromJson(response.toString(), ReportBillingResponse.class);
                    // The caller's callback runs before the log line below, so that log only
                    // appears once the callback has returned.
                    responseStatusListener.onRequestSuccess(billingResponse);
                    Log.e("CUSTOMER_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    // response is null in this branch, so this always logs " = null".
                    Log.e("CUSTOMER_RESPONSE_S2", " = " + response);
                }

            }

            // The statusMessage supplied by the lower layer is dropped; the caller gets the text
            // getErrorMessage maps from error_type instead.
            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Packs one request object into the single form field INPUT_DATA. The access token is read
     * from PreferenceManager on each call, so a token stored after a failed call is used by the
     * next one.
     */
    private static Map<String, String> getPackagesRequestParams(Context context,String from_date,String to_date,String emp_id) {

        Map<String, String> params = new HashMap<>();

        // "su" is the same fixed first argument used by every request helper in this file.
        ReportBillingListRequest customersRequest = new ReportBillingListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date,emp_id);

        // A new default Gson is used, and default Gson leaves null fields out, so a null date or
        // id is omitted from the JSON rather than sent as null.
        String strDataRequest = new Gson().toJson(customersRequest);

        // The whole request travels as one JSON string under this key, not as separate form
        // fields.
        params.put("INPUT_DATA", strDataRequest);

        return params;
    }


    /**
     * Same flow as getBillingList, but it posts to the service report endpoint and parses into
     * ReportServiceResponse; branch_id again fills the helper's emp_id slot.
     */
    public static HTTPClient getServiceList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String branch_id) {

        Map<String, String> params = getServiceRequestParams(context,from_date,to_date, branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        // Reuses the CUSTOMER_SENDS tag, which billing and all-bills also log under, so these
        // sends are told apart only by order.
        Log.e("CUSTOMER_SENDS", " = " + params.keySet());

        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_SERVICE, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    // The parsed ReportServiceResponse is what the caller's onRequestSuccess
                    // receives, so callers must cast to that type.
                    ReportServiceResponse serviceResponse = new Gson().fromJson(response.toString(), ReportServiceResponse.class);
                    responseStatusListener.onRequestSuccess(serviceResponse);
                    Log.e("CUSTOMER_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("CUSTOMER_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Builds the service request the same way as getPackagesRequestParams, differing only in the
     * request class.
     */
    private static Map<String, String> getServiceRequestParams(Context context,String from_date,String to_date,String emp_id) {

        Map<String, String> params = new HashMap<>();

        ReportServiceListRequest customersRequest = new ReportServiceListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date,emp_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

    /**
     * Package report query; it posts to the package endpoint and delivers a ReportPackageResponse,
     * with branch_id placed last in the request.
     */
    public static HTTPClient getPackageList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String branch_id) {

        Map<String, String> params = getPkgRequestParams(context,from_date,to_date, branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        // The PKG_ tags are also used by the deal, revenue, leave and attendance calls, so log
        // lines from those reports cannot be told apart by tag.
        Log.e("PKG_SENDS", " = " + params.keySet());

        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_PKG, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    ReportPackageResponse serviceResponse = new Gson().fromJson(response.toString(), ReportPackageResponse.class);
                    responseStatusListener.onRequestSuccess(serviceResponse);
                    Log.e("PKG_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("PKG_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Serialises a ReportPkgListRequest with the shared "su" code and current access token into
     * INPUT_DATA.
     */
    private static Map<String, String> getPkgRequestParams(Context context,String from_date,String to_date,String emp_id) {

        Map<String, String> params = new HashMap<>();

        ReportPkgListRequest customersRequest = new ReportPkgListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date,emp_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }
    /**
     * Deal report query; same request and reply handling as the package call, but against the deal
     * endpoint and parsed into ReportDealResponse.
     */
    public static HTTPClient getDealList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String branch_id) {

        Map<String, String> params = getDealRequestParams(context,from_date,to_date, branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("PKG_SENDS", " = " + params.keySet());

        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_DEAL, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    ReportDealResponse serviceResponse = new Gson().fromJson(response.toString(), ReportDealResponse.class);
                    responseStatusListener.onRequestSuccess(serviceResponse);
                    Log.e("PKG_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("PKG_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Only the request class differs from the other date-range helpers, so the JSON field names
     * come from ReportDealListRequest.
     */
    private static Map<String, String> getDealRequestParams(Context context,String from_date,String to_date,String emp_id) {

        Map<String, String> params = new HashMap<>();

        ReportDealListRequest customersRequest = new ReportDealListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date,emp_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

    /**
     * Employee revenue report query; posts to the revenue endpoint and delivers a
     * ReportEmpRevenueResponse, with branch_id placed last in the request.
     */
    public static HTTPClient getEmpRevenueList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String branch_id) {

        Map<String, String> params = getEmpRevenueRequestParams(context,from_date,to_date, branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("PKG_SENDS", " = " + params.keySet());

        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_EMP_REVENUE, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    ReportEmpRevenueResponse serviceResponse = new Gson().fromJson(response.toString(), ReportEmpRevenueResponse.class);
                    responseStatusListener.onRequestSuccess(serviceResponse);
                    Log.e("PKG_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("PKG_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Builds the revenue request from code, token, both dates and the caller's branch_id.
     */
    private static Map<String, String> getEmpRevenueRequestParams(Context context,String from_date,String to_date,String emp_id) {

        Map<String, String> params = new HashMap<>();

        ReportEmpRevenueListRequest customersRequest = new ReportEmpRevenueListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date,emp_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

    /**
     * Unlike the date-range reports, this takes emp_id and branch_id as separate arguments, and
     * the request it sends carries the "LE" type code.
     */
    public static HTTPClient getEmpLeaveList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String emp_id,String branch_id) {

        // emp_id and branch_id keep their order into the helper and then into
        // ReportEmpLeaveListRequest, so swapping them at the call site sends each value in the
        // other's field.
        Map<String, String> params = getEmpLeaveRequestParams(context,from_date,to_date, emp_id,branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("PKG_SENDS", " = " + params.keySet());

        // Posts to the same endpoint as getEmpAttendanceList; only the body code and the class the
        // reply is parsed into differ.
        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_EMP_LEAVE, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    // Parsed as ReportEmpLeaveResponse, whereas the attendance call parses the
                    // same endpoint's reply as ReportEmpAttendanceResponse.
                    ReportEmpLeaveResponse serviceResponse = new Gson().fromJson(response.toString(), ReportEmpLeaveResponse.class);
                    responseStatusListener.onRequestSuccess(serviceResponse);
                    Log.e("PKG_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("PKG_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Mirrors getEmpLeaveList except for the "AT" code and parsing into
     * ReportEmpAttendanceResponse; both build a ReportEmpLeaveListRequest.
     */
    public static HTTPClient getEmpAttendanceList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String emp_id,String branch_id) {

        Map<String, String> params = getEmpAttendanceRequestParams(context,from_date,to_date, emp_id,branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("PKG_SENDS", " = " + params.keySet());

        // Uses URL_PART_EMP_LEAVE as well, so the type code in the body is the only thing that
        // tells the server this is an attendance query.
        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_EMP_LEAVE, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    ReportEmpAttendanceResponse serviceResponse = new Gson().fromJson(response.toString(), ReportEmpAttendanceResponse.class);
                    responseStatusListener.onRequestSuccess(serviceResponse);
                    Log.e("PKG_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("PKG_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * The request holds, in constructor order, the "su" code, the token, from_date, the type code,
     * emp_id and branch_id.
     */
    private static Map<String, String> getEmpLeaveRequestParams(Context context,String from_date,String to_date,String emp_id,String branch_id) {

        Map<String, String> params = new HashMap<>();

        // The report type ("LE" = leave) takes the place of the end date
        ReportEmpLeaveListRequest customersRequest = new ReportEmpLeaveListRequest("su", PreferenceManager.getAccessToken(context), from_date,"LE",emp_id,branch_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

    /**
     * Differs from getEmpLeaveRequestParams only in the type code, so leave and attendance share
     * one request class and one JSON shape.
     */
    private static Map<String, String> getEmpAttendanceRequestParams(Context context,String from_date,String to_date,String emp_id,String branch_id) {

        Map<String, String> params = new HashMap<>();

        // The report type ("AT" = attendance) takes the place of the end date
        ReportEmpLeaveListRequest customersRequest = new ReportEmpLeaveListRequest("su", PreferenceManager.getAccessToken(context), from_date,"AT",emp_id,branch_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

    /**
     * All-bills query; it takes no branch or employee id, so the request carries only the code,
     * token and the two dates, and the reply is parsed into AllBillisResponse.
     */
    public static HTTPClient getAllBillList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date) {

        Map<String, String> params = getAllBillRequestParams(context,from_date,to_date);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("CUSTOMER_SENDS", " = " + params.keySet());

        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_PART_BILL_LIST, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    // AllBillisResponse is the class Gson maps the bill list reply onto; its field
                    // names must match the JSON keys the endpoint returns.
                    AllBillisResponse billingResponse = new Gson().fromJson(response.toString(), AllBillisResponse.class);
                    responseStatusListener.onRequestSuccess(billingResponse);
                    Log.e("CUSTOMER_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("CUSTOMER_RESPONSE_S2", " = " + response);
                }

            }

            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
            }
        });
    }

    /**
     * Four-argument request: the shared code, current token, from_date and to_date, serialised
     * under INPUT_DATA.
     */
    private static Map<String, String> getAllBillRequestParams(Context context,String from_date,String to_date) {

        Map<String, String> params = new HashMap<>();

        AllBillListRequest customersRequest = new AllBillListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

    /**
     * Customer report query; branch_id goes into getInParam's emp_id slot and becomes the last
     * field of ReportCustListRequest, and the reply is parsed into ReportCustResponse.
     */
    public static HTTPClient getCUstReportList(final Context context, final ResponseStatusListener responseStatusListener, String from_date, String to_date, String branch_id) {

        Map<String, String> params = getInParam(context,from_date,to_date, branch_id);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("CUST_REPO_SENDS", " = " + params.keySet());

        return APICommunicator.post(context, "https://salon.example/salon_wser/" + URL_CUST_REPO, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                if(response!=null){

                    // As in the other calls, a malformed body throws from Gson here before the
                    // caller is notified.
                    ReportCustResponse repoResponse = new Gson().fromJson(response.toString(), ReportCustResponse.class);
                    responseStatusListener.onRequestSuccess(repoResponse);
                    Log.e("CUST_REPO_RESPONSE_S", " = " + response);

                }else {

                    //Server not responding
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e("CUST_REPO_RESPONSE_S2", " = " + response);
                }

            }

            // The failure is forwarded to the caller first and only then logged under TAG; the
            // caller's callback therefore runs before either log line.
            @Override
            public void onRequestFailure(final int error_type, Object statusMessage) {
                responseStatusListener.onRequestFailure(error_type, getErrorMessage(error_type));
                // getErrorMessage is called again for the second log line, so the logged text is
                // the same mapping the caller received.
                Log.d(TAG, "onRequestFailure: st "+error_type);
                Log.d(TAG, "onRequestFailure: er "+getErrorMessage(error_type));
            }
        });
    }

    /**
     * Builds the customer report request from the shared code, current token, both dates and the
     * id passed in as emp_id.
     */
    private static Map<String, String> getInParam(Context context,String from_date,String to_date,String emp_id) {

        Map<String, String> params = new HashMap<>();

        ReportCustListRequest customersRequest = new ReportCustListRequest("su", PreferenceManager.getAccessToken(context), from_date,to_date,emp_id);

        String strDataRequest = new Gson().toJson(customersRequest);

        params.put("INPUT_DATA", strDataRequest);

        return params;
    }

}
