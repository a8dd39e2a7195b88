/*
 * Holds the two strings ROLL and P_TOKEN for Gson to send. The no-argument constructor leaves both
 * null, so the values must be supplied through the two-argument form.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class EmpListRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;


    public EmpListRequest() {
    }


    public EmpListRequest(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }
}
