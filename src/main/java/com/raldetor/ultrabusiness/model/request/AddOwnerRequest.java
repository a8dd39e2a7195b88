/*
 * Holds the details for creating an owner (name, mobile, password and email), plus the caller's
 * role and token. Gson writes each field under its @SerializedName key, and getters and setters
 * give plain access. writeToParcel and the protected Parcel constructor move the six strings
 * through a Parcel, walking the fields in one shared order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddOwnerRequest implements Parcelable {

    @SerializedName("P_ONM")
    private String P_ONM;

    @SerializedName("P_OMOB")
    private String P_OMOB;

    @SerializedName("P_OPASS")
    private String P_OPASS;

    @SerializedName("P_OEMAIL")
    private String P_OEMAIL;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * There is no no-arg constructor, so callers supply all six strings, and nothing here rejects
     * null or empty values.
     */
    public AddOwnerRequest(String p_ONM, String p_OMOB, String p_OPASS, String p_OEMAIL, String ROLL, String p_TOKEN) {
        P_ONM = p_ONM;
        P_OMOB = p_OMOB;
        P_OPASS = p_OPASS;
        P_OEMAIL = p_OEMAIL;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
    }

    public String getP_ONM() {
        return P_ONM;
    }

    public void setP_ONM(String p_ONM) {
        P_ONM = p_ONM;
    }

    public String getP_OMOB() {
        return P_OMOB;
    }

    public void setP_OMOB(String p_OMOB) {
        P_OMOB = p_OMOB;
    }

    public String getP_OPASS() {
        return P_OPASS;
    }

    public void setP_OPASS(String p_OPASS) {
        P_OPASS = p_OPASS;
    }

    public String getP_OEMAIL() {
        return P_OEMAIL;
    }

    public void setP_OEMAIL(String p_OEMAIL) {
        P_OEMAIL = p_OEMAIL;
    }

    public String getROLL() {
        return ROLL;
    }

    public void setROLL(String ROLL) {
        this.ROLL = ROLL;
    }

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String p_TOKEN) {
        P_TOKEN = p_TOKEN;
    }

    /**
     * Rebuilds instances from a parcel through the protected constructor; Android finds this field
     * by its name CREATOR.
     */
    public static final Creator<AddOwnerRequest> CREATOR = new Creator<AddOwnerRequest>() {
        @Override
        public AddOwnerRequest createFromParcel(Parcel source) {
            return new AddOwnerRequest(source);
        }

        @Override
        public AddOwnerRequest[] newArray(int len) {
            return new AddOwnerRequest[len];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.P_ONM);
        dest.writeString(this.P_OMOB);
        dest.writeString(this.P_OPASS);
        dest.writeString(this.P_OEMAIL);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
    }

    protected AddOwnerRequest(Parcel in) {
        this.P_ONM = in.readString();
        this.P_OMOB = in.readString();
        this.P_OPASS = in.readString();
        this.P_OEMAIL = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
    }
}
