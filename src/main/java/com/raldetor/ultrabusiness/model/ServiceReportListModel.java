/*
 * Holds one row of a service report as five strings that Gson fills from the JSON keys named in
 * the SerializedName annotations. The same data can also travel through a Parcel via CREATOR. The
 * fields are public as well as having getters and setters, so other code may read or write them
 * directly. Parcel writing and reading follow the same fixed field order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceReportListModel implements Parcelable {

    /**
     * Each annotation fixes the JSON key that Gson matches, so renaming a field leaves the
     * expected JSON unchanged as long as the annotation stays.
     */
    @SerializedName("X_ORDID")
    public String X_ORDID;
    @SerializedName("X_ORDDATE")
    public String X_ORDDATE;
    @SerializedName("X_SERID")
    public String X_SERID;
    @SerializedName("X_SERNM")
    public String X_SERNM;
    @SerializedName("X_SERPRICE")
    public String X_SERPRICE;

    /**
     * The no-argument constructor leaves every field null, and Gson can use it before it assigns
     * fields from JSON.
     */
    public ServiceReportListModel() {
    }

    public ServiceReportListModel(String x_ORDID, String x_ORDDATE, String x_SERID, String x_SERNM, String x_SERPRICE) {
        this.X_ORDID = x_ORDID;
        this.X_ORDDATE = x_ORDDATE;
        this.X_SERID = x_SERID;
        this.X_SERNM = x_SERNM;
        this.X_SERPRICE = x_SERPRICE;
    }

    public String getX_ORDID() {
        return X_ORDID;
    }

    public void setX_ORDID(String x_ORDID) {
        this.X_ORDID = x_ORDID;
    }

    public String getX_ORDDATE() {
        return X_ORDDATE;
    }

    public void setX_ORDDATE(String x_ORDDATE) {
        this.X_ORDDATE = x_ORDDATE;
    }

    public String getX_SERID() {
        return X_SERID;
    }

    public void setX_SERID(String x_SERID) {
        this.X_SERID = x_SERID;
    }

    public String getX_SERNM() {
        return X_SERNM;
    }

    public void setX_SERNM(String x_SERNM) {
        this.X_SERNM = x_SERNM;
    }

    public String getX_SERPRICE() {
        return X_SERPRICE;
    }

    public void setX_SERPRICE(String x_SERPRICE) {
        this.X_SERPRICE = x_SERPRICE;
    }

    public static final Creator<ServiceReportListModel> CREATOR = new Creator<ServiceReportListModel>() {
        @Override
        public ServiceReportListModel createFromParcel(Parcel source) {
            return new ServiceReportListModel(source);
        }

        @Override
        public ServiceReportListModel[] newArray(int size) {
            return new ServiceReportListModel[size];
        }
    };

    /**
     * Reads the five strings in the order writeToParcel writes them: X_ORDID, X_ORDDATE, X_SERID,
     * X_SERNM, X_SERPRICE. A mismatch would shift values into the wrong fields without raising any
     * error.
     */
    protected ServiceReportListModel(Parcel in) {
        this.X_ORDID = in.readString();
        this.X_ORDDATE = in.readString();
        this.X_SERID = in.readString();
        this.X_SERNM = in.readString();
        this.X_SERPRICE = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_ORDID);
        dest.writeString(this.X_ORDDATE);
        dest.writeString(this.X_SERID);
        dest.writeString(this.X_SERNM);
        dest.writeString(this.X_SERPRICE);
    }
}
