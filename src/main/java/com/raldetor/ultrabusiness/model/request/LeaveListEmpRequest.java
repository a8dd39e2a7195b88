/*
 * Packs an employee id, a month value, a role and a token into a request that Gson serializes and
 * that can also be passed between Android components as a Parcelable.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeaveListEmpRequest implements Parcelable {
    /**
     * Sent under P_EMPID, which lacks the underscore in the field name.
     */
    @SerializedName("P_EMPID")
    private String P_EMP_ID;

    /**
     * Kept as a plain string; its format is not checked here and it goes out as given.
     */
    @SerializedName("P_CMONTH")
    private String P_CMONTH;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * The argument order is employee id, month, role, token, matching both the fields and the
     * parcel order; no no-argument constructor is declared.
     */
    public LeaveListEmpRequest(String p_EMP_ID, String p_CMONTH, String roll, String token) {
        super();
        P_EMP_ID = p_EMP_ID;
        P_CMONTH = p_CMONTH;
        ROLL = roll;
        P_TOKEN = token;
    }

    public String getP_EMP_ID() {
        return P_EMP_ID;
    }

    public void setP_EMP_ID(String p_EMP_ID) {
        P_EMP_ID = p_EMP_ID;
    }

    public String getP_CMONTH() {
        return P_CMONTH;
    }

    public void setP_CMONTH(String p_CMONTH) {
        P_CMONTH = p_CMONTH;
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
     * The write order here and the read order in the Parcel constructor must stay identical: four
     * strings in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.P_EMP_ID);
        dest.writeString(this.P_CMONTH);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
    }

    protected LeaveListEmpRequest(Parcel in) {
        this.P_EMP_ID = in.readString();
        this.P_CMONTH = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate an array of
     * nulls.
     */
    public static final Parcelable.Creator<LeaveListEmpRequest> CREATOR = new Parcelable.Creator<LeaveListEmpRequest>() {
        @Override
        public LeaveListEmpRequest createFromParcel(Parcel source) {
            return new LeaveListEmpRequest(source);
        }

        @Override
        public LeaveListEmpRequest[] newArray(int size) {
            return new LeaveListEmpRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
