/*
 * Holds one record of five string values that Gson fills from the JSON keys named in each
 * @SerializedName annotation, and lets that record travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back by position. CREATOR is the entry point Android uses to rebuild the record.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are public, so callers can read and write them directly as well as through the
 * getters and setters; both paths touch the same storage.
 */
public class BillingReportListModel implements Parcelable {
    @SerializedName("X_CUSTID")
    public String X_CUSTID;

    @SerializedName("X_CUSTNM")
    public String X_CUSTNM;

    @SerializedName("X_LBPAYDT")
    public String X_LBPAYDT;

    @SerializedName("X_BFLAG")
    public String X_BFLAG;

    @SerializedName("X_CUST_REV")
    public String X_CUST_REV;

    /**
     * Gson can use this no-argument constructor, and every field stays null until its matching
     * JSON key is read.
     */
    public BillingReportListModel() {
    }

    public BillingReportListModel(String X_CUSTID, String X_CUSTNM, String X_LBPAYDT, String X_BFLAG, String X_CUST_REV) {
        this.X_CUSTID = X_CUSTID;
        this.X_CUSTNM = X_CUSTNM;
        this.X_LBPAYDT = X_LBPAYDT;
        this.X_BFLAG = X_BFLAG;
        this.X_CUST_REV = X_CUST_REV;
    }

    public String getX_CUSTID() {
        return X_CUSTID;
    }

    public void setX_CUSTID(String x_CUSTID) {
        this.X_CUSTID = x_CUSTID;
    }

    public String getX_CUSTNM() {
        return X_CUSTNM;
    }

    public void setX_CUSTNM(String x_CUSTNM) {
        this.X_CUSTNM = x_CUSTNM;
    }

    public String getX_LBPAYDT() {
        return X_LBPAYDT;
    }

    public void setX_LBPAYDT(String x_LBPAYDT) {
        this.X_LBPAYDT = x_LBPAYDT;
    }

    public String getX_BFLAG() {
        return X_BFLAG;
    }

    public void setX_BFLAG(String x_BFLAG) {
        this.X_BFLAG = x_BFLAG;
    }

    public String getX_CUST_REV() {
        return X_CUST_REV;
    }

    public void setX_CUST_REV(String x_CUST_REV) {
        this.X_CUST_REV = x_CUST_REV;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in a fixed order. A null field is written as a null marker and
        // read back as null, so a JSON key that was absent survives the round trip.
        dest.writeString(this.X_CUSTID);
        dest.writeString(this.X_CUSTNM);
        dest.writeString(this.X_LBPAYDT);
        dest.writeString(this.X_BFLAG);
        dest.writeString(this.X_CUST_REV);
    }

    protected BillingReportListModel(Parcel in) {
        this.X_CUSTID = in.readString();
        this.X_CUSTNM = in.readString();
        this.X_LBPAYDT = in.readString();
        this.X_BFLAG = in.readString();
        this.X_CUST_REV = in.readString();
    }

    public static final Creator<BillingReportListModel> CREATOR = new Creator<BillingReportListModel>() {
        @Override
        public BillingReportListModel createFromParcel(Parcel source) {
            return new BillingReportListModel(source);
        }

        @Override
        public BillingReportListModel[] newArray(int size) {
            return new BillingReportListModel[size];
        }
    };
}
