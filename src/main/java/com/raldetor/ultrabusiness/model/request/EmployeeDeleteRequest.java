/*
 * Subclass of EmpDeleteRequest whose no-argument constructor hands three empty strings, not nulls,
 * to the superclass.
 */
package com.raldetor.ultrabusiness.model.request;

public class EmployeeDeleteRequest extends EmpDeleteRequest
{
    public EmployeeDeleteRequest (String userRoll, String id, String accessToken){
        super(userRoll,id,accessToken);
    }
    public EmployeeDeleteRequest (){
        super("","","");
    }
}
