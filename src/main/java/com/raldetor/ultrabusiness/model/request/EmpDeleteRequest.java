/*
 * Sends ROLL, P_EID and P_TOKEN. The value held in custId goes out as P_EID, and the constructor
 * takes it between userRoll and accessToken.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class EmpDeleteRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_EID")
    protected String custId;
    @SerializedName("P_TOKEN")
    protected String accessToken;


    public EmpDeleteRequest() {
    }


    public EmpDeleteRequest(String userRoll, String custId, String accessToken) {
        this.userRoll = userRoll;
        this.custId = custId;
        this.accessToken = accessToken;
    }
}
