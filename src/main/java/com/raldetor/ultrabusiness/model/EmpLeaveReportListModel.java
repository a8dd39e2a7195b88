/*
 * Holds one employee leave row from the X_EMPID, X_EMPNM, X_CDATE, X_LETYPE, X_LEREASON and
 * X_LECOMMENT JSON keys, each kept as a String by Gson. The fields are public and are also
 * reachable through getters and setters. The class is Parcelable, and writeToParcel and the Parcel
 * constructor share one six-value order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmpLeaveReportListModel implements Parcelable {


    /**
     * Android locates this through the name CREATOR and uses it to rebuild instances with the
     * protected Parcel constructor.
     */
    public static final Creator<EmpLeaveReportListModel> CREATOR = new Creator<EmpLeaveReportListModel>() {
        @Override
        public EmpLeaveReportListModel createFromParcel(Parcel in) {
            return new EmpLeaveReportListModel(in);
        }

        @Override
        public EmpLeaveReportListModel[] newArray(int size) {
            return new EmpLeaveReportListModel[size];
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
    @SerializedName("X_LETYPE")
    public String X_LETYPE;
    @SerializedName("X_LEREASON")
    public String X_LEREASON;
    /**
     * X_LECOMMENT is the sixth and last value, both in the six-argument constructor and in the
     * parcel order.
     */
    @SerializedName("X_LECOMMENT")
    public String X_LECOMMENT;

    public EmpLeaveReportListModel() {
    }

    /**
     * Assigns its six arguments by position rather than by parameter name: the first goes to
     * X_EMPID, then X_EMPNM, X_CDATE, X_LETYPE, X_LEREASON and finally X_LECOMMENT.
     */
    public EmpLeaveReportListModel(String x_ORDID, String x_ORDDATE, String x_PAKID, String x_PAKNM, String x_PAKPRICE, String x_PAKKPRICE) {
        X_EMPID = x_ORDID;
        X_EMPNM = x_ORDDATE;
        X_CDATE = x_PAKID;
        X_LETYPE = x_PAKNM;
        X_LEREASON = x_PAKPRICE;
        X_LECOMMENT=x_PAKKPRICE;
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

    public String getX_LETYPE() {
        return X_LETYPE;
    }

    public void setX_LETYPE(String x_LETYPE) {
        X_LETYPE = x_LETYPE;
    }

    public String getX_LEREASON() {
        return X_LEREASON;
    }

    public void setX_LEREASON(String x_LEREASON) {
        X_LEREASON = x_LEREASON;
    }

    public String getX_LECOMMENT() {
        return X_LECOMMENT;
    }

    public void setX_LECOMMENT(String x_LECOMMENT) {
        X_LECOMMENT = x_LECOMMENT;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes the six strings in field order, and the Parcel constructor depends on that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_EMPID);
        dest.writeString(X_EMPNM);
        dest.writeString(X_CDATE);
        dest.writeString(X_LETYPE);
        dest.writeString(X_LEREASON);
        dest.writeString(X_LECOMMENT);
    }
    /**
     * Reads the six strings in write order. Reading one out of place would shift every later
     * value, for example the leave reason into X_LECOMMENT.
     */
    protected EmpLeaveReportListModel(Parcel in) {
        this.X_EMPID = in.readString();
        this.X_EMPNM = in.readString();
        this.X_CDATE = in.readString();
        this.X_LETYPE = in.readString();
        this.X_LEREASON = in.readString();
        this.X_LECOMMENT = in.readString();
    }
}
