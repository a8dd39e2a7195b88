/*
 * Passes role, token, shop id and date straight to BaseAllBillsRequest, and the no-arg form passes
 * four empty strings.
 */
package com.raldetor.ultrabusiness.model.request;

public class AllBillListRequest extends BaseAllBillsRequest {

    public AllBillListRequest() {
        super("", "", "", "");
    }

    public AllBillListRequest(String ROLL, String p_TOKEN, String p_shopID, String date) {
        super(ROLL, p_TOKEN, p_shopID, date);
    }
}
