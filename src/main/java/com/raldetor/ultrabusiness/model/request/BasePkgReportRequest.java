/*
 * Gson request body with role, token, an id and a date range under P_SDATE and P_EDATE. The field
 * P_SERID is written under the key P_PAKID. The empty constructor leaves all fields null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BasePkgReportRequest {

    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_PAKID")
    protected String P_SERID;
    @SerializedName("P_SDATE")
    protected String P_SDATE;

    @SerializedName("P_EDATE")
    protected String P_EDATE;

    public BasePkgReportRequest() {
    }

    public BasePkgReportRequest(String userRoll, String accessToken, String P_SERID, String f_start_date, String f_end_date) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.P_SERID = P_SERID;
        this.P_SDATE = f_start_date;
        this.P_EDATE = f_end_date;
    }
}
