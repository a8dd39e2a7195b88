/*
 * Gson request body with role, token, and the field notiId, which is written under the key
 * P_SKPKID. The empty constructor leaves all three fields null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestDeleteSkill {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    @SerializedName("P_SKPKID")
    protected String notiId;

    public BaseRequestDeleteSkill(){

    }

    public BaseRequestDeleteSkill(String userRoll, String token, String notiId){
        this.userRoll=userRoll;
        this.accessToken=token;
        this.notiId=notiId;
    }
}
