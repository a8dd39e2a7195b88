package com.raldetor.ultrabusiness.model.request;

public class ReportEmpRevenueListRequest extends BaseEmpRevenueReportRequest {

    // ReportsAPI's parameter names (from_date, to_date, emp_id) are mislabelled: the values arrive as (id, start, end)
    public ReportEmpRevenueListRequest(String userRoll, String accessToken, String empId, String startDate, String endDate) {
        super(userRoll, accessToken, empId, startDate, endDate);
    }
}
