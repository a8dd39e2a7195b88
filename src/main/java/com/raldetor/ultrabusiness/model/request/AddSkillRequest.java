/*
 * Holds the data to add a skill entry for an employee: P_EMPID, P_SKID, P_PLEVEL, role and token,
 * each a string. Gson writes the fields under their @SerializedName keys, and getters and setters
 * give access. writeToParcel and the protected Parcel constructor move the five strings through a
 * Parcel in one shared order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddSkillRequest implements Parcelable {

    @SerializedName("P_EMPID")
    private String P_EMPID;

    @SerializedName("P_SKID")
    private String P_SKID;

    @SerializedName("P_PLEVEL")
    private String P_PLEVEL;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * There is no no-arg constructor, so an instance needs all five strings up front; none are
     * checked for null or empty values.
     */
    public AddSkillRequest(String p_EMPID, String p_SKID, String p_PLEVEL, String ROLL, String p_TOKEN) {
        P_EMPID = p_EMPID;
        P_SKID = p_SKID;
        P_PLEVEL = p_PLEVEL;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
    }

    public String getP_EMPID() {
        return P_EMPID;
    }

    public void setP_EMPID(String p_EMPID) {
        P_EMPID = p_EMPID;
    }

    public String getP_SKID() {
        return P_SKID;
    }

    public void setP_SKID(String p_SKID) {
        P_SKID = p_SKID;
    }

    public String getP_PLEVEL() {
        return P_PLEVEL;
    }

    public void setP_PLEVEL(String p_PLEVEL) {
        P_PLEVEL = p_PLEVEL;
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
     * Android looks up this field by its name CREATOR; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<AddSkillRequest> CREATOR = new Creator<AddSkillRequest>() {
        @Override
        public AddSkillRequest createFromParcel(Parcel source) {
            return new AddSkillRequest(source);
        }

        @Override
        public AddSkillRequest[] newArray(int len) {
            return new AddSkillRequest[len];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.P_EMPID);
        dest.writeString(this.P_SKID);
        dest.writeString(this.P_PLEVEL);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
    }

    protected AddSkillRequest(Parcel in) {
        this.P_EMPID = in.readString();
        this.P_SKID = in.readString();
        this.P_PLEVEL = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
    }
}
