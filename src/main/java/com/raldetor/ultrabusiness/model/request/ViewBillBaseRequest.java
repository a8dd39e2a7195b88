/*
 * Holds the three values a bill-view request sends, which Gson writes under the JSON keys ROLL,
 * ORD_ID and P_TOKEN.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class ViewBillBaseRequest
{
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("ORD_ID")
    protected String custId;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    /**
     * Leaves all three fields null, and Gson with default settings leaves null fields out of the
     * JSON.
     */
    public ViewBillBaseRequest() {
    }

    public ViewBillBaseRequest(String userRoll, String custId, String accessToken) {
        this.userRoll = userRoll;
        this.custId = custId;
        this.accessToken = accessToken;
    }


}
