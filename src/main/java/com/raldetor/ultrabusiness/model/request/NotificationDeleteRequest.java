/*
 * Gson-serialized request carrying a role, a token and a notification id under the keys ROLL,
 * P_TOKEN and P_NOTID.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationDeleteRequest
{
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;
    @SerializedName("P_NOTID")
    protected String P_NOTID;
    public NotificationDeleteRequest(){

    }
    /**
     * Takes the token before the notification id, unlike GroupDeleteRequest, which takes the id
     * second and the token last.
     */
    public NotificationDeleteRequest(String userRoll,String accessToken, String notId)
    {
        this.userRoll = userRoll;
        this.accessToken=accessToken;
        this.P_NOTID = notId;
    }
}
