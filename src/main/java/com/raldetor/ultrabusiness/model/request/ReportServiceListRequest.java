package com.raldetor.ultrabusiness.model.request;

public class ReportServiceListRequest extends BaseServiceReportRequest {

    // ReportsAPI's parameter names (from_date, to_date, emp_id) are mislabelled: the values arrive as (id, start, end)
    public ReportServiceListRequest(String userRoll, String accessToken, String serviceId, String startDate, String endDate) {
        super(userRoll, accessToken, serviceId, startDate, endDate);
    }
}
