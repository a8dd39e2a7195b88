/*
 * Adds nothing to its base class, and its constructors only pass values upward.
 */
package com.raldetor.ultrabusiness.model.request;

public class ViewBillRequest extends ViewBillBaseRequest
{

    public ViewBillRequest() {
        // Passes empty strings rather than nulls, so Gson still writes all three keys.
        super("","","");
    }

    public ViewBillRequest(String userRoll, String custId, String accessToken) {
        super(userRoll, custId, accessToken);
    }

}
