/*
 * Wraps the server's group endpoints. Each public static method builds a parameter map with one
 * "INPUT_DATA" entry holding a Gson-serialized request object. It posts that map with
 * APICommunicator.post to a fixed base path plus an endpoint file name, and returns the HTTPClient
 * that call gives back. The reply arrives in an anonymous ResponseStatusListener, which parses the
 * raw string with Gson and passes a model, a list or a failure to the caller's listener. Some
 * methods read the stored access token and default headers; others send a caller-built model with
 * an empty header map. The group-list call also writes a notification flag into PreferenceManager.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AddFilterForGroup;
import com.raldetor.ultrabusiness.model.request.AddGroupMemberModel;
import com.raldetor.ultrabusiness.model.request.AddGroupModel;
import com.raldetor.ultrabusiness.model.request.CustomeListRequest;
import com.raldetor.ultrabusiness.model.request.CustomerAddInGroupRequest;
import com.raldetor.ultrabusiness.model.request.GroupDeleteRequest;
import com.raldetor.ultrabusiness.model.request.GroupmemberDeleteRequest;
import com.raldetor.ultrabusiness.model.request.UpdateGroupInfoModel;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.CustomerFilterList;
import com.raldetor.ultrabusiness.model.response.CustomerFilterNameList;
import com.raldetor.ultrabusiness.model.response.GroupDetailsList;
import com.raldetor.ultrabusiness.model.response.GroupListModelRes;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static. The only side effect beyond the network calls
 * is the notification flag that getReviews writes to preferences.
 */
public class GroupAPI extends BaseAPI {
    /**
     * Endpoint file names appended to the base path. Each one is used by exactly one public method
     * below, so renaming an endpoint touches one call site only.
     */
    private static final String URL_GET_GROUP_LIST = "salonapp_get_group_list.php";
    private static final String URL_GROUP_MEMBER_LIST = "salonapp_get_group_member_list.php";
    private static final String URL_GROUP_DELETE_MEMBER_LIST = "salonapp_delete_group_member.php";
    private static final String URL_ADD_CUSTOMER_IN_GROUP = "salonapp_group_customer.php";
    private static final String URL_GROUP_ADD_MEMBER_LIST = "salonapp_create_single_group_member.php";
    private static final String URL_UPDATE_GROUP= "salonapp_update_group.php";
    private static final String URL_DELETE_GROUP = "salonapp_delete_group.php";
    private static final String URL_FILTER_CUSTOMER_LIST = "salonapp_get_group_filter.php";
    private static final String URL_ADD_GROUP = "salonapp_create_group_with_member.php";


