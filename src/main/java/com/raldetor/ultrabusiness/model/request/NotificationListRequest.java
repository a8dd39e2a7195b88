/*
 * Request type that forwards three strings to BaseRequest; the no-argument constructor passes
 * three empty strings.
 */
package com.raldetor.ultrabusiness.model.request;

public class NotificationListRequest extends  BaseRequest{


    public NotificationListRequest() {
        super("", "","");
    }

    public NotificationListRequest(String roll, String p_token, String groupId) {
        super(roll, p_token,groupId);
    }
}
