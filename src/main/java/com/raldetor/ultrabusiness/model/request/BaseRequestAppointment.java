/*
 * Gson request body with role, salon id under SALON_ID, token, an id under CUST_ID and a status
 * under O_STATUS. Its only constructor requires all five values.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestAppointment {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("SALON_ID")
    protected String salonId;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("CUST_ID")
    protected String uID;
    @SerializedName("O_STATUS")
    protected String sts;

    public BaseRequestAppointment(String userRoll, String salonId, String accessToken, String uID, String sts) {
        this.userRoll = userRoll;
        this.salonId = salonId;
        this.accessToken = accessToken;
        this.uID = uID;
        this.sts = sts;
    }
}
