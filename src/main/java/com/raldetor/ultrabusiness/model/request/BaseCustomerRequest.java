/*
 * Gson request body carrying only the role under ROLL and the token under P_TOKEN. The empty
 * constructor leaves both null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseCustomerRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    public BaseCustomerRequest() {
    }

    public BaseCustomerRequest(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;

    }
}
