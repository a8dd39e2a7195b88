/*
 * Gson-serialized request carrying only a role and a token, sent as ROLL and P_TOKEN; the
 * no-argument constructor leaves both null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class InOutTimeRequest {
    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String accessToken;
    public InOutTimeRequest(){

    }
    public InOutTimeRequest(String userRoll, String accessToken)
    {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }

}
