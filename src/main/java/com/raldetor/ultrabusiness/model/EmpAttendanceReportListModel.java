/*
 * Holds one employee attendance row from the X_EMPID, X_EMPNM, X_CDATE, X_EINTIME and X_EOUTTIME
 * JSON keys, each kept as a String by Gson. The fields are public and are also exposed through
 * getters and setters. The class is Parcelable, and writing and reading use the same five-value
 * order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmpAttendanceReportListModel implements Parcelable {


    /**
     * Android locates this through the name CREATOR and uses it to rebuild instances with the
     * protected Parcel constructor.
     */
    public static final Creator<EmpAttendanceReportListModel> CREATOR = new Creator<EmpAttendanceReportListModel>() {
        @Override
        public EmpAttendanceReportListModel createFromParcel(Parcel in) {
            return new EmpAttendanceReportListModel(in);
        }

        @Override
        public EmpAttendanceReportListModel[] newArray(int size) {
            return new EmpAttendanceReportListModel[size];
        }
    };
    /**
     * Each field is filled by Gson from a JSON key of exactly the same name.
     */
    @SerializedName("X_EMPID")
    public String X_EMPID;
    @SerializedName("X_EMPNM")
    public String X_EMPNM;
    @SerializedName("X_CDATE")
    public String X_CDATE;
    @SerializedName("X_EINTIME")
    public String X_EINTIME;
    @SerializedName("X_EOUTTIME")
    public String X_EOUTTIME;

    public EmpAttendanceReportListModel() {
    }

    /**
     * Assigns its five arguments by position rather than by parameter name: the first goes to
     * X_EMPID, then X_EMPNM, X_CDATE, X_EINTIME and X_EOUTTIME.
     */
    public EmpAttendanceReportListModel(String x_ORDID, String x_ORDDATE, String x_PAKID, String x_PAKNM, String x_PAKPRICE) {
        X_EMPID = x_ORDID;
        X_EMPNM = x_ORDDATE;
        X_CDATE = x_PAKID;
        X_EINTIME = x_PAKNM;
        X_EOUTTIME = x_PAKPRICE;
    }

    public String getX_EMPID() {
        return X_EMPID;
    }

    public void setX_EMPID(String x_EMPID) {
        X_EMPID = x_EMPID;
    }

    public String getX_EMPNM() {
        return X_EMPNM;
    }

    public void setX_EMPNM(String x_EMPNM) {
        X_EMPNM = x_EMPNM;
    }

    public String getX_CDATE() {
        return X_CDATE;
    }

    public void setX_CDATE(String x_CDATE) {
        X_CDATE = x_CDATE;
    }

    public String getX_EINTIME() {
        return X_EINTIME;
    }

    public void setX_EINTIME(String x_EINTIME) {
        X_EINTIME = x_EINTIME;
    }

    public String getX_EOUTTIME() {
        return X_EOUTTIME;
    }

    public void setX_EOUTTIME(String x_EOUTTIME) {
        X_EOUTTIME = x_EOUTTIME;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes the five strings in field order, and the Parcel constructor reads them back in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_EMPID);
        dest.writeString(X_EMPNM);
        dest.writeString(X_CDATE);
        dest.writeString(X_EINTIME);
        dest.writeString(X_EOUTTIME);
    }
    /**
     * Any change to the write order must be mirrored here, or values shift into the wrong fields,
     * for example a date into X_EMPNM.
     */
    protected EmpAttendanceReportListModel(Parcel in) {
        this.X_EMPID = in.readString();
        this.X_EMPNM = in.readString();
        this.X_CDATE = in.readString();
        this.X_EINTIME = in.readString();
        this.X_EOUTTIME = in.readString();
    }
}
