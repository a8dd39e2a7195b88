/*
 * Subclass of EmpProfileRequest that forwards role, employee id and token, or three empty strings
 * when built without arguments.
 */
package com.raldetor.ultrabusiness.model.request;

public class EmployeeRequest extends EmpProfileRequest{
    public EmployeeRequest(String userRole, String empId, String accessToken) {
        super(userRole, empId, accessToken);
    }
    public EmployeeRequest(){
        super("","","");
    }
}
