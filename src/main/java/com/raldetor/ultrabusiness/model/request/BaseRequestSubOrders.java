/*
 * Holds four strings that Gson sends under their annotated keys, all set by the one constructor.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestSubOrders {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("SALON_ID")
    protected String salonId;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    /**
     * The value held in uID is sent under ORD_ID, and the annotation alone fixes that key.
     */
    @SerializedName("ORD_ID")
    protected String uID;

    public BaseRequestSubOrders(String userRoll, String salonId, String accessToken, String uID) {
        this.userRoll = userRoll;
        this.salonId = salonId;
        this.accessToken = accessToken;
        this.uID = uID;
    }
}
