/*
 * Holds role, date and access token, which Gson sends under the keys ROLL, P_SDATE and P_TOKEN.
 * There are no accessors, so the fields are set only through the three-argument constructor or by
 * reflection.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class AppointmentDetailsRequest {
    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_SDATE")
    private String date;

    @SerializedName("P_TOKEN")
    private String accessToken;

    public AppointmentDetailsRequest() {
    }

    public AppointmentDetailsRequest(String userRoll, String date, String accessToken) {
        this.userRoll = userRoll;
        this.date = date;
        this.accessToken = accessToken;
    }
}
