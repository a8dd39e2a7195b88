/*
 * Makes the notification server calls: listing received and sent notifications, creating, updating
 * and deleting them, and listing a group's members. Each public method posts to its own endpoint
 * under one base URL, with a form body whose single INPUT_DATA key holds Gson JSON of a request
 * model. Private helpers at the end fill the list and delete models from the stored access token,
 * while create and update serialize the caller's model as given. Inner listeners turn a null reply
 * into failure 1001, parse the JSON, forward a field or the whole model, and swap server error
 * objects for getErrorMessage text.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AddNotificationModel;
import com.raldetor.ultrabusiness.model.request.NotificationDeleteRequest;
import com.raldetor.ultrabusiness.model.request.NotificationListDelete;
import com.raldetor.ultrabusiness.model.request.NotificationListModel;
import com.raldetor.ultrabusiness.model.request.NotificationListRequest;
import com.raldetor.ultrabusiness.model.request.NotificationMemberList;
import com.raldetor.ultrabusiness.model.request.UpdateNotificationModel;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.GroupDetailsList;
import com.raldetor.ultrabusiness.model.response.NotiDeleteResponse;
import com.raldetor.ultrabusiness.model.response.NotificationDataListModel;
import com.raldetor.ultrabusiness.model.response.NotificationListModelRes;
import com.raldetor.ultrabusiness.model.response.NotificationListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotiListAPI extends BaseAPI {

    private static final String TAG = "TAG";
    /**
     * These are endpoint file names, and exactly one public method below appends each of them to
     * the same base URL.
     */
    private static final String URL_PART ="salonapp_get_notification.php";
    private static final String URL_PART_NOTI_CREATE ="salonapp_create_notification_list.php";
    private static final String URL_PART_NOTI_UPDATE ="salonapp_update_notification.php";

    private static final String URL_PART_DELETE ="salonapp_delete_notification.php";
    private static final String URL_PART_DELETE_NOTIFICATION ="salonapp_delete_send_notification_list.php";
    private static final String URL_PART_NOTI_LIST ="salonapp_get_send_notification_list.php";

    private static final String URL_PART_NOTI_GROUP_LIST ="salonapp_get_group_notification_member_list.php";

    /**
     * Posts getNotificationParams to the notification endpoint and forwards only getPackagesList
     * from the parsed NotificationListResponse, so callers receive that list rather than the
     * wrapper.
     */
    public static HTTPClient getNotiList(
            Context context,
            final ResponseStatusListener responseStatusListener) {
        // This log builds its own parameter map and prints only the key names.
        Log.d(TAG, "getNotiList: "+getNotificationParams(context).keySet());
        Map<String, String> params = getNotificationParams(context);
        // Default headers come from the inherited getDefaultHeaders; only the create and update
        // calls below send an empty header map instead.
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("SENDING_headers"," = "+headers.keySet());
        Log.e("SENDING_params"," = "+params.keySet());
        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            // A body that is not valid JSON makes Gson throw inside this callback
                            // instead of reaching onRequestFailure.
                            NotificationListResponse notificationListResponse = new Gson().fromJson(object.toString(), NotificationListResponse.class);
                            responseStatusListener.onRequestSuccess(notificationListResponse.getPackagesList());
                            Log.e("RESPO_params"," = "+object);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        // errorObject is replaced by the getErrorMessage text for errorCode; only
                        // the code is logged.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("LENGTH_ERROR"," = "+errorCode);
                    }
                }
        );
    }

    /**
     * Sends the same body as getNotiList, built by getNotificationParams, but to the
     * sent-notification list endpoint, and also sets the notification flag through
     * PreferenceManager.setNotiflag. What reaches onRequestSuccess depends on the reply: an
     * ArrayList of NotificationDataListModel when entries exist, otherwise the parsed
     * NotificationListModelRes itself, so callers have to check which type they got.
     */
    public static HTTPClient getNotificationList(
            Context context,
            final ResponseStatusListener responseStatusListener) {
        // Only the key names of a map built by getNotificationListParamsDelete are logged; the
        // posted params come from getNotificationParams on the next line.
        Log.d(TAG, "getNotiList: "+getNotificationListParamsDelete(context).keySet());
        Map<String, String> params = getNotificationParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("SENDING_headers"," = "+headers.keySet());
        Log.e("SENDING_params"," = "+params.keySet());
        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART_NOTI_LIST,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            // Holds the entries copied one by one from NOTIFICATION_LI, so the
                            // caller gets a new list object rather than the model's own list.
                            ArrayList<NotificationDataListModel> arrayList = new ArrayList<>();
                            Log.d(TAG, "onRequestSuccess: "+object.toString());
                            NotificationListModelRes notificationListResponse = new Gson().fromJson(object.toString(), NotificationListModelRes.class);
                            Log.d(TAG, "onRequestSuccess: getX_STS"+notificationListResponse.getXSTS());
                            Log.d(TAG, "onRequestSuccess: getX_MSG"+notificationListResponse.getXMSG());
                            Log.d(TAG, "onRequestSuccess: getNOTIFICATION_LI"+notificationListResponse.getNOTIFICATION_LI());
                            // Only an X_STS of exactly "1" can lead to the list path; any other
                            // value still reports success, but with the raw response model. For
                            // example, X_STS "1" with three entries sets the flag to "1" and
                            // delivers a list of three. X_STS "1" with no entries, or X_STS "0",
                            // sets the flag to "0" and delivers the NotificationListModelRes.
                            if (notificationListResponse.getXSTS().equals("1")){
                                if (notificationListResponse.getNOTIFICATION_LI().size() != 0){
                                    PreferenceManager.setNotiflag(context,"1");
                                    for (int i = 0; i < notificationListResponse.getNOTIFICATION_LI().size(); i++) {
                                        Log.d(TAG, "onRequestSuccess:notification ar " + notificationListResponse.getNOTIFICATION_LI().get(i));
                                        arrayList.add(notificationListResponse.getNOTIFICATION_LI().get(i));
                                        Log.d(TAG, "onRequestSuccess: notification array " + arrayList.toString());
                                    }
                                    // This second pass only logs each entry's X_DATE; it does not
                                    // change the list.
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        Log.d(TAG, "onRequestSuccess: notifications " + arrayList.get(i).getX_DATE());
                                    }
                                    responseStatusListener.onRequestSuccess(arrayList);

                                }else {
                                    // Any exception thrown while setting the flag or inside the
                                    // caller's onRequestSuccess is caught and dropped here, which
                                    // the other two success branches do not do.
                                    try {
                                        PreferenceManager.setNotiflag(context,"0");
                                        responseStatusListener.onRequestSuccess(notificationListResponse);
                                    }catch (Exception e){

                                    }
                                }
                                // The raw reply is logged only on the X_STS "1" path.
                                Log.e("RESPO_params"," = "+object);
                            }else {
                                PreferenceManager.setNotiflag(context,"0");
                                responseStatusListener.onRequestSuccess(notificationListResponse);
                            }
                        } else {
                            // A null reply uses the same failure code 1001 as every other call in
                            // this class.
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("LENGTH_ERROR"," = "+errorCode);
                    }
                }
        );
    }

    /*NotificationDelete*/
    public static HTTPClient deleteNoti(
            Context context,String x_NOTIFICATION_NUMBER ,
            final ResponseStatusListener responseStatusListener) {

        // The body is a NotificationListDelete carrying the salon id, the access token and the
        // notification number; it is the only request here that includes the salon id. The caller
        // receives just getStatus from the parsed NotiDeleteResponse.
        Map<String, String> params = getNotificationParamsDelete(context,x_NOTIFICATION_NUMBER);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("SENDING_headers"," = "+headers.keySet());
        Log.e("SENDING_params"," = "+params.keySet());
        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART_DELETE,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            // NotiDeleteResponse is parsed only to read its status; the rest of
                            // the reply is dropped.
                            NotiDeleteResponse notificationListModel = new Gson().fromJson(object.toString(), NotiDeleteResponse.class);
                            responseStatusListener.onRequestSuccess(notificationListModel.getStatus());
                            Log.e("RESPO_params"," = "+object);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.e("LENGTH_ERROR"," = "+errorCode);
                    }
                }
        );
    }

    public static HTTPClient getGroupMemberList(
            Context context,
            String x_GROUPID,
            final ResponseStatusListener responseStatusListener) {

        // Builds a NotificationMemberList from the access token and x_GROUPID and posts it to the
        // group member list endpoint.
        Map<String, String> params = getGroupRequestParamsDelete(context,x_GROUPID);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("MEMBER_GROUP_SEND"," = "+params.keySet());

        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART_NOTI_GROUP_LIST,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            // This raw ArrayList receives the members one by one. Both branches
                            // below pass it on, so a reply whose GROUP_MEMBER_ARRAY has no entries
                            // yields an empty list. With two members, the caller gets a list of
                            // those two entries.
                            ArrayList arrayList = new ArrayList<>();
                            // Only the member array is forwarded; the group id, name and
                            // description are read just for logging.
                            GroupDetailsList employeeDetailsModel = new Gson().fromJson(object.toString(), GroupDetailsList.class);
                            Log.d(TAG, "onRequestSuccess: getX_GROUPID"+employeeDetailsModel.getX_GROUPID());
                            Log.d(TAG, "onRequestSuccess: getX_GROUPNM"+employeeDetailsModel.getX_GROUPNM());
                            Log.d(TAG, "onRequestSuccess: getX_GROUPDESC"+employeeDetailsModel.getX_GROUPDESC());
                            Log.d(TAG, "onRequestSuccess: getGROUP_MEMBER_ARRAY"+employeeDetailsModel.getGROUP_MEMBER_ARRAY().toString());
                            if (employeeDetailsModel.getGROUP_MEMBER_ARRAY().size() != 0){
                                for (int i = 0; i < employeeDetailsModel.getGROUP_MEMBER_ARRAY().size(); i++) {
                                    Log.d(TAG, "onRequestSuccess:member  " + employeeDetailsModel.getGROUP_MEMBER_ARRAY().get(i));
                                    arrayList.add(employeeDetailsModel.getGROUP_MEMBER_ARRAY().get(i));
                                    Log.d(TAG, "onRequestSuccess: member array " + arrayList.toString());
                                }

                                responseStatusListener.onRequestSuccess(arrayList);
                            }else {
                                responseStatusListener.onRequestSuccess(arrayList);

                            }
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("member_RESPONSE_S2"," = "+object);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        // Forwards the getErrorMessage text for errorCode; errorObject is only
                        // logged.
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.d(TAG, "onRequestFailure: delete group status "+errorCode);
                        Log.d(TAG, "onRequestFailure: delete group msg "+errorObject.toString());

                    }
                }
        );
    }

    /*CreateNotification*/
    public static HTTPClient getAddNotification(
            Context context,
            AddNotificationModel addGroupModel,
            final ResponseStatusListener responseStatusListener) {

        // Serializes the caller's AddNotificationModel as given into INPUT_DATA, adding no token
        // or salon id of its own, and sends an empty headers map instead of getDefaultHeaders.
        Map<String, String> params = new HashMap<>();
        params.put("INPUT_DATA", new Gson().toJson(addGroupModel));
        HashMap<String, String> headers = new HashMap<>();

        Log.e("Add_Notification_SENDS"," = "+params.keySet());

        return APICommunicator.post(context,
                "https://salon-api.example/salon_wser/"+URL_PART_NOTI_CREATE,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            Log.d(TAG, "onRequestSuccess: filter "+object.toString());
                            AddCustResponse addCustResponse = new Gson().fromJson(object.toString(), AddCustResponse.class);
                            // The whole AddCustResponse is forwarded, so the caller reads the
                            // outcome from it.
                            responseStatusListener.onRequestSuccess(addCustResponse);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("notifi_RESPONSE_S2"," = "+object);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.d(TAG, "onRequestFailure: notification " +errorCode);
                        Log.d(TAG, "onRequestFailure: notification " +errorObject.toString());

                    }
                }
        );
    }

    /*Updatenotification*/
    public static HTTPClient getUpdateNotification(
            Context context,
            UpdateNotificationModel updateNotificationModel,
            final ResponseStatusListener responseStatusListener) {
        // Same shape as getAddNotification: the caller's UpdateNotificationModel goes into
        // INPUT_DATA unchanged, the headers are an empty map, and the parsed AddCustResponse is
        // forwarded whole.
        Map<String, String> params = new HashMap<>();
        params.put("INPUT_DATA", new Gson().toJson(updateNotificationModel));
        HashMap<String, String> headers = new HashMap<>();

        Log.e("Edit_Notification_SENDS"," = "+params.keySet());

        return APICommunicator.post(context,
                "https://salon-api.example/salon_wser/"+URL_PART_NOTI_UPDATE,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            Log.d(TAG, "onRequestSuccess: filter "+object.toString());
                            AddCustResponse addCustResponse = new Gson().fromJson(object.toString(), AddCustResponse.class);
                            responseStatusListener.onRequestSuccess(addCustResponse);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("notifi_RESPONSE_S2"," = "+object);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.d(TAG, "onRequestFailure: notification " +errorCode);
                        Log.d(TAG, "onRequestFailure: notification " +errorObject.toString());

                    }
                }
        );
    }

    /*DeleteNotification*/
    public static HTTPClient getDeleteNotification(
            Context context,
            String x_NOTIFICATION_NUMBER ,
            final ResponseStatusListener responseStatusListener) {
        // Unlike deleteNoti, this posts a NotificationDeleteRequest with the token and
        // notification number but no salon id. It goes to the sent-notification delete endpoint
        // and forwards the whole AddCustResponse rather than a status field.
        Map<String, String> params = getEmpRequestParamsDelete(context,x_NOTIFICATION_NUMBER);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("DELETE_GROUP_SEND"," = "+params.keySet());
        return APICommunicator.post(
                context,
                "https://salon-api.example/salon_wser/"+URL_PART_DELETE_NOTIFICATION,
                params,
                headers,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object object) {
                        if (null != object) {
                            Log.d(TAG, "onRequestSuccess: delete group1 "+object.toString());
                            // The parsed AddCustResponse is forwarded whole, as in create and
                            // update.
                            AddCustResponse addCustResponse = new Gson().fromJson(object.toString(), AddCustResponse.class);
                            responseStatusListener.onRequestSuccess(addCustResponse);
                        } else {
                            responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                            Log.e("delete group 2"," = "+object);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object errorObject) {
                        responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                        Log.d(TAG, "onRequestFailure: delete group status "+errorCode);
                        Log.d(TAG, "onRequestFailure: delete group msg "+errorObject.toString());

                    }
                }
        );
    }

    /*ForParams*/
    private static Map<String, String> getNotificationParams(Context context) {
        // This is the body for both notification list calls: a NotificationListRequest with the
        // fixed first value, an empty second argument and the stored access token, serialized
        // under INPUT_DATA.
        Map<String, String> params = new HashMap<>();
        NotificationListRequest groupListRequest = new NotificationListRequest("su","",PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(groupListRequest));
        return params;
    }

    /**
     * Used only by deleteNoti; passes the salon id and access token from PreferenceManager plus
     * the notification number into NotificationListDelete.
     */
    private static Map<String, String> getNotificationParamsDelete(Context context,String x_NOTIFICATION_NUMBER) {
        Map<String, String> params = new HashMap<>();
        NotificationListDelete facialProducts = new NotificationListDelete("su",PreferenceManager.getSalonId(context),
                PreferenceManager.getAccessToken(context),x_NOTIFICATION_NUMBER);
        params.put("INPUT_DATA", new Gson().toJson(facialProducts));
        return params;
    }

    /**
     * Used only by getGroupMemberList; the group id goes in after the token.
     */
    private static Map<String, String> getGroupRequestParamsDelete(Context context,String x_GROUPID) {
        Map<String, String> params = new HashMap<>();
        NotificationMemberList groupMemberList = new NotificationMemberList("su",PreferenceManager.getAccessToken(context),x_GROUPID);
        params.put("INPUT_DATA", new Gson().toJson(groupMemberList));
        return params;
    }

    /**
     * Builds a NotificationListModel from the token alone; within this class its map is only
     * logged by key name.
     */
    private static Map<String, String> getNotificationListParamsDelete(Context context) {
        Map<String, String> params = new HashMap<>();
        NotificationListModel facialProducts = new NotificationListModel("su",PreferenceManager.getAccessToken(context));
        params.put("INPUT_DATA", new Gson().toJson(facialProducts));
        return params;
    }

    /**
     * Used only by getDeleteNotification; it uses the same INPUT_DATA wrapping, with the token and
     * notification number in a NotificationDeleteRequest.
     */
    private static Map<String, String> getEmpRequestParamsDelete(Context context,String x_NOTIFICATION_NUMBER) {
        Map<String, String> params = new HashMap<>();
        NotificationDeleteRequest facialProducts = new NotificationDeleteRequest("su",PreferenceManager.getAccessToken(context),x_NOTIFICATION_NUMBER);
        params.put("INPUT_DATA", new Gson().toJson(facialProducts));
        return params;
    }
}
