/*
 * Gson request body with role, token and an id. The field custId is written under the key P_EMPID.
 * The constructor takes the id between the role and the token.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseEmpSkillListRequest {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_EMPID")
    protected String custId;

    @SerializedName("P_TOKEN")
    protected String accessToken;

    public BaseEmpSkillListRequest() {
    }

    public BaseEmpSkillListRequest(String userRoll, String custId,String accessToken) {
        this.userRoll = userRoll;
        this.custId = custId;
        this.accessToken = accessToken;
    }
}
