/*
 * Forwards userRoll, accessToken and ownerId to BaseRequestDeleteOwner; the empty constructor
 * passes three empty strings.
 */
package com.raldetor.ultrabusiness.model.request;

public class OwnerListDelete extends BaseRequestDeleteOwner {

    public OwnerListDelete() {
        super("", "", "");
    }

    public OwnerListDelete(String userRoll, String accessToken, String ownerId) {
        super(userRoll, accessToken, ownerId);

    }

}
