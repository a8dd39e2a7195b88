/*
 * Gson body of three strings sent under the keys ROLL, COUNTRY_ID and P_TOKEN.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class StatesRequest
{
    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("COUNTRY_ID")
    private String countryId;

    @SerializedName("P_TOKEN")
    private String accessToken;

    public StatesRequest() {
    }

    /**
     * All three parameters are Strings, so swapping two still compiles and sends each value under
     * the other key.
     */
    public StatesRequest(String userRoll, String countryId, String accessToken) {
        this.userRoll = userRoll;
        this.countryId = countryId;
        this.accessToken = accessToken;
    }
}
