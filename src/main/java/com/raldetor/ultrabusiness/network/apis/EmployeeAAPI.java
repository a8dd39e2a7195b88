/*
 * Wraps the salon web service's employee, review and leave endpoints. Each public method builds
 * one "INPUT_DATA" form parameter, a Gson-serialized request object with the fixed "su" value and
 * the access token from PreferenceManager, and takes headers from the inherited getDefaultHeaders.
 * It then posts to the shared base address plus an endpoint file name through APICommunicator. An
 * anonymous ResponseStatusListener parses the raw reply with Gson and forwards only one part of
 * it, a list or a status, to the caller's listener. A null reply becomes failure 1001 with the
 * default message, and transport failures keep their code but get getErrorMessage's text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CustomeListRequest;
import com.raldetor.ultrabusiness.model.request.LeaveListEmpRequest;
import com.raldetor.ultrabusiness.model.request.ReviewDeleteRequest;
import com.raldetor.ultrabusiness.model.request.ReviewDeleteRequestTwo;
import com.raldetor.ultrabusiness.model.response.EmployeeListResponse;
import com.raldetor.ultrabusiness.model.response.LeaveListResponse;
import com.raldetor.ultrabusiness.model.response.NotiDeleteResponse;
import com.raldetor.ultrabusiness.model.response.ReviewListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class EmployeeAAPI extends BaseAPI {

    /**
     * Endpoint file names appended to the shared base address; reviews and leaves each have a read
     * and a delete endpoint.
     */
    private static final String URL_EMPLOYEE_LIST = "salonapp_get_employee.php";
    private static final String URL_REVIEWS = "salonapp_get_employee_review.php";
    private static final String URL_PART_R_DELETE = "salonapp_delete_employee_review.php";

    private static final String URL_LEAVES = "salonapp_get_employee_leave.php";
    private static final String URL_PART_L_DELETE = "salonapp_delete_employee_leave.php";

    //**************************************** employee
    public static HTTPClient getEmployee(Context context, final ResponseStatusListener responseStatusListener) {

        // The employee list needs only "su" and the token, so it shares this payload builder with
        // getReviews.
        Map<String, String> params = getPackagesRequestParams(context);
        Map<String, String> headers
                = getDefaultHeaders(context);

        // Only the keys are logged, the values carry the access token
        Log.e("EMPS_SENDS", " = " + params.keySet());
        // The returned HTTPClient comes straight from APICommunicator.post; the parsed data
        // reaches the caller only through responseStatusListener.
        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_EMPLOYEE_LIST, params,
                headers, new ResponseStatusListener() {

                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {

                            // Only the list from getPackagesList is forwarded, not the whole
                            // EmployeeListResponse, so listeners must treat the success object as
                            // that list.
                            EmployeeListResponse packageListResponse = new Gson().fromJson(responseData.toString(), EmployeeListResponse.class);
                            responseStatusListener.onRequestSuccess(packageListResponse.getPackagesList());
                            Log.e("EMPS_RESPONSE_S", " = " + responseData);


                        } else {
                            // 1001 is the code this class uses for an empty reply body; every
                            // method here uses the same code and default message.
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);

                            Log.e("EMPS_RESPONSE_S2", " = " + responseData);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object responseData) {
                        // The server's responseData is dropped; the caller sees only the code and
                        // the message getErrorMessage maps it to.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));

                    }
                });
    }


    //*************************************************** REVIEW


    public static HTTPClient getReviews(Context context, final ResponseStatusListener responseStatusListener) {

        // The review request carries the same payload as the employee request, so only the
        // endpoint URL tells the two apart.
        Map<String, String> params = getPackagesRequestParams(context);
        Map<String, String> headers
                = getDefaultHeaders(context);

        Log.e("REVIEW_SENDS", " = " + params.keySet());
        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_REVIEWS, params,
                headers, new ResponseStatusListener() {

                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {

                            ReviewListResponse reviewListResponse = new Gson().fromJson(responseData.toString(), ReviewListResponse.class);
                            // As with employees, the caller receives the list from getPackagesList
                            // rather than the ReviewListResponse itself.
                            responseStatusListener.onRequestSuccess(reviewListResponse.getPackagesList());
                            Log.e("REVIEW_RESPONSE_S", " = " + responseData);

                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("REVIEW_RESPONSE_S2", " = " + responseData);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object responseData) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    public static HTTPClient deleteReview(Context context, String data, final ResponseStatusListener responseStatusListener) {

        // data is passed unchanged as the third field of ReviewDeleteRequestTwo, after "su" and
        // the token.
        Map<String, String> params = getReviewParamsDelete(context, data);
        Map<String, String> headers = getDefaultHeaders(context);


        Log.e("REVIEW_DEL_headers", " = " + headers.keySet());
        Log.e("REVIEW_DEL_params", " = " + params.keySet());


        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_R_DELETE, params, headers,
                new ResponseStatusListener() {

                    @Override
                    public void onRequestSuccess(Object responseData) {
                        if (responseData != null) {
                            NotiDeleteResponse deleteResponse = new Gson().fromJson(responseData.toString(), NotiDeleteResponse.class);

                            // Only the status field is forwarded, so a delete the server refuses
                            // still arrives through onRequestSuccess and the caller must inspect
                            // that status.
                            responseStatusListener.onRequestSuccess(deleteResponse.getStatus());
                            Log.e("REVIEW_DEL_params", " = " + responseData);

                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }

                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object responseData) {

                        // The error code is logged after the caller has been notified, so the log
                        // still runs even if the listener's handling returns normally.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("REVIEW_DEL_ERROR", " = " + errorCode);
                    }
                });


    }

    /**
     * Builds the single INPUT_DATA entry for a review delete: the JSON of
     * ReviewDeleteRequestTwo("su", token, requestData).
     */
    private static Map<String, String> getReviewParamsDelete(Context context, String requestData) {
        Map<String, String> params = new HashMap<String, String>();
        ReviewDeleteRequestTwo deleteRequest = new ReviewDeleteRequestTwo
                ("su", PreferenceManager.getAccessToken(context), requestData);
        params.put("INPUT_DATA", new Gson().toJson(deleteRequest));
        return params;
    }

    //*************************************************** Leaves

    private static Map<String, String> getLeaveParamsDelete(Context context, String requestData1, String requestData2, String requestData3) {
        // Same shape as the review delete payload, but ReviewDeleteRequest takes three caller
        // strings, placed in order after "su" and the token.
        Map<String, String> params = new HashMap<String, String>();
        ReviewDeleteRequest deleteRequest = new ReviewDeleteRequest
                ("su", PreferenceManager.getAccessToken(context), requestData1,requestData2,requestData3);
        params.put("INPUT_DATA", new Gson().toJson(deleteRequest));
        return params;
    }

    /**
     * Unlike the other methods, the listener comes before the extra arguments here; data and start
     * are forwarded to the leave list payload builder in that order.
     */
    public static HTTPClient getLeaves(Context context, final ResponseStatusListener responseStatusListener, String data, String start) {

        Map<String, String> params = getEmpLeaveListRequestParams(context, data, start);
        Map<String, String> headers
                = getDefaultHeaders(context);

        Log.e("LEAVE_SENDS", " = " + params.keySet());
        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_LEAVES, params,
                headers, new ResponseStatusListener() {

                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {

                            // Leaves use their own LeaveListResponse, but the caller again
                            // receives only the list from getPackagesList.
                            LeaveListResponse leaveListResponse = new Gson().fromJson(responseData.toString(), LeaveListResponse.class);
                            responseStatusListener.onRequestSuccess(leaveListResponse.getPackagesList());
                            Log.e("LEAVE_RESPONSE_S", " = " + responseData);

                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("LEAVE_RESPONSE_S2", " = " + responseData);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object responseData) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    public static HTTPClient deleteLeave(Context context,String data1, String data2, String data3, final ResponseStatusListener responseStatusListener) {

        // data1, data2 and data3 keep their order into the ReviewDeleteRequest built by
        // getLeaveParamsDelete.
        Map<String, String> params = getLeaveParamsDelete(context, data1, data2, data3);
        Map<String, String> headers = getDefaultHeaders(context);


        Log.e("LEAVE_DEL_headers", " = " + headers.keySet());
        Log.e("LEAVE_DEL_params", " = " + params.keySet());


        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_L_DELETE, params, headers,
                new ResponseStatusListener() {

                    @Override
                    public void onRequestSuccess(Object responseData) {
                        if (responseData != null) {
                            NotiDeleteResponse deleteResponse = new Gson().fromJson(responseData.toString(), NotiDeleteResponse.class);

                            // Leave deletes are reported through the same NotiDeleteResponse
                            // status as review deletes.
                            responseStatusListener.onRequestSuccess(deleteResponse.getStatus());
                            Log.e("LEAVE_DEL_params", " = " + responseData);

                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }

                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object responseData) {

                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("LEAVE_DEL_ERROR", " = " + errorCode);
                    }
                });


    }




    /**
     * Shared payload for the employee and review lists: CustomeListRequest("su", token) serialized
     * to JSON under INPUT_DATA.
     */
    private static Map<String, String> getPackagesRequestParams(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        CustomeListRequest request = new CustomeListRequest("su", PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(request));
        return params;
    }

    private static Map<String, String> getEmpLeaveListRequestParams(Context context, String request, String request2) {
        Map<String, String> params = new HashMap<String, String>();
        // LeaveListEmpRequest takes the two caller strings first and "su" and the token last, the
        // reverse of the other request classes' order.
        LeaveListEmpRequest request1 = new LeaveListEmpRequest(request, request2, "su", PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(request1));
        return params;
    }


}
