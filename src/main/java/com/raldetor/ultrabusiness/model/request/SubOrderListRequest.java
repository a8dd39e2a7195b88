/*
 * Forwards userRoll, accessToken, orderId and subOrderType to BaseRequestSubOrders; the
 * no-argument constructor passes four empty strings.
 */
package com.raldetor.ultrabusiness.model.request;

public class SubOrderListRequest extends BaseRequestSubOrders
{
    public SubOrderListRequest()
    {
        super ("", "", "", "");
    }

    public SubOrderListRequest(String userRoll, String accessToken, String orderId, String subOrderType) {
        super(userRoll, accessToken, orderId, subOrderType);
    }
}
