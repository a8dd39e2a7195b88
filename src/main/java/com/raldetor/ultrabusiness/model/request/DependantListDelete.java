package com.raldetor.ultrabusiness.model.request;

/**
 * Declares no fields and forwards three strings to its parent, passing empty strings from the
 * no-argument constructor.
 */
public class DependantListDelete
        extends BaseRequestDeleteDependant{
    public DependantListDelete() {
        super("", "", "");
    }
    public DependantListDelete(String userRoll, String accessToken, String id) {
        super(userRoll, accessToken, id);
    }
}
