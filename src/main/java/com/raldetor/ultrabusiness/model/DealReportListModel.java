/*
 * Holds one row of a deal report: an order id, an order date, and a deal's id, name and price,
 * each read by Gson from an X_ key and kept as a String. The fields are public and also have
 * getters and setters. Instances can be passed as Parcelables, and writeToParcel and the Parcel
 * constructor handle the same five values in the same order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DealReportListModel implements Parcelable {


    /**
     * Android locates this through the name CREATOR and uses it to rebuild instances with the
     * protected Parcel constructor.
     */
    public static final Creator<DealReportListModel> CREATOR = new Creator<DealReportListModel>() {
        @Override
        public DealReportListModel createFromParcel(Parcel in) {
            return new DealReportListModel(in);
        }

        @Override
        public DealReportListModel[] newArray(int size) {
            return new DealReportListModel[size];
        }
    };
    @SerializedName("X_ORDID")
    public String X_ORDID;
    @SerializedName("X_ORDDATE")
    public String X_ORDDATE;
    /**
     * The Java names use PAK while the JSON keys use DEAL. Gson fills X_PAKID from X_DEALID,
     * X_PAKNM from X_DEALNM and X_PAKPRICE from X_DEALPRICE.
     */
    @SerializedName("X_DEALID")
    public String X_PAKID;
    @SerializedName("X_DEALNM")
    public String X_PAKNM;
    @SerializedName("X_DEALPRICE")
    public String X_PAKPRICE;

    public DealReportListModel() {
    }

    /**
     * Assigns its five arguments in order to the order id, order date, deal id, deal name and deal
     * price fields.
     */
    public DealReportListModel(String x_ORDID, String x_ORDDATE, String x_PAKID, String x_PAKNM, String x_PAKPRICE) {
        X_ORDID = x_ORDID;
        X_ORDDATE = x_ORDDATE;
        X_PAKID = x_PAKID;
        X_PAKNM = x_PAKNM;
        X_PAKPRICE = x_PAKPRICE;
    }

    public String getX_ORDID() {
        return X_ORDID;
    }

    public void setX_ORDID(String x_ORDID) {
        X_ORDID = x_ORDID;
    }

    public String getX_ORDDATE() {
        return X_ORDDATE;
    }

    public void setX_ORDDATE(String x_ORDDATE) {
        X_ORDDATE = x_ORDDATE;
    }

    public String getX_PAKID() {
        return X_PAKID;
    }

    public void setX_PAKID(String x_PAKID) {
        X_PAKID = x_PAKID;
    }

    public String getX_PAKNM() {
        return X_PAKNM;
    }

    public void setX_PAKNM(String x_PAKNM) {
        X_PAKNM = x_PAKNM;
    }

    public String getX_PAKPRICE() {
        return X_PAKPRICE;
    }

    public void setX_PAKPRICE(String x_PAKPRICE) {
        X_PAKPRICE = x_PAKPRICE;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes the five strings in declaration order, and the Parcel constructor relies on that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_ORDID);
        dest.writeString(X_ORDDATE);
        dest.writeString(X_PAKID);
        dest.writeString(X_PAKNM);
        dest.writeString(X_PAKPRICE);
    }
    /**
     * Reads the five strings in the order writeToParcel writes them. A mismatch would shift values
     * between fields, for example the order date into X_PAKID.
     */
    protected DealReportListModel(Parcel in) {
        this.X_ORDID = in.readString();
        this.X_ORDDATE = in.readString();
        this.X_PAKID = in.readString();
        this.X_PAKNM = in.readString();
        this.X_PAKPRICE = in.readString();
    }
}
