/*
 * Wraps the dependant, skill and owner endpoints, covering listing, deleting and creating each
 * kind of record. Every call serializes one request model with Gson into a single INPUT_DATA form
 * field, posts it to the shared base path plus an endpoint constant via APICommunicator, and
 * returns the HTTPClient from that post. An anonymous listener parses the reply JSON into a
 * response model. It then forwards a list, a status value or the whole response to the caller's
 * listener. On the list and delete calls, a null reply becomes failure 1001, and transport
 * failures pass through BaseAPI.getErrorMessage.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AddDependantRequest;
import com.raldetor.ultrabusiness.model.request.AddOwnerRequest;
import com.raldetor.ultrabusiness.model.request.AddSkillRequest;
import com.raldetor.ultrabusiness.model.request.DependantListDelete;
import com.raldetor.ultrabusiness.model.request.DependantsRequest;
import com.raldetor.ultrabusiness.model.request.EmployeeSkillListRequest;
import com.raldetor.ultrabusiness.model.request.OwnerListDelete;
import com.raldetor.ultrabusiness.model.request.SkillListDeleteRequest;
import com.raldetor.ultrabusiness.model.response.AddDependantResponse;
import com.raldetor.ultrabusiness.model.response.DependantDeleteResponse;
import com.raldetor.ultrabusiness.model.response.DependantResponse;
import com.raldetor.ultrabusiness.model.response.OwnersResponse;
import com.raldetor.ultrabusiness.model.response.SkillListResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

public class DependantsAPI extends BaseAPI {

    /**
     * Each file name is appended to the shared base path. The constants come in groups of three
     * per record kind: list, delete and create.
     */
    private static final String URL_PART = "salonapp_get_dependent_customer.php";
    private static final String URL_PART_DELETE = "salonapp_delete_dependent_customer.php";
    private static final String URL_PART_ADD = "salonapp_create_dependent_customer.php";

    /**
     * Skill endpoints: the list call is keyed by category id, and delete and create work on single
     * skills.
     */
    private static final String URL_PART_SKIL_LIST = "salonapp_get_employee_skil_list.php";
    private static final String URL_PART_DELETE_SKILL = "salonapp_delete_employee_skill.php";
    private static final String URL_PART_ADD_SKILL = "salonapp_create_skill.php";

    /**
     * Owner endpoints mirror the dependant ones and reuse the same list body and reply shapes.
     */
    private static final String URL_PART_OWNER_LIST = "salonapp_get_owner_list.php";
    private static final String URL_PART_DELETE_OWNER = "salonapp_delete_owner.php";
    private static final String URL_PART_ADD_OWNER = "salonapp_create_owner.php";

    /**
     * Lists dependants, using the role-dependent body from getDependantsRequestParams and the
     * default headers. On success the caller receives DependantResponse.getBannersList() rather
     * than the response object.
     */
    public static HTTPClient getDependants(final Context context,
                                           final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getDependantsRequestParams(context);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        Log.e("DEPENDANT_SEND"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART,
                requestMap, requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        // A null reply is reported as failure 1001 with the default status
                        // message, not as an empty list.
                        if (data != null) {
                            DependantResponse dependantResponse = new Gson().fromJson(data.toString(), DependantResponse.class);
                            Log.e("SUCCESS_DEPENDANT_S1"," = "+data);
                            responseStatusListener.onRequestSuccess(dependantResponse.getBannersList());
                        } else {
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                            Log.e("SUCCESS_DEPENDANT_S2"," = "+data);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        // The caller gets only the message mapped from the error code. The raw
                        // failure data goes to the log alone.
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("SUCCESS_DEPENDANT_F"," = "+errorCode+" ,"+data);
                    }
                });
    }

    /**
     * Deletes one dependant by id. The body always carries role su, whatever role is stored in
     * preferences, together with the access token and this id.
     */
    public static HTTPClient deleteDependants(final Context context,String dependancyId,
                                              final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getDependantsParamsDelete(context,dependancyId);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        // Only header and parameter names are logged, not their values.
        Log.e("SENDING_headers"," = "+requestHeaderMap.keySet());
        Log.e("SENDING_params"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_DELETE,
                requestMap,requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        if (data != null) {
                            DependantDeleteResponse dependantResponse = new Gson().fromJson(data.toString(), DependantDeleteResponse.class);
                            // Only the status field of the parsed DependantDeleteResponse reaches
                            // the caller, not the full object.
                            responseStatusListener.onRequestSuccess(dependantResponse.getStatus());

                            Log.e("RESPO_params"," = "+data);

                        } else {
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("LENGTH_ERROR", " = " + errorCode);
                    }

                });
    }

    /**
     * Creates a dependant from a request the caller has already filled in. The model is serialized
     * as is, and no role, salon id or token is added from preferences here.
     */
    public static HTTPClient requestAddDependant(final Context context, AddDependantRequest addDependantRequest,
                                                     final ResponseStatusListener responseStatusListener) {

        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();

        params.put("INPUT_DATA", gson.toJson(addDependantRequest));

        // An empty header map is sent here, unlike the list and delete calls, which use
        // getDefaultHeaders.
        final HashMap<String, String> headers = new HashMap<>();

        Log.e("SENDING_DEPENDANT_1"," = "+params.keySet());
        Log.e("SENDING_DEPENDANT_2"," = "+params.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_ADD,
                params, headers, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        // The reply's string form is parsed into AddDependantResponse, and the
                        // whole object is forwarded so the caller can read any field it holds.
                        AddDependantResponse addDependantResponse = new Gson().fromJson(data.toString(), AddDependantResponse.class);
                        responseStatusListener.onRequestSuccess(addDependantResponse);

                        Log.e("SENDING_DEPENDANT_s1"," = "+data.toString());
                        Log.e("SENDING_DEPENDANT_s2"," = "+data);

                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        // The error code is translated first. The two log lines that follow call
                        // toString on the failure data.
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("SENDING_DEPENDANT_f1"," = "+data.toString());
                        Log.e("SENDING_DEPENDANT_f2"," = "+data);
                    }
                });
    }

    /**
     * Builds the list body shared by getDependants and getOwners. A stored role of exactly su
     * sends su, and any other value sends op, with the access token in both cases. For example, a
     * stored SU sends op because equals is case-sensitive. The stored role must be non-null,
     * because equals is called on it.
     */
    private static Map<String, String> getDependantsRequestParams(Context context) {

        Map<String,String> data;
        data = new HashMap<>();
        if(PreferenceManager.getUserRoll(context).equals("su"))
        {
            DependantsRequest dependantsRequest = new DependantsRequest("su",PreferenceManager.getAccessToken(context));
            Gson g = new Gson();
            data.put("INPUT_DATA",g.toJson(dependantsRequest));
            Log.e("BANNER_SEND_DATA"," = "+data.keySet());
        }
        else
        {
            DependantsRequest dependantsRequest = new DependantsRequest("op",PreferenceManager.getAccessToken(context));
            Gson g = new Gson();
            data.put("INPUT_DATA",g.toJson(dependantsRequest));
            Log.e("BANNER_SEND_DATA"," = "+data.keySet());
        }
        return data;
    }

    /**
     * Wraps role su, the access token and the dependant id, in that constructor order, in
     * DependantListDelete under INPUT_DATA.
     */
    private static Map<String, String> getDependantsParamsDelete(Context context,String dependacyId) {

        Map<String,String> data;
        data = new HashMap<>();
        DependantListDelete dependantsRequestDelete = new DependantListDelete("su",PreferenceManager.getAccessToken(context),dependacyId);
        Gson g = new Gson();
        data.put("INPUT_DATA",g.toJson(dependantsRequestDelete));

        return data;
    }

    /**
     * Same shape as the dependant delete body but built with OwnerListDelete. The id parameter
     * here carries the owner id passed in by deleteOwner.
     */
    private static Map<String, String> getOwnerdParamsDelete(Context context,String dependacyId) {

        Map<String,String> data;
        data = new HashMap<>();
        OwnerListDelete ownerListDelete = new OwnerListDelete("su",PreferenceManager.getAccessToken(context),dependacyId);
        Gson g = new Gson();
        data.put("INPUT_DATA",g.toJson(ownerListDelete));

        return data;
    }

    ///               SKILL                 ///


    public static HTTPClient requestAddSkill(final Context context, AddSkillRequest addSkillRequest,
                                                 final ResponseStatusListener responseStatusListener) {

        // Creates a skill: the caller's AddSkillRequest is serialized into INPUT_DATA and sent
        // with an empty header map.
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();

        params.put("INPUT_DATA", gson.toJson(addSkillRequest));

        final HashMap<String, String> headers = new HashMap<>();

        Log.e("SENDING_SKILL_1"," = "+params.keySet());
        Log.e("SENDING_SKILL_2"," = "+params.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_ADD_SKILL,
                params, headers, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        // The skill endpoint reply is parsed with AddDependantResponse. The
                        // caller's listener therefore receives that same type when creating
                        // skills, dependants and owners.
                        AddDependantResponse addDependantResponse = new Gson().fromJson(data.toString(), AddDependantResponse.class);
                        responseStatusListener.onRequestSuccess(addDependantResponse);
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        // Failure handling matches the other create calls: only the mapped message
                        // reaches the caller, and nothing is logged here.
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                    }
                });
    }

    /**
     * Lists the skills for one category id. The body always uses role su and the stored access
     * token, regardless of the stored role.
     */
    public static HTTPClient getSkills(final Context context,String catId,
                                           final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getSkillsRequestParams(context,catId);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        Log.e("DEPENDANT_SEND"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_SKIL_LIST,
                requestMap, requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        if (data != null) {
                            SkillListResponse dependantResponse = new Gson().fromJson(data.toString(), SkillListResponse.class);
                            Log.e("SUCCESS_DEPENDANT_S1"," = "+data);
                            // The forwarded list comes from SkillListResponse.getBannersList().
                            responseStatusListener.onRequestSuccess(dependantResponse.getBannersList());
                        } else {
                            // A null reply becomes failure 1001 with the default message, the same
                            // as in the other list calls.
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                            Log.e("SUCCESS_DEPENDANT_S2"," = "+data);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("SUCCESS_DEPENDANT_F"," = "+errorCode+" ,"+data);
                    }
                });
    }

    /**
     * Deletes a skill by id. The reply is parsed with DependantDeleteResponse, so the caller
     * receives only its status, as in the other delete calls.
     */
    public static HTTPClient deleteSkill(final Context context,String skillId,
                                              final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getSkillParamsDelete(context,skillId);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        Log.e("SENDING_headers"," = "+requestHeaderMap.keySet());
        Log.e("SENDING_params"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_DELETE_SKILL,
                requestMap,requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        if (data != null) {
                            DependantDeleteResponse dependantResponse = new Gson().fromJson(data.toString(), DependantDeleteResponse.class);
                            // The parsed status is handed to the caller without being checked.
                            // Deciding whether the server accepted the delete is left to the
                            // listener.
                            responseStatusListener.onRequestSuccess(dependantResponse.getStatus());

                            Log.e("RESPO_params"," = "+data);

                        } else {
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("LENGTH_ERROR", " = " + errorCode);
                    }

                });
    }

    /**
     * Wraps role su, the category id and the access token, in that order, in
     * EmployeeSkillListRequest under INPUT_DATA.
     */
    private static Map<String, String> getSkillsRequestParams(Context context,String catId) {

        Map<String,String> data;
        data = new HashMap<>();
        EmployeeSkillListRequest dependantsRequest = new EmployeeSkillListRequest("su",catId,PreferenceManager.getAccessToken(context));
            Gson g = new Gson();
            data.put("INPUT_DATA",g.toJson(dependantsRequest));
            Log.e("BANNER_SEND_DATA"," = "+data.keySet());

        return data;
    }

    /**
     * The parameter named catId receives the skill id from deleteSkill. It is placed after the
     * token in SkillListDeleteRequest, while the skill list request puts the category id before
     * the token.
     */
    private static Map<String, String> getSkillParamsDelete(Context context,String catId) {

        Map<String,String> data;
        data = new HashMap<>();
        SkillListDeleteRequest skillListDeleteRequest = new SkillListDeleteRequest("su",PreferenceManager.getAccessToken(context),catId);
        Gson g = new Gson();
        data.put("INPUT_DATA",g.toJson(skillListDeleteRequest));

        return data;
    }

    ///       OWNER        ///


    public static HTTPClient requestAddOwner(final Context context, AddOwnerRequest addOwnerRequest,
                                                     final ResponseStatusListener responseStatusListener) {

        // Creates an owner from the caller's AddOwnerRequest, sending an empty header map and
        // forwarding the parsed AddDependantResponse as a whole.
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();

        params.put("INPUT_DATA", gson.toJson(addOwnerRequest));

        final HashMap<String, String> headers = new HashMap<>();

        Log.e("SENDING_DEPENDANT_1"," = "+params.keySet());
        Log.e("SENDING_DEPENDANT_2"," = "+params.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_ADD_OWNER,
                params, headers, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        AddDependantResponse addDependantResponse = new Gson().fromJson(data.toString(), AddDependantResponse.class);
                        responseStatusListener.onRequestSuccess(addDependantResponse);

                        Log.e("SENDING_DEPENDANT_s1"," = "+data.toString());
                        Log.e("SENDING_DEPENDANT_s2"," = "+data);

                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        // The mapped message is sent to the caller before the two log lines call
                        // toString on the failure data.
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("SENDING_DEPENDANT_f1"," = "+data.toString());
                        Log.e("SENDING_DEPENDANT_f2"," = "+data);
                    }
                });
    }

    /**
     * Lists owners with the same body as getDependants, so the su or op role choice applies here
     * too. Only the endpoint and the OwnersResponse parser differ.
     */
    public static HTTPClient getOwners(final Context context,
                                               final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getDependantsRequestParams(context);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        Log.e("DEPENDANT_SEND"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_OWNER_LIST,
                requestMap, requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        if (data != null) {
                            OwnersResponse dependantResponse = new Gson().fromJson(data.toString(), OwnersResponse.class);
                            Log.e("SUCCESS_DEPENDANT_S1"," = "+data);
                            // The owner list comes from OwnersResponse.getBannersList(), and only
                            // that list is forwarded.
                            responseStatusListener.onRequestSuccess(dependantResponse.getBannersList());
                        } else {
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                            Log.e("SUCCESS_DEPENDANT_S2"," = "+data);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("SUCCESS_DEPENDANT_F"," = "+errorCode+" ,"+data);
                    }
                });
    }

    /**
     * Deletes an owner by id. It builds the body with getOwnerdParamsDelete (role su, token, id)
     * and sends it with the default headers.
     */
    public static HTTPClient deleteOwner(final Context context,String dependancyId,
                                         final ResponseStatusListener responseStatusListener) {

        final Map<String, String> requestMap = getOwnerdParamsDelete(context,dependancyId);
        final Map<String, String> requestHeaderMap = getDefaultHeaders(context);

        Log.e("SENDING_headers"," = "+requestHeaderMap.keySet());
        Log.e("SENDING_params"," = "+requestMap.keySet());

        return APICommunicator.post(context, "https://salon-api.example/salon_wser/" + URL_PART_DELETE_OWNER,
                requestMap,requestHeaderMap, new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        if (data != null) {
                            DependantDeleteResponse dependantResponse = new Gson().fromJson(data.toString(), DependantDeleteResponse.class);
                            // Only the status from the parsed delete reply is forwarded, the same
                            // as for dependant and skill deletes.
                            responseStatusListener.onRequestSuccess(dependantResponse.getStatus());

                            Log.e("RESPO_params"," = "+data);

                        } else {
                            // A null reply is reported as failure 1001 with the default status
                            // message.
                            responseStatusListener.onRequestFailure(1001,
                                    Constants.StatusMessage.DEFAULT);
                        }
                    }
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        responseStatusListener.onRequestFailure(errorCode, BaseAPI.getErrorMessage(errorCode));
                        Log.e("LENGTH_ERROR", " = " + errorCode);
                    }

                });
    }
}
