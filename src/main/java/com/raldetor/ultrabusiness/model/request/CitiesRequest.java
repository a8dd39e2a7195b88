/*
 * Sends ROLL, STATE_ID and P_TOKEN as JSON. The constructor takes stateId second, between userRoll
 * and accessToken, and the no-argument form leaves all three null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class CitiesRequest {
    @SerializedName("ROLL")
    private String userRoll;
    @SerializedName("STATE_ID")
    private String stateId;
    @SerializedName("P_TOKEN")
    private String accessToken;

    public CitiesRequest() {
    }
    public CitiesRequest(String userRoll, String stateId, String accessToken) {
        this.userRoll = userRoll;
        this.stateId = stateId;
        this.accessToken = accessToken;
    }

}
