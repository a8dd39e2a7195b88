/*
 * Holds an employee leave request as eight strings: employee id, from and to dates, leave type,
 * comment, role, token and reason. Gson writes each field under its @SerializedName key. The
 * Parcelable part passes an instance between Android components by writing the eight strings in a
 * fixed order and reading them back in that same order through CREATOR.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddLeaveEmpRequest implements Parcelable {

    @SerializedName("P_EMP_ID")
    private String P_EMP_ID;

    @SerializedName("P_FDATE")
    private String P_FDATE;

    @SerializedName("P_TDATE")
    private String P_TDATE;

    @SerializedName("P_LTYPE")
    private String P_LTYPE;

    @SerializedName("P_COMMENT")
    private String P_COMMENT;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    @SerializedName("P_RESION")
    private String P_RESION;

    /**
     * Leaves every field null, so values must come from the setters, from Gson filling the fields,
     * or from a parcel.
     */
    public AddLeaveEmpRequest() {
    }

    /**
     * The token argument comes before resion, so swapping the last two strings would store the
     * reason as the token and the token as the reason.
     */
    public AddLeaveEmpRequest(String empId, String fromDate, String toDate, String ltype,
                              String comment, String roll,String token ,String resion) {
        this.P_EMP_ID = empId;
        this.P_FDATE = fromDate;
        this.P_TDATE = toDate;
        this.P_LTYPE = ltype;
        this.P_COMMENT = comment;
        this.ROLL = roll;
        this.P_RESION = resion;
        this.P_TOKEN = token;
    }

    public String getP_EMP_ID() {
        return P_EMP_ID;
    }

    public void setP_EMP_ID(String p_EMP_ID) {
        P_EMP_ID = p_EMP_ID;
    }

    public String getP_FDATE() {
        return P_FDATE;
    }

    public void setP_FDATE(String p_FDATE) {
        P_FDATE = p_FDATE;
    }

    public String getP_TDATE() {
        return P_TDATE;
    }

    public void setP_TDATE(String p_TDATE) {
        P_TDATE = p_TDATE;
    }

    public String getP_LTYPE() {
        return P_LTYPE;
    }

    public void setP_LTYPE(String p_LTYPE) {
        P_LTYPE = p_LTYPE;
    }

    public String getP_COMMENT() {
        return P_COMMENT;
    }

    public void setP_COMMENT(String p_COMMENT) {
        P_COMMENT = p_COMMENT;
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
     * Android looks up this static field by the name CREATOR to rebuild instances through the
     * protected Parcel constructor; newArray only allocates an array of nulls of the given length.
     */
    public static final Creator<AddLeaveEmpRequest> CREATOR = new Creator<AddLeaveEmpRequest>() {
        @Override
        public AddLeaveEmpRequest createFromParcel(Parcel source) {
            return new AddLeaveEmpRequest(source);
        }

        @Override
        public AddLeaveEmpRequest[] newArray(int len) {
            return new AddLeaveEmpRequest[len];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.P_EMP_ID);
        dest.writeString(this.P_FDATE);
        dest.writeString(this.P_TDATE);
        dest.writeString(this.P_LTYPE);
        dest.writeString(this.P_COMMENT);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.P_RESION);
    }

    /**
     * P_RESION is set only here and in the full constructor, since it has neither getter nor
     * setter.
     */
    protected AddLeaveEmpRequest(Parcel in) {
        this.P_EMP_ID = in.readString();
        this.P_FDATE = in.readString();
        this.P_TDATE = in.readString();
        this.P_LTYPE = in.readString();
        this.P_COMMENT = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.P_RESION = in.readString();
    }
}
