/*
 * Gson request body with role, token, a P_BFLAG value and a date range under P_SDATE and P_EDATE.
 * The five-argument constructor stores each value unchanged. The no-argument constructor leaves
 * every field null, and Gson by default omits null fields.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseBillingReportRequest {

    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_BFLAG")
    protected String P_BFLAG;
    @SerializedName("P_SDATE")
    protected String P_SDATE;

    @SerializedName("P_EDATE")
    protected String P_EDATE;

    public BaseBillingReportRequest() {
    }

    public BaseBillingReportRequest(String userRoll, String accessToken, String P_BFLAG, String f_start_date, String f_end_date) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.P_BFLAG = P_BFLAG;
        this.P_SDATE = f_start_date;
        this.P_EDATE = f_end_date;
    }
}
