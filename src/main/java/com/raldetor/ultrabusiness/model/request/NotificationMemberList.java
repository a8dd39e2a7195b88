/*
 * Holds three strings that Gson writes under the JSON keys ROLL, P_TOKEN and P_GROUPID.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationMemberList {

    @SerializedName("ROLL")
    protected String userRoll;

    @SerializedName("P_TOKEN")
    protected String accessToken;

    @SerializedName("P_GROUPID")
    protected String groupId;

    /**
     * Leaves all three fields null, whereas NotificationListRequest's empty constructor passes
     * empty strings.
     */
    public NotificationMemberList() {
    }

    public NotificationMemberList(String userRoll, String accessToken, String groupId) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
        this.groupId = groupId;
    }
}
