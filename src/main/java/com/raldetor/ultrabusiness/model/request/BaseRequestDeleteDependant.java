/*
 * Gson request body with role, token, and the field notiId, which is written under the key P_DEID.
 * The empty constructor leaves all three fields null.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestDeleteDependant {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    @SerializedName("P_DEID")
    protected String notiId;

    public BaseRequestDeleteDependant(){

    }

    public BaseRequestDeleteDependant(String userRoll, String token, String notiId){
        this.userRoll=userRoll;
        this.accessToken=token;
        this.notiId=notiId;
    }
}
