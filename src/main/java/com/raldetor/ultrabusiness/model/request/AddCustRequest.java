/*
 * Request body for adding a customer: Gson serialises the seven fields under the P_* keys plus
 * ROLL. The values are set only through the constructor, and no getter reads them back, so the
 * object serves only to be sent.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class AddCustRequest {

    @SerializedName("P_FNAME")
    private String firstName;

    @SerializedName("P_LNAME")
    private String lastName;

    // MyCustomerList (the live add-customer dialog) passes the gender "m"/"f" here
    @SerializedName("P_GENDER")
    private String gender;

    @SerializedName("P_MOBILE")
    private String mobileNumber;

    /**
     * Sent exactly as given; nothing here hashes or checks the password.
     */
    @SerializedName("P_PASSWORD")
    private String password;

    @SerializedName("P_TOKEN")
    private String token;

    @SerializedName("ROLL")
    private String userRoll;

    public AddCustRequest(String firstName, String lastName, String gender, String mobileNumber, String password, String token, String userRoll) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.token = token;
        this.userRoll = userRoll;
    }
}
