/*
 * Subclass of BaseEmpSkillListRequest that forwards role, employee id and token, or passes three
 * empty strings when given no arguments.
 */
package com.raldetor.ultrabusiness.model.request;

public class EmployeeSkillListRequest extends BaseEmpSkillListRequest {
    public EmployeeSkillListRequest(String userRole, String empId, String accessToken) {
        super(userRole, empId, accessToken);
    }
    public EmployeeSkillListRequest(){
        super("","","");
    }
}
