package com.raldetor.ultrabusiness.model.request;

public class ReportEmpLeaveListRequest extends BaseEmpLeaveReportRequest {

    // ReportsAPI's parameter names are mislabelled: the values arrive as (empId, "LE"/"AT", start, end)
    public ReportEmpLeaveListRequest(String userRoll, String accessToken, String empId, String reportType, String startDate, String endDate) {
        super(userRoll, accessToken, empId, reportType, startDate, endDate);
    }
}
