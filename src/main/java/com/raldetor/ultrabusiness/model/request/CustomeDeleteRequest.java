/*
 * Forwards its three strings unchanged to the parent. The no-argument constructor passes three
 * empty strings instead of nulls.
 */
package com.raldetor.ultrabusiness.model.request;

public class CustomeDeleteRequest extends BaseRequest {
    public CustomeDeleteRequest() {
        super("", "", "");
    }

    public CustomeDeleteRequest(String userRoll, String accessToken, String id) {
        super(userRoll, accessToken, id);
    }
}
