/*
 * Holds three strings that Gson writes under the JSON keys ROLL, SALON_ID and P_TOKEN. The fields
 * are protected so subclasses can read them.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestProduct {
    @SerializedName("ROLL")
    protected String userRoll;
    /**
     * The key comes from the annotation, not the field name, so the value held in custId is sent
     * as SALON_ID.
     */
    @SerializedName("SALON_ID")
    protected String custId;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    public BaseRequestProduct() {
    }

    public BaseRequestProduct(String userRoll, String custId, String accessToken) {
        this.userRoll = userRoll;
        this.custId = custId;
        this.accessToken = accessToken;
    }
}
