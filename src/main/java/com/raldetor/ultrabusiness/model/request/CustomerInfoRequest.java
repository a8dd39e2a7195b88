/*
 * Sends only ROLL and P_TOKEN. The no-argument constructor leaves both null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class CustomerInfoRequest {
    @SerializedName("ROLL")
    private String userRoll;
    @SerializedName("P_TOKEN")
    private String accessToken;

    public CustomerInfoRequest() {
    }

    public CustomerInfoRequest(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }
}
