/*
 * Holds five strings for a delete call, and Gson sends each one under the key in its annotation.
 * No no-argument constructor is declared, so callers must supply all five values in this order.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestReviewDelete {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    /**
     * The value held in notiId is sent under P_REID, so renaming the field leaves the JSON key
     * unchanged.
     */
    @SerializedName("P_REID")
    protected String notiId;
    @SerializedName("P_LDATE")
    protected String date;
    @SerializedName("P_EMPID")
    protected String eid;

    public BaseRequestReviewDelete(String userRoll, String accessToken, String notiId, String date, String eid) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.notiId = notiId;
        this.date = date;
        this.eid = eid;
    }
}
