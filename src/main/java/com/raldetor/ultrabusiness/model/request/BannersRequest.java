/*
 * A BaseRequest subtype with no fields of its own. The no-argument constructor sets all three
 * inherited fields to empty strings, not null.
 */
package com.raldetor.ultrabusiness.model.request;

public class BannersRequest extends BaseRequest {
    public BannersRequest() {
        super("", "", "");
    }

    public BannersRequest(String userRoll, String custId, String accessToken) {
        super(userRoll, custId, accessToken);
    }
}
