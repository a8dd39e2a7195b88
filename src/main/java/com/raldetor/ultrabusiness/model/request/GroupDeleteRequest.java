/*
 * Gson-serialized request that identifies a group by id together with a role and token, sent as
 * ROLL, P_GROUPID and P_TOKEN.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class GroupDeleteRequest
{
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_GROUPID")
    protected String groupId;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    public GroupDeleteRequest(){

    }
    /**
     * The argument order is role, group id, token.
     */
    public GroupDeleteRequest(String userRoll,String groupId,String accessToken)
    {
        this.groupId = groupId;
        this.userRoll=userRoll;
        this.accessToken=accessToken;
    }
}
