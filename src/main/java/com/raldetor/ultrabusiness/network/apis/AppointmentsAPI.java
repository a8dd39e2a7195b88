/*
 * Builds and sends the salon app's order, appointment, bill and history requests to a remote
 * backend, and turns each reply into model objects for a caller's ResponseStatusListener. Each
 * public method follows the same path: a private helper serializes a request object with Gson into
 * one INPUT_DATA parameter, default headers are fetched and usually given the stored salon ID, and
 * APICommunicator sends the call with an anonymous listener wrapped around the caller's. That
 * wrapper parses the reply with Gson, hands on one part of it, reports a null reply as code 1001,
 * and turns transport failures into getErrorMessage text. Salon ID, access token, user ID, user
 * roll and service ID all come from PreferenceManager, so they must be stored before these calls
 * are made.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Appointment;
import com.raldetor.ultrabusiness.model.request.AppointCCancelListRequest;
import com.raldetor.ultrabusiness.model.request.AppointListRequest;
import com.raldetor.ultrabusiness.model.request.CustHistoryListRequest;
import com.raldetor.ultrabusiness.model.request.SubOrderListRequest;
import com.raldetor.ultrabusiness.model.request.ViewBillRequest;
import com.raldetor.ultrabusiness.model.response.AppointmentCancelResponse;
import com.raldetor.ultrabusiness.model.response.AppointmentMainResponse;
import com.raldetor.ultrabusiness.model.response.AppointmentPastResponse;
import com.raldetor.ultrabusiness.model.response.AppointmentsResponse;
import com.raldetor.ultrabusiness.model.response.CustomerHistoryResponse;
import com.raldetor.ultrabusiness.model.response.NotiDeleteResponse;
import com.raldetor.ultrabusiness.model.response.SubOrdersListResponse;
import com.raldetor.ultrabusiness.model.response.ViewBillResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper with no instance state; every public method returns whatever HTTPClient
 * APICommunicator hands back. Endpoints share one base address and differ only by the file-name
 * constants below.
 */
public class AppointmentsAPI extends BaseAPI {


    /**
     * Endpoint shared by the all, cancelled, past and customer appointment reads and by the
     * create, update and delete calls; which reply class is used depends on the calling method,
     * not on the URL.
     */
    private static final String URL_PART = "salonapp_get_orders_dup1_dummy.php";
    /**
     * Endpoint for the sub-order list, used by getAllSubOrders with the stored service ID and by
     * viewBillList with one passed by the caller.
     */
    private static final String URL_PART2 = "salonapp_get_orders_dup1_sub.php";
    /**
     * Read only by cancelAppointment.
     */
    private static final String URL_PART3 = "salonapp_order_cancel.php";
    /**
     * Public log tag; in this class only the debug lines of viewBillParams use it.
     */
    public static final String TAG = "TAG";
    /**
     * Read only by getCustomerOrderHistoryList.
     */
    private static final String URL_CUST_HISTORY = "salonapp_get_payment_history.php";
    /**
     * viewBill and viewBill2 differ only in which of these two bill endpoints they call.
     */
    private static final String URL_PART_VIEW_BILL = "salonapp_get_single_order.php";
    private static final String URL_PART_VIEW_BILL2 = "salonapp_get_single_order_done.php";


