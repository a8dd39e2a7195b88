/*
 * Forwards roll, p_token and groupId to BaseRequest; the no-argument constructor passes three
 * empty strings.
 */
package com.raldetor.ultrabusiness.model.request;

public class PackagesRequest extends  BaseRequest{


    public PackagesRequest() {
        super("", "","");
    }

    public PackagesRequest(String roll, String p_token, String groupId) {
        super(roll, p_token,groupId);
    }
}
