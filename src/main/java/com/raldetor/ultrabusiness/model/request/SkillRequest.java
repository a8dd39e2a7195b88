/*
 * Gson body carrying userRoll and accessToken under the keys ROLL and P_TOKEN; with no setters,
 * only the two-argument constructor fills them in code.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class SkillRequest
{
    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String accessToken;

    public SkillRequest() {

    }

    public SkillRequest(String userRoll, String accessToken) {
        this.userRoll = userRoll;
        this.accessToken = accessToken;
    }
}
