/*
 * Holds the userRoll, the token, an id and two date strings for Gson to send. The dates stay plain
 * strings, so any date format is produced by whoever builds the request.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseServiceReportRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_SERID")
    protected String P_SERID;
    @SerializedName("P_SDATE")
    protected String P_SDATE;
    @SerializedName("P_EDATE")
    protected String P_EDATE;

    public BaseServiceReportRequest() {
    }

    /**
     * Arguments map in order: serviceId to P_SERID, startDate to P_SDATE and endDate to P_EDATE.
     * The no-argument constructor leaves all five fields null.
     */
    public BaseServiceReportRequest(String userRoll, String accessToken, String serviceId, String startDate, String endDate) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        P_SERID = serviceId;
        P_SDATE = startDate;
        P_EDATE = endDate;
    }


}
