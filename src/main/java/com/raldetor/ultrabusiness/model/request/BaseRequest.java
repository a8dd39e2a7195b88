/*
 * Gson request body with role, an id under P_OCID and a token. Its fields are protected so that
 * subclasses such as BannersRequest can reach them. The empty constructor leaves all three null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_OCID")
    protected String custId;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    public BaseRequest() {
    }

    public BaseRequest(String userRoll, String custId, String accessToken) {
        this.userRoll = userRoll;
        this.custId = custId;
        this.accessToken = accessToken;
    }
}
