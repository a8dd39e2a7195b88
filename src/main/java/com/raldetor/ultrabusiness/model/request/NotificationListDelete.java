/*
 * Forwards session id, user id, role and token to BaseRequestDelete, passing four empty strings
 * when no arguments are given.
 */
package com.raldetor.ultrabusiness.model.request;

public class NotificationListDelete extends BaseRequestDelete{
    public NotificationListDelete(){
        super("","","","");
    }

    public NotificationListDelete(String sessionId, String userId, String userRole, String accessToken) {
        super(sessionId, userId, userRole, accessToken);
    }
}
