/*
 * Gson request body with role, token and the field c_id, which is written under the key P_CUSTID.
 * Its only constructor requires all three values.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestCustHistoryList {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_CUSTID")
    protected String c_id;

    public BaseRequestCustHistoryList(String userRoll, String accessToken, String c_id) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.c_id = c_id;
    }
}
