/*
 * Gson request body with role, salon id under SALON_ID, token, and the field notiId, which is
 * written under the key X_NOID. The four-argument constructor sets every field.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequestDelete {
    @SerializedName("ROLL")
    protected String userRoll;
    @SerializedName("SALON_ID")
    protected String salonId;
    @SerializedName("P_TOKEN")
    protected String accessToken;

    @SerializedName("X_NOID")
    protected String notiId;

    public BaseRequestDelete(String userRoll,String salonId,String token){

    }

    public BaseRequestDelete(String userRoll,String salonId,String token,String notiId){
        this.userRoll=userRoll;
        this.salonId=salonId;
        this.accessToken=token;
        this.notiId=notiId;
    }
}
