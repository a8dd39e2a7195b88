/*
 * Exposes the parent's employee list under getEmployees, which returns the parent's
 * getPackagesList result.
 */
package com.raldetor.ultrabusiness.model.response;

import com.raldetor.ultrabusiness.model.EmployeeListModel;

import java.util.List;

// Same X_EMPLOYEE_LIST reply as EmployeeListResponse
public class EmployeesResponse extends EmployeeListResponse {

    public EmployeesResponse() {
        super(null, null, null);
    }

    public List<EmployeeListModel> getEmployees() {
        return getPackagesList();
    }
}
