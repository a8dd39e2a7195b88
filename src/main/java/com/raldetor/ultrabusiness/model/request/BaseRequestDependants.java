/*
 * Gson request body with only role under ROLL and token under P_TOKEN. The empty constructor
 * leaves both null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestDependants {

    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    public BaseRequestDependants() {
    }

    public BaseRequestDependants(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }
}
