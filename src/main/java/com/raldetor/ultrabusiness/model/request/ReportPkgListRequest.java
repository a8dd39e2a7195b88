package com.raldetor.ultrabusiness.model.request;

public class ReportPkgListRequest extends BasePkgReportRequest {

    // ReportsAPI's parameter names (from_date, to_date, emp_id) are mislabelled: the values arrive as (id, start, end)
    public ReportPkgListRequest(String userRoll, String accessToken, String packageId, String startDate, String endDate) {
        super(userRoll, accessToken, packageId, startDate, endDate);
    }
}