    /**
     * Fetches the group list with a payload holding only the fixed "su" value and the current
     * access token. The caller's listener receives one of two types. When the status is "1" and
     * the list has entries, it gets a List<Object> of the group entries. In every other non-null
     * case it gets the whole GroupListModelRes, so callers must check the type before casting.
     */
    public static HTTPClient getReviews( final Context context, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_GET_GROUP_LIST;
        // The token is read from preferences at call time, so a token stored after a login is used
        // on the very next request.
        Map<String, String> params = getPackagesRequestParams( context );
        Map<String, String> headers = getDefaultHeaders( context );
        // params carry the access token, so only the keys are logged
        Log.e( "REVIEW_SENDS", " = " + params.keySet() );
        // The anonymous listener adapts the raw reply; the caller's listener is only called from
        // inside it, asynchronously to this return.
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    List<Object> groupListModels = new ArrayList<>();
                    GroupListModelRes groupList = new Gson().fromJson( data.toString(), GroupListModelRes.class );
                    Log.d( "TAG", "onRequestSuccess: getX_STS" +groupList.getXSTS() );
                    Log.d( "TAG", "onRequestSuccess: getX_MSG" +groupList.getXMSG() );
                    Log.d( "TAG", "onRequestSuccess: getNOTIFICATION_LI" +groupList.getGROUP_LIST());
                    // The status is compared as a string, so a numeric 1 parsed into a non-string
                    // field would not match. Example: {"X_STS":"1","GROUP_LIST":[a,b]} sets the
                    // flag to "1" and passes [a,b] on.
                    if ( groupList.getXSTS().equals( "1" ) ) {
                        if ( groupList.getGROUP_LIST().size() != 0 ) {
                            // The flag is "1" only on this branch, where the status is "1" and the
                            // list is non-empty. Both other branches reset it to "0", so it
                            // reflects the latest reply.
                            PreferenceManager.setNotiflag(context, "1");
                            // Copies entries one by one into a fresh List<Object>, so the caller
                            // gets a list rather than the response model.
                            for ( int i = 0; i < groupList.getGROUP_LIST().size(); i++ ) {
                                groupListModels.add( groupList.getGROUP_LIST().get( i ) );
                            }
                            respListener.onRequestSuccess( groupListModels);
                        } else {
                            // This try covers only the empty-list branch. An exception thrown by
                            // setNotiflag or by the caller's listener here is logged and
                            // swallowed. On the other branches it propagates out of the callback.
                            try {
                                PreferenceManager.setNotiflag(context, "0");
                                respListener.onRequestSuccess( groupList);
                            } catch ( Exception e ) {
                                Log.d( "TAG", "onRequestSuccess: group list Exception " + e.toString() );
                            }

                        }
                    } else {
                        PreferenceManager.setNotiflag(context, "0");
                        respListener.onRequestSuccess( groupList);
                    }
                }else {
                    // 1001 is the code every method in this class reports when the reply body is
                    // null, paired with the default status message.
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "REVIEW_RESPONSE_S2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                // The errorMessage from the transport is dropped. The caller receives the text
                // getErrorMessage derives from the code, so equal codes always yield the same
                // message.
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
            }
        } );
    }

    /**
     * Serializes the whole AddFilterForGroup as INPUT_DATA. No access token or default headers are
     * added here, so the request carries only what the caller put into the model. The caller
     * always receives a List<CustomerFilterNameList>, possibly empty, never the response model
     * itself.
     */
    public static HTTPClient getFilteredCustomerList( final Context context, AddFilterForGroup customeListData, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_FILTER_CUSTOMER_LIST;
        Map<String, String> params = new HashMap<>();
        params.put( "INPUT_DATA", new Gson().toJson(customeListData) );
        Map<String, String> headers = new HashMap<>();
        Log.e( "FilterData_SENDS", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    List<CustomerFilterNameList> groupListModels = new ArrayList<>();
                    CustomerFilterList groupList = new Gson().fromJson( data.toString(), CustomerFilterList.class );
                    Log.d( "TAG", "onRequestSuccess: getX_STS" +groupList.getX_STS() );
                    Log.d( "TAG", "onRequestSuccess: getX_STS" +groupList.getX_STS() );
                    Log.d( "TAG", "onRequestSuccess: getX_ARRAYCNT" +groupList.getX_ARRAYCNT() );
                    Log.d( "TAG", "onRequestSuccess: getX_GROUP_CUSTOMER" +groupList.getX_GROUP_CUSTOMER().toString());

                    // X_ARRAYCNT is a string count that only gates the copy. When it is not "0",
                    // the loop runs over the actual X_GROUP_CUSTOMER size, not the count. Example:
                    // a count of "3" with two entries yields a two-element list, and "0" yields an
                    // empty list.
                    if (!groupList.getX_ARRAYCNT().equals( "0" )) {
                        for ( int i = 0; i < groupList.getX_GROUP_CUSTOMER().size(); i++ ) {
                            Log.d( "TAG", "onRequestSuccess:filter ar " + groupList.getX_GROUP_CUSTOMER().get(i) );
                            groupListModels.add( groupList.getX_GROUP_CUSTOMER().get( i ) );
                            // Reading back index i is valid because the list starts empty and
                            // gains exactly one element per iteration, so element i is the one
                            // just added.
                            Log.d( "TAG", "onRequestSuccess: filter array " +groupListModels.get( i ).getX_CMOB() );
                            Log.d( "TAG", "onRequestSuccess: filter array " +groupListModels.get( i ).getX_CNM() );

                        }
                        // Both branches pass the same list object; only its contents differ.
                        respListener.onRequestSuccess(groupListModels);
                    }else {
                        respListener.onRequestSuccess( groupListModels);
                    }
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "filter_RESPONSE_S2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: filter " +errorCode );
                Log.d( "TAG", "onRequestFailure: filter " +errorMessage.toString() );
            }
        } );
    }


    /**
     * Adds a single member using a caller-built AddGroupMemberModel sent with empty headers. The
     * reply is parsed into AddCustResponse and passed on whole, so the caller must inspect its
     * status to tell server-side success from rejection.
     */
    public static HTTPClient getAddGroupMember( final Context context, AddGroupMemberModel addGroupMemberModel, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_GROUP_ADD_MEMBER_LIST;
        Map<String, String> params = new HashMap<>();
        params.put( "INPUT_DATA", new Gson().toJson(addGroupMemberModel) );
        Map<String, String> headers = new HashMap<>();
        Log.e( "UPDATE_Group_SENDS", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    Log.d( "TAG", "onRequestSuccess: filter "+data.toString() );
                    AddCustResponse addCustResponse = new Gson().fromJson( data.toString(), AddCustResponse.class );
                    respListener.onRequestSuccess(addCustResponse);
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "filter_RESPONSE_S2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: filter " +errorCode );
                Log.d( "TAG", "onRequestFailure: filter " +errorMessage.toString() );
            }
        } );
    }

    /**
     * Creates a group together with its members from a caller-built AddGroupModel. Reply handling
     * matches the other create, update and delete calls: one AddCustResponse passed on whole, or
     * failure 1001 when the body is null.
     */
    public static HTTPClient getAddGrop( final Context context, AddGroupModel addgoupModel, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_ADD_GROUP;
        Map<String, String> params = new HashMap<>();
        params.put( "INPUT_DATA", new Gson().toJson(addgoupModel) );
        Map<String, String> headers = new HashMap<>();
        Log.e( "AddGroup_SENDS", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    Log.d( "TAG", "onRequestSuccess: filter "+data.toString() );
                    AddCustResponse addCustResponse = new Gson().fromJson( data.toString(), AddCustResponse.class );
                    respListener.onRequestSuccess(addCustResponse);
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "filter_RESPONSE_S2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: filter " +errorCode );
                Log.d( "TAG", "onRequestFailure: filter " +errorMessage.toString() );
            }
        } );
    }

    /**
     * Deletes a group by id. The payload comes from getEmpRequestParamsDelete (fixed "su", the
     * group id and the stored token), and the headers are the defaults, unlike the model-based
     * calls above.
     */
    public static HTTPClient getDeleteGroup( final Context context, String groupId, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_DELETE_GROUP;
        Map<String, String> params = getEmpRequestParamsDelete( context, groupId );
        Map<String, String> headers = getDefaultHeaders( context );
        Log.e( "DELETE_GROUP_SEND", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    Log.d( "TAG", "onRequestSuccess: delete group1 " + data.toString() );
                    AddCustResponse deleteGroup = new Gson().fromJson( data.toString(), AddCustResponse.class );
                    respListener.onRequestSuccess(deleteGroup);
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "delete group 2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: delete group status " +errorCode );
                Log.d( "TAG", "onRequestFailure: delete group msg " +errorMessage.toString() );
            }
        } );
    }
    /**
     * Lists a group's members. It reuses the delete-group payload builder, so the "body" argument
     * fills the group-id slot of a GroupDeleteRequest. The caller always receives a List<Object>
     * of member entries, possibly empty. The group id, name and description in the reply are only
     * logged, not forwarded.
     */
    public static HTTPClient getGroupMemberList( final Context context, String body, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_GROUP_MEMBER_LIST;
        Map<String, String> params = getEmpRequestParamsDelete( context, body );
        Map<String, String> headers = getDefaultHeaders( context );
        Log.e( "MEMBER_GROUP_SEND", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    List<Object> groupMemberResModels = new ArrayList<>();
                    GroupDetailsList groupMemberRes = new Gson().fromJson( data.toString(), GroupDetailsList.class );
                    Log.d( "TAG", "onRequestSuccess: getX_GROUPID" +groupMemberRes.getX_GROUPID() );
                    Log.d( "TAG", "onRequestSuccess: getX_GROUPNM" +groupMemberRes.getX_GROUPNM() );
                    Log.d( "TAG", "onRequestSuccess: getX_GROUPDESC" +groupMemberRes.getX_GROUPDESC() );
                    Log.d( "TAG", "onRequestSuccess: getGROUP_MEMBER_ARRAY" +groupMemberRes.getGROUP_MEMBER_ARRAY().toString());
                    // The size check only decides whether the loop runs. Both branches pass the
                    // same list, empty when the member array has no entries.
                    if ( groupMemberRes.getGROUP_MEMBER_ARRAY().size() != 0 ) {
                        for ( int i = 0; i < groupMemberRes.getGROUP_MEMBER_ARRAY().size(); i++ ) {
                            Log.d( "TAG", "onRequestSuccess:member  " + groupMemberRes.getGROUP_MEMBER_ARRAY().get(i) );
                            groupMemberResModels.add( groupMemberRes.getGROUP_MEMBER_ARRAY().get( i ) );
                            Log.d( "TAG", "onRequestSuccess: member array " +groupMemberResModels.toString() );
                        }
                         respListener.onRequestSuccess(groupMemberResModels);
                        } else {
                            respListener.onRequestSuccess( groupMemberResModels);
                    }
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "member_RESPONSE_S2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: delete group status " +errorCode );
                Log.d( "TAG", "onRequestFailure: delete group msg " +errorMessage.toString() );
            }
        } );
    }


    /**
     * Removes one member from a group. groupId and id are forwarded in that order to
     * getGroupMemberParamsDelete, which reorders them for the request object. The reply is passed
     * on as one AddCustResponse.
     */
    public static HTTPClient getDeleteMember( final Context context, String groupId, String id, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_GROUP_DELETE_MEMBER_LIST;
        Map<String, String> params = getGroupMemberParamsDelete( context, groupId, id );
        Map<String, String> headers = getDefaultHeaders( context );
        Log.e( "DELETE_GROUP_SEND", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    Log.d( "TAG", "onRequestSuccess: delete group1 " + data.toString() );
                    AddCustResponse deleteGroup = new Gson().fromJson( data.toString(), AddCustResponse.class );
                    respListener.onRequestSuccess(deleteGroup);
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "delete group 2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: delete group status " +errorCode );
                Log.d( "TAG", "onRequestFailure: delete group msg " +errorMessage.toString() );
            }
        } );
    }

    /**
     * Updates group details from a caller-built UpdateGroupInfoModel with empty headers. The
     * serialized model is the entire payload, so any token or id the server expects must already
     * be set on it.
     */
    public static HTTPClient getupdateGroupMember( final Context context, UpdateGroupInfoModel updateGroupInfoModel, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_UPDATE_GROUP;
        Map<String, String> params = new HashMap<>();
        params.put( "INPUT_DATA", new Gson().toJson(updateGroupInfoModel) );
        Map<String, String> headers = new HashMap<>();
        Log.e( "UPDATE_Group_SENDS", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    Log.d( "TAG", "onRequestSuccess: filter "+data.toString() );
                    AddCustResponse addCustResponse = new Gson().fromJson( data.toString(), AddCustResponse.class );
                    respListener.onRequestSuccess(addCustResponse);
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "filter_RESPONSE_S2", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure: filter " +errorCode );
                Log.d( "TAG", "onRequestFailure: filter " +errorMessage.toString() );
            }
        } );
    }



    /**
     * Adds an existing customer to a group. The payload holds both ids plus the stored token, sent
     * with default headers, and the reply is passed on as one AddCustResponse.
     */
    public static HTTPClient getAddCustomerInGroup( final Context context, String groupId, String customerId, final ResponseStatusListener respListener ) {
        final String url = "https://salon-api.example/salon_wser/" + URL_ADD_CUSTOMER_IN_GROUP;
        Map<String, String> params = getGroupCustomerParamsDelete( context, groupId, customerId );
        Map<String, String> headers = getDefaultHeaders( context );
        Log.e( "CUST_GROUP_SEND", " = " + params.keySet() );
        return APICommunicator.post( context, url, params, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess( Object data ) {
                if ( data != null ) {
                    Log.d( "TAG", "onRequestSuccess:cust group "+data.toString() );
                    AddCustResponse deleteGroup = new Gson().fromJson( data.toString(), AddCustResponse.class );
                    respListener.onRequestSuccess(deleteGroup);
                }else {
                    respListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    Log.e( "cust group ", " = " + data );
                }
            }

            @Override
            public void onRequestFailure( int errorCode, Object errorMessage ) {
                respListener.onRequestFailure( errorCode, getErrorMessage( errorCode ) );
                Log.d( "TAG", "onRequestFailure:cust group status " +errorCode );
                Log.d( "TAG", "onRequestFailure: cust group  msg " +errorMessage.toString() );
            }
        } );
    }

    /**
     * Builds the add-customer payload with the fixed "su" value, the current access token, then
     * the group id and customer id in that argument order.
     */
    private static Map<String, String> getGroupCustomerParamsDelete( Context context, String goupId, String customer_Id ) {
        Map<String, String> params = new HashMap<>();
        CustomerAddInGroupRequest customerAddInGroupRequest = new CustomerAddInGroupRequest( "su", PreferenceManager.getAccessToken( context ), goupId, customer_Id );
        params.put( "INPUT_DATA", new Gson().toJson( customerAddInGroupRequest ) );
        return params;
    }

    /**
     * Produces the same GroupDeleteRequest payload as getEmpRequestParamsDelete: "su", the group
     * id, then the token.
     */
    private static Map<String, String> getMemberRequestParamsDelete( final Context context, String groupId ) {
        Map<String, String> params = new HashMap<>();
        GroupDeleteRequest groupDeleteRequest = new GroupDeleteRequest( "su", groupId, PreferenceManager.getAccessToken( context ) );
        params.put( "INPUT_DATA", new Gson().toJson( groupDeleteRequest ) );
        return params;
    }

    /**
     * Builds the token-only payload for the group-list call. It is the only payload here without
     * an id.
     */
    private static Map<String, String> getPackagesRequestParams( final Context context ) {
        Map<String, String> params = new HashMap<>();
        CustomeListRequest customeListRequest = new CustomeListRequest( "su", PreferenceManager.getAccessToken( context ) );
        params.put( "INPUT_DATA", new Gson().toJson( customeListRequest ) );
        return params;
    }

    /**
     * Shared by the delete-group and member-list calls, so a change to this payload changes both
     * requests.
     */
    private static Map<String, String> getEmpRequestParamsDelete( final Context context, String groupId ) {
        Map<String, String> params = new HashMap<>();
        GroupDeleteRequest groupDeleteRequest = new GroupDeleteRequest( "su", groupId, PreferenceManager.getAccessToken( context ) );
        params.put( "INPUT_DATA", new Gson().toJson( groupDeleteRequest ) );
        return params;

    }

    private static Map<String, String> getGroupMemberParamsDelete( final Context context, String groupId, String groupMemberId ) {
        Map<String, String> params = new HashMap<>();
        // The member id is passed before the group id, the reverse of this helper's own parameter
        // order. Keep the arguments matched to GroupmemberDeleteRequest's constructor when editing
        // either side.
        GroupmemberDeleteRequest groupDeleteRequest = new GroupmemberDeleteRequest( "su", groupMemberId, groupId, PreferenceManager.getAccessToken( context ) );
        params.put( "INPUT_DATA", new Gson().toJson( groupDeleteRequest ) );
        return params;
    }

}
