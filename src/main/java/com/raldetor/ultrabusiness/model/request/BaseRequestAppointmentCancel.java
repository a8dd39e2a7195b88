/*
 * Gson request body with role, salon id under SALON_ID and token. The field uID is written under
 * the key P_ORDERID. Its only constructor requires all four values.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestAppointmentCancel {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("SALON_ID")
    protected String salonId;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_ORDERID")
    protected String uID;

    public BaseRequestAppointmentCancel(String userRoll, String salonId, String accessToken, String uID) {
        this.userRoll = userRoll;
        this.salonId = salonId;
        this.accessToken = accessToken;
        this.uID = uID;
    }
}
