package com.raldetor.ultrabusiness.model.request;

/**
 * Forwards two strings to its parent in order, or two empty strings when built without arguments.
 */
public class DependantsRequest
        extends BaseRequestDependants {
    public DependantsRequest() {
        super("", "");
    }
    public DependantsRequest(String userRoll, String accessToken) {
        super(userRoll, accessToken);
    }
}
