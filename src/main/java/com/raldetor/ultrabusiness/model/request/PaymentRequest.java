/*
 * Holds two private strings that Gson writes under the keys ROLL and P_TOKEN; with no setters, the
 * values are set only through the two-argument constructor.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String accessToken;

    public PaymentRequest() {
    }

    public PaymentRequest(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }
}
