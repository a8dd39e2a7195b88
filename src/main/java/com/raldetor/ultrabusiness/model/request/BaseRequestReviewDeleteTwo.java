/*
 * Holds ROLL, P_TOKEN and P_REID, the first three keys of the five-field delete request, all set
 * through its single constructor.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestReviewDeleteTwo {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_REID")
    protected String notiId;

    public BaseRequestReviewDeleteTwo(String userRoll, String accessToken, String notiId) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.notiId = notiId;
    }
}
