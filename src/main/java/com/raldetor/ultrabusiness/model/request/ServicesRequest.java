/*
 * Passes userRoll, accessToken and categoryId straight to BaseRequest; the no-argument constructor
 * passes three empty strings instead.
 */
package com.raldetor.ultrabusiness.model.request;

public class ServicesRequest extends BaseRequest
{
    public ServicesRequest ()
    {
        super ("", "", "");
    }

    public ServicesRequest(String userRoll, String accessToken, String categoryId) {
        super(userRoll, accessToken, categoryId);
    }
}
