/*
 * Gson-serialized request that pairs a group id with a customer id, plus role and token, under the
 * keys ROLL, P_GROUPID, P_CUSTID and P_TOKEN.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class GroupmemberDeleteRequest
{
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_GROUPID")
    protected String groupId;
    @SerializedName("P_CUSTID")
    protected String custId;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    /**
     * Leaves every field null; the four-argument form takes role, group id, customer id, token.
     */
    public GroupmemberDeleteRequest(){

    }
    public GroupmemberDeleteRequest(String userRoll,String groupId,String custId,String accessToken)
    {
        this.groupId = groupId;
        this.userRoll=userRoll;
        this.custId=custId;
        this.accessToken=accessToken;
    }
}
