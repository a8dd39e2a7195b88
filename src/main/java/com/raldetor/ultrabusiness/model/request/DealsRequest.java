package com.raldetor.ultrabusiness.model.request;

/**
 * Forwards three strings unchanged to its parent, or three empty strings when built without
 * arguments.
 */
public class DealsRequest extends BaseRequest {
    public DealsRequest() {
        super("", "", "");
    }
    public DealsRequest(String userRoll, String accessToken, String id) {
        super(userRoll, accessToken, id);
    }
}
