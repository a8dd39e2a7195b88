/*
 * Sign-up body that Gson sends under P_FNAME, P_LNAME, P_MOBILE, P_EMAIL, P_USERNAME, P_PASSWORD,
 * SALON_ID and ROLL. All eight values are set once by the constructor. Every argument is a String,
 * so swapping two of them still compiles and sends those values under each other's keys.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class SignUpRequest {

    @SerializedName("P_FNAME")
    private String firstName;

    @SerializedName("P_LNAME")
    private String lastName;

    @SerializedName("P_MOBILE")
    private String mobileNumber;

    @SerializedName("P_EMAIL")
    private String email;

    @SerializedName("P_USERNAME")
    private String userName;

    @SerializedName("P_PASSWORD")
    private String password;

    @SerializedName("SALON_ID")
    private String salonId;

    @SerializedName("ROLL")
    private String userRoll;

    public SignUpRequest(String firstName, String lastName, String mobileNumber, String email, String userName, String password, String salonId, String userRoll) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
        this.email = email;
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
