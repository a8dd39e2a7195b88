/*
 * Login body that Gson sends as P_USERNAME, P_PASSWORD, SALON_ID and ROLL. Only the salon id can
 * be read back after construction.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("P_USERNAME")
    private String userName;

    @SerializedName("P_PASSWORD")
    private String password;

    @SerializedName("SALON_ID")
    private String salonId;

    @SerializedName("ROLL")
    private String userRoll;

    public LoginRequest(String userName, String password, String salonId, String userRoll) {
        this.userName = userName;
        this.password = password;
        this.salonId = salonId;
        this.userRoll = userRoll;
    }

    /**
     * The only getter, so a caller can reuse the salon id it sent.
     */
    public String getSalonId() {
        return salonId;
    }
}
