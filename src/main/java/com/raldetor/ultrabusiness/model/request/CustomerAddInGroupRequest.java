/*
 * Holds ROLL, token, group ids and customer id for Gson. P_GROUPIDS is one string field, and no
 * list handling happens here.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class CustomerAddInGroupRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_GROUPIDS")
    protected String groupId;
    @SerializedName("P_CUSTID")
    protected String custId;

    public CustomerAddInGroupRequest() {
    }

    /**
     * groupId comes before custId in this constructor. Both are Strings, so swapping them still
     * compiles and sends each value under the other key.
     */
    public CustomerAddInGroupRequest(String userRoll, String accessToken, String groupId, String custId) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.groupId = groupId;
        this.custId = custId;
    }

}
