/*
 * Gson request body with role, token, a customer-ids string under P_CUSTIDS and a date range under
 * P_SDATE and P_EDATE. The full constructor copies its arguments unchanged. The empty constructor
 * leaves every field null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseCustReportRequest {

    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_CUSTIDS")
    protected String P_CUSTIDS;
    @SerializedName("P_SDATE")
    protected String P_SDATE;

    @SerializedName("P_EDATE")
    protected String P_EDATE;

    public BaseCustReportRequest() {
    }

    public BaseCustReportRequest(String userRoll, String accessToken, String P_CUSTIDS, String f_start_date, String f_end_date) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.P_CUSTIDS = P_CUSTIDS;
        this.P_SDATE = f_start_date;
        this.P_EDATE = f_end_date;
    }
}
