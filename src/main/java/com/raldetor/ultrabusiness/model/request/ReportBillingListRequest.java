package com.raldetor.ultrabusiness.model.request;

public class ReportBillingListRequest extends BaseBillingReportRequest {

    // ReportsAPI's parameter names (from_date, to_date, emp_id) are mislabelled: the values arrive as (id, start, end)
    public ReportBillingListRequest(String userRoll, String accessToken, String billFlag, String startDate, String endDate) {
        super(userRoll, accessToken, billFlag, startDate, endDate);
    }
}
