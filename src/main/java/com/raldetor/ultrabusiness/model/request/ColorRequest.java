/*
 * Carries only the ROLL value and the access token under the keys ROLL and P_TOKEN. The
 * no-argument constructor leaves both null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class ColorRequest {

    @SerializedName("ROLL")
    private String userRoll;
    @SerializedName("P_TOKEN")
    private String accessToken;


    public ColorRequest() {
    }

    public ColorRequest(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }
}
