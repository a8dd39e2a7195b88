/*
 * Forwards two strings to the parent in the same order, or two empty strings when built without
 * arguments.
 */
package com.raldetor.ultrabusiness.model.request;

public class CustomeListRequest extends BaseCustomerRequest {

    public CustomeListRequest() {
        super("", "");
    }

    public CustomeListRequest(String userRoll, String accessToken) {
        super(userRoll, accessToken);
    }
}
