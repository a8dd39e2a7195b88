/*
 * Gson request body with role, token, and promo-check values under CUP_CODE, F_TOTAL, C_DATE and
 * C_TIME. Each of these fields shares its name with its JSON key. The total, date and time are all
 * plain Strings, copied unchanged by the six-argument constructor.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BasePromoRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    @SerializedName("CUP_CODE")
    protected String CUP_CODE;

    @SerializedName("F_TOTAL")
    protected String F_TOTAL;

    @SerializedName("C_DATE")
    protected String C_DATE;

    @SerializedName("C_TIME")
    protected String C_TIME;

    public BasePromoRequest() {
    }

    public BasePromoRequest(String userRoll, String accessToken, String CUP_CODE, String F_TOTAL, String C_DATE, String C_TIME) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.CUP_CODE = CUP_CODE;
        this.F_TOTAL = F_TOTAL;
        this.C_DATE = C_DATE;
        this.C_TIME = C_TIME;
    }
}
