package com.raldetor.ultrabusiness.model.request;

public class ReportCustListRequest extends BaseCustReportRequest {

    // ReportsAPI's parameter names (from_date, to_date, emp_id) are mislabelled: the values arrive as (id, start, end)
    public ReportCustListRequest(String userRoll, String accessToken, String custId, String startDate, String endDate) {
        super(userRoll, accessToken, custId, startDate, endDate);
    }
}
