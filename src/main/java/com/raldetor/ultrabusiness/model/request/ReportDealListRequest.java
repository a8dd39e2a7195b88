package com.raldetor.ultrabusiness.model.request;

public class ReportDealListRequest extends BaseDealReportRequest {

    // ReportsAPI's parameter names (from_date, to_date, emp_id) are mislabelled: the values arrive as (id, start, end)
    public ReportDealListRequest(String userRoll, String accessToken, String dealId, String startDate, String endDate) {
        super(userRoll, accessToken, dealId, startDate, endDate);
    }
}
