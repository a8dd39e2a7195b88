/*
 * Gson request body with role, token, and the field notiId, which is written under the key P_OID.
 * The empty constructor leaves all three fields null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestDeleteOwner {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    @SerializedName("P_OID")
    protected String notiId;

    public BaseRequestDeleteOwner(){

    }

    public BaseRequestDeleteOwner(String userRoll, String token, String notiId){
        this.userRoll=userRoll;
        this.accessToken=token;
        this.notiId=notiId;
    }
}
