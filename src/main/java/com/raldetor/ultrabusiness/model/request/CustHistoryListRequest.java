/*
 * Declares no fields of its own and forwards three strings to its parent, passing empty strings
 * when built with no arguments.
 */
package com.raldetor.ultrabusiness.model.request;

public class CustHistoryListRequest
        extends BaseRequestCustHistoryList {

    public CustHistoryListRequest() {
        super("", "", "");
    }

    public CustHistoryListRequest(String userRoll, String accessToken, String id) {
        super(userRoll, accessToken, id);
    }
}