    /**
     * Requests the appointment list for one date string and delivers
     * AppointmentMainResponse.getMainServices() to the caller. The date fills the last slot of the
     * request body, and getServicesRequestParams fixes the role to "su" whatever roll is stored.
     */
    public static HTTPClient getAllAppointments(final Context context, String appointmentDate, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART;
        Map<String, String> params = getServicesRequestParams(context, appointmentDate);
        Map<String, String> headers = getDefaultHeaders(context);
        // salon_id is added to the map from getDefaultHeaders; getServicesRequestParams also puts
        // the salon ID inside INPUT_DATA, so it is sent twice.
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        // Logs only the key sets, e.g. [INPUT_DATA] and the header names, not the values; the
        // reply body is logged in full when it arrives.
        Log.e("APPOINTMENT_SEND", " = " + params.keySet() + ", " + headers.keySet() +", "+ url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT_RECV", " = " + response);
                            Gson gson = new Gson();
                            AppointmentMainResponse appointmentsResponse = gson.fromJson(response, AppointmentMainResponse.class);
                            // Only the main-services part reaches the caller; the rest of
                            // AppointmentMainResponse is dropped.
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getMainServices());
                        } else {
                            // 1001 is the code this class reports for any reply it cannot use: a
                            // null body here, and in cancelAppointment also a status other than
                            // "1".
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        // The server's own error object is discarded; the caller gets the text
                        // getErrorMessage maps from the numeric code.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Cancels one order by ID. Success requires the parsed status to equal "1". In that case a
     * long Toast is shown with the passed context before the status is passed on. The role in the
     * request follows the stored user roll through getCancelAppointParams.
     */
    public static HTTPClient cancelAppointment(final Context context, String orderId, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART3;
        Map<String, String> params = getCancelAppointParams(context, orderId);
        Map<String, String> headers = getDefaultHeaders(context);
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        Log.e("APPOINTMENT_C_SEND", " = " + params.keySet() + ", " + headers.keySet() +", "+ url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT_C_RECV", " = " + response);
                            Gson gson = new Gson();
                            NotiDeleteResponse appointmentsResponse = gson.fromJson(response, NotiDeleteResponse.class);
                            // "1".equals also treats a missing (null) status as failure. A
                            // rejection reaches the caller with the same 1001 code and default
                            // message as an empty reply, so the two cannot be told apart.
                            if (!"1".equals(appointmentsResponse.getStatus())) {
                                responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                                return;
                            }
                            // The Toast is shown before the caller's listener is called, using the
                            // context given to cancelAppointment.
                            Toast.makeText(context,"Appointment Cancelled Successfully",Toast.LENGTH_LONG).show();
                            // Because the check above passed, the value handed on is always the
                            // string "1".
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getStatus());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }


    /**
     * Same endpoint and same request body as getAllAppointments; only the reply class differs.
     * Here it is AppointmentCancelResponse, whose main-services list is handed on. Which
     * appointments come back depends on the server and the date string, since nothing else in the
     * request sets this call apart.
     */
    public static HTTPClient getCancelAppointments(final Context context, String appointmentDates, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART;
        Map<String, String> params = getServicesRequestParams(context, appointmentDates);
        Map<String, String> headers = getDefaultHeaders(context);
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        Log.e("APPOINTMENT_CA_SEND", " = " + params.keySet() + ", " + headers.keySet() +", "+ url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT_CA_RECV", " = " + response);
                            Gson gson = new Gson();
                            AppointmentCancelResponse appointmentsResponse = gson.fromJson(response, AppointmentCancelResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getMainServices());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }


    /**
     * Also the same endpoint and body as getAllAppointments; the reply is parsed as
     * AppointmentPastResponse and its main-services list is handed on.
     */
    public static HTTPClient getPastAppointments(final Context context, String appointmentYest, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART;
        Map<String, String> params = getServicesRequestParams(context, appointmentYest);
        Map<String, String> headers = getDefaultHeaders(context);
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        Log.e("APPOINTMENT_P_SEND", " = " + params.keySet() + ", " + headers.keySet() + ", " + url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT__PRECV", " = " + response);
                            Gson gson = new Gson();
                            AppointmentPastResponse appointmentsResponse = gson.fromJson(response, AppointmentPastResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getMainServices());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Fetches the sub-orders for the service ID currently stored in preferences and hands on
     * SubOrdersListResponse.getPackagesList(); viewBillList does the same with a caller-supplied
     * service ID.
     */
    public static HTTPClient getAllSubOrders(final Context context, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART2;
        Map<String, String> params = getSubServicesRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        Log.e("APPOINTMENT_SUB_SEND", " = " + params.keySet() + ", " + headers.keySet() +", "+ url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT_SUB_RECV", " = " + response);
                            Gson gson = new Gson();
                            SubOrdersListResponse appointmentsResponse = gson.fromJson(response, SubOrdersListResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getPackagesList());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Posts the whole Appointment as one Gson JSON string under the key "appointment", plus the
     * access token, to the shared orders endpoint. The parsed AppointmentsResponse is not passed
     * on: on any non-null reply the caller receives the localized success_book_appointment string
     * instead.
     */
    public static HTTPClient createNewAppointment(final Context context, Appointment appointment, final ResponseStatusListener responseStatusListener) {
        Map<String, String> params = getAppointmentParams(appointment);
        // access_token is added after the appointment JSON is built, so it is a separate key
        // beside that JSON, not a field inside it.
        params.put("access_token", PreferenceManager.getAccessToken(context));
        // headers is the same map object as params, not a copy. Both "appointment" and
        // "access_token" are therefore sent as headers too, and neither default headers nor
        // salon_id are included.
        Map<String, String> headers = params;

        return APICommunicator.post(context, "https://salon-backend.example/salon_wser/" + URL_PART, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Gson gson = new Gson();
                            AppointmentsResponse appointmentsResponse = gson.fromJson(response, AppointmentsResponse.class);
                            responseStatusListener.onRequestSuccess(context.getString(R.string.success_book_appointment));
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Sends the same appointment-plus-token map as createNewAppointment, but with PATCH and no
     * header map. On a non-null reply the caller gets the success_update_appointment text rather
     * than parsed data.
     */
    public static HTTPClient updateAppointment(final Context context, Appointment appointment, final ResponseStatusListener responseStatusListener) {
        Map<String, String> params = getAppointmentParams(appointment);
        params.put("access_token", PreferenceManager.getAccessToken(context));

        return APICommunicator.patch(context, "https://salon-backend.example/salon_wser/" + URL_PART, params,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Gson gson = new Gson();
                            AppointmentsResponse appointmentsResponse = gson.fromJson(response, AppointmentsResponse.class);
                            responseStatusListener.onRequestSuccess(context.getString(R.string.success_update_appointment));
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Serializes the entire Appointment with a fresh Gson into one string value, so the JSON's
     * field names follow Gson's default mapping of the Appointment class. Returns a new mutable
     * HashMap, which both callers then add the access token to.
     */
    private static Map<String, String> getAppointmentParams(Appointment appointment) {
        Map<String, String> urlParameters = new HashMap<>();
        Gson gson = new Gson();
        String appointmentJson = gson.toJson(appointment);
        urlParameters.put("appointment", appointmentJson);

        return urlParameters;
    }


    /**
     * Deletes by appending the numeric ID as a path segment: ID 42 gives base + URL_PART + "/42".
     * salon_id and access_token go as parameters; there is no INPUT_DATA body and no header map. A
     * non-null reply yields the success_delete_appointment string.
     */
    public static HTTPClient deleteAppointment(final Context context, long appointmentId, final ResponseStatusListener responseStatusListener) {

        Map<String, String> params = new HashMap<>();

        params.put("salon_id", PreferenceManager.getSalonId(context));
        params.put("access_token", PreferenceManager.getAccessToken(context));

        String urlParams = String.valueOf(appointmentId);

        return APICommunicator.delete(context, "https://salon-backend.example/salon_wser/" + URL_PART  + "/" + urlParams, params,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Gson gson = new Gson();
                            AppointmentsResponse appointmentsResponse = gson.fromJson(response, AppointmentsResponse.class);
                            responseStatusListener.onRequestSuccess(context.getString(R.string.success_delete_appointment));
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Reads the shared orders endpoint with a body from getCustBookingparams. Unlike
     * getServicesRequestParams, that body carries the stored user roll rather than a fixed "su".
     * The reply is parsed as AppointmentMainResponse and its main-services part is handed on. Its
     * log tags match those of cancelAppointment.
     */
    public static HTTPClient getCustomerBooking(final Context context,String appData ,String appointmentDate, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART;
        Map<String, String> params = getCustBookingparams(context, appData, appointmentDate);
        Map<String, String> headers = getDefaultHeaders(context);
        headers.put("salon_id", PreferenceManager.getSalonId(context));

        Log.e("APPOINTMENT_C_SEND", " = " + params.keySet() + ", " + headers.keySet() + ", " + url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT_C_RECV", " = " + response);
                            Gson gson = new Gson();
                            AppointmentMainResponse appointmentsResponse = gson.fromJson(response, AppointmentMainResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getMainServices());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Builds the body for the three date-based list reads: an AppointListRequest of role "su",
     * salon ID, access token, user ID and the given date string, in that order, serialized under
     * INPUT_DATA. All three reads therefore send "su" whatever getUserRoll returns.
     */
    private static Map<String, String> getServicesRequestParams(Context context, String appData ) {
        Map<String, String> urlParameters = new HashMap<>();

        AppointListRequest requestBody = new AppointListRequest("su",PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context),PreferenceManager.getUserID(context),appData);
        String requestJson = new Gson().toJson(requestBody);
        urlParameters.put("INPUT_DATA", requestJson);
        return urlParameters;
    }

    /**
     * Picks the role for the cancel body. A stored roll of exactly "su" sends "su"; any other
     * value, e.g. "op" or "SU" (equals is case-sensitive), sends "op". Both branches otherwise
     * build the same AppointCCancelListRequest from salon ID, token and the order ID passed in as
     * appData.
     */
    private static Map<String, String> getCancelAppointParams(Context context, String appData ) {
        Map<String, String> urlParameters = new HashMap<>();
        if(PreferenceManager.getUserRoll(context).equals("su")) {
            AppointCCancelListRequest requestBody = new AppointCCancelListRequest("su", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context), appData);
            String requestJson = new Gson().toJson(requestBody);
            urlParameters.put("INPUT_DATA", requestJson); }
        else{
            AppointCCancelListRequest requestBody = new AppointCCancelListRequest("op", PreferenceManager.getSalonId(context), PreferenceManager.getAccessToken(context), appData);
            String requestJson = new Gson().toJson(requestBody);
            urlParameters.put("INPUT_DATA", requestJson);
        }

        return urlParameters;
    }


    /**
     * Same shape as the list-read body, but with a SubOrderListRequest of fixed role "su", salon
     * ID, token and the stored service ID; no user ID or date is sent.
     */
    private static Map<String, String> getSubServicesRequestParams(Context context) {
        Map<String, String> urlParameters = new HashMap<>();

        SubOrderListRequest requestBody = new SubOrderListRequest("su",PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context),PreferenceManager.getServiceID(context));
        String requestJson = new Gson().toJson(requestBody);
        urlParameters.put("INPUT_DATA", requestJson);
        return urlParameters;
    }

    /**
     * Identical to getSubServicesRequestParams except that the service ID comes from the argument
     * instead of preferences.
     */
    private static Map<String, String> getSubServicesRequesVBilltParams(Context context,String serviceId) {
        Map<String, String> urlParameters = new HashMap<>();

        SubOrderListRequest requestBody = new SubOrderListRequest("su",PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context),serviceId);
        String requestJson = new Gson().toJson(requestBody);
        urlParameters.put("INPUT_DATA", requestJson);
        return urlParameters;
    }

    /**
     * Argument order matters here. appData2 (the appointmentDate from getCustomerBooking) fills
     * the fourth AppointListRequest slot, which getServicesRequestParams fills with the user ID.
     * appData fills the fifth slot, which carries the date there. For example, appData "A" and
     * appData2 "B" are sent with "B" in the user-ID position and "A" in the date position.
     */
    private static Map<String, String> getCustBookingparams(Context context, String appData ,String appData2) {
        Map<String, String> urlParameters = new HashMap<>();

        AppointListRequest requestBody = new AppointListRequest(PreferenceManager.getUserRoll(context),PreferenceManager.getSalonId(context),PreferenceManager.getAccessToken(context),appData2,appData);
        String requestJson = new Gson().toJson(requestBody);
        urlParameters.put("INPUT_DATA", requestJson);
        return urlParameters;
    }

    /**
     * Loads one order's bill. Unlike the list reads, no salon_id header is added, and the whole
     * ViewBillResponse is handed on rather than a sub-list. Role and order ID travel in INPUT_DATA
     * through viewBillParams.
     */
    public static HTTPClient viewBill(final Context context, String orderId, final ResponseStatusListener responseStatusListener) {
        String url = "https://salon-backend.example/salon_wser/" + URL_PART_VIEW_BILL;
        Map<String, String> params = viewBillParams(context,orderId);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("VIEW_BILL_SEND", " = " + params.keySet() + ", " + headers.keySet() + ", " + url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("VIEW_BILL_RECV", " = " + response);
                            Gson gson = new Gson();
                            ViewBillResponse appointmentsResponse = gson.fromJson(response, ViewBillResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Same parameters, headers, log tags and reply handling as viewBill; only the endpoint is
     * URL_PART_VIEW_BILL2.
     */
    public static HTTPClient viewBill2(final Context context, String orderId, final ResponseStatusListener responseStatusListener) {
        String url = "https://salon-backend.example/salon_wser/" + URL_PART_VIEW_BILL2;
        Map<String, String> params = viewBillParams(context,orderId);
        Map<String, String> headers = getDefaultHeaders(context);

        Log.e("VIEW_BILL_SEND", " = " + params.keySet() + ", " + headers.keySet() + ", " + url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("VIEW_BILL_RECV", " = " + response);
                            Gson gson = new Gson();
                            ViewBillResponse appointmentsResponse = gson.fromJson(response, ViewBillResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * A stored roll of "su" is passed through unchanged; any other roll is replaced by "op".
     * ViewBillRequest is built from role, order ID and access token only, so the salon ID logged
     * in the su branch is not part of the request.
     */
    private static Map<String, String> viewBillParams(Context context, String orderId) {
        Map<String, String> urlParameters = new HashMap<>();
        if(PreferenceManager.getUserRoll(context).equals("su")) {
            ViewBillRequest requestBody = new ViewBillRequest(PreferenceManager.getUserRoll(context), orderId, PreferenceManager.getAccessToken(context));
            // These debug lines run only in the "su" branch; the other branch logs nothing.
            Log.d(TAG, "viewBillParams: su");
            Log.d(TAG, "viewBillParams: " + orderId);
            Log.d(TAG, "viewBillParams: " + PreferenceManager.getSalonId(context));
            String requestJson = new Gson().toJson(requestBody);
            urlParameters.put("INPUT_DATA", requestJson);
        }
        else {
            ViewBillRequest requestBody = new ViewBillRequest("op", orderId, PreferenceManager.getAccessToken(context));
            String requestJson = new Gson().toJson(requestBody);
            urlParameters.put("INPUT_DATA", requestJson);
        }

        return urlParameters;

    }

    /**
     * Same endpoint, reply class and log tags as getAllSubOrders, but the service ID comes from
     * the caller. Note the argument order: the listener comes second and serviceId last, unlike
     * the other methods here.
     */
    public static HTTPClient viewBillList(final Context context, final ResponseStatusListener responseStatusListener,String serviceId) {

        String url = "https://salon-backend.example/salon_wser/" + URL_PART2;
        Map<String, String> params = getSubServicesRequesVBilltParams(context,serviceId);
        Map<String, String> headers = getDefaultHeaders(context);
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        Log.e("APPOINTMENT_SUB_SEND", " = " + params.keySet() + ", " + headers.keySet() +", "+ url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT_SUB_RECV", " = " + response);
                            Gson gson = new Gson();
                            SubOrdersListResponse appointmentsResponse = gson.fromJson(response, SubOrdersListResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getPackagesList());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Fetches the payment history for one customer and hands on
     * CustomerHistoryResponse.getMainServices(). It reuses the log tags of getPastAppointments, so
     * the two calls look alike in the log.
     */
    public static HTTPClient getCustomerOrderHistoryList(final Context context, String customerId, final ResponseStatusListener responseStatusListener) {

        String url = "https://salon-backend.example/salon_wser/" + URL_CUST_HISTORY;
        Map<String, String> params = getCustHistoryInParam(context, customerId);
        Map<String, String> headers = getDefaultHeaders(context);
        // The salon ID reaches the server only through this header, because getCustHistoryInParam
        // does not put it in the body.
        headers.put("salon_id", PreferenceManager.getSalonId(context));


        Log.e("APPOINTMENT_P_SEND", " = " + params.keySet() + ", " + headers.keySet() + ", " + url);
        return APICommunicator.get(context, url, params, headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {

                        if (responseData != null) {
                            String response = responseData.toString();
                            Log.e("APPOINTMENT__PRECV", " = " + response);
                            Gson gson = new Gson();
                            CustomerHistoryResponse appointmentsResponse = gson.fromJson(response, CustomerHistoryResponse.class);
                            responseStatusListener.onRequestSuccess(appointmentsResponse.getMainServices());
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object oErrorMessage) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * The customerId passed by getCustomerOrderHistoryList arrives here as orderId. The body
     * carries the stored roll unchanged (no "su"/"op" mapping), the access token and that ID.
     */
    private static Map<String, String> getCustHistoryInParam(Context context, String orderId) {
        Map<String, String> urlParameters = new HashMap<>();
        CustHistoryListRequest requestBody = new CustHistoryListRequest(PreferenceManager.getUserRoll(context), PreferenceManager.getAccessToken(context), orderId);
        String requestJson = new Gson().toJson(requestBody);
        urlParameters.put("INPUT_DATA", requestJson);
        return urlParameters;
    }

}
