/*
 * Carries one package report row (order id, order date, package id, package name and price) as
 * strings that Gson reads from the X_ keys. It lets the row travel between Android components as a
 * Parcelable. The fields are public and also have getters and setters, so both paths reach the
 * same values.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PackageReportListModel implements Parcelable {


    @SerializedName("X_ORDID")
  public String X_ORDID;
  @SerializedName("X_ORDDATE")
  public String X_ORDDATE;
  @SerializedName("X_PAKID")
  public String X_PAKID;
  @SerializedName("X_PAKNM")
  public String X_PAKNM;
  @SerializedName("X_PAKPRICE")
  public String X_PAKPRICE;
    
    public PackageReportListModel() {
    }

    public PackageReportListModel(String X_ORDID, String X_ORDDATE, String X_PAKID, String X_PAKNM, String X_PAKPRICE) {
        this.X_ORDID = X_ORDID;
        this.X_ORDDATE = X_ORDDATE;
        this.X_PAKID = X_PAKID;
        this.X_PAKNM = X_PAKNM;
        this.X_PAKPRICE = X_PAKPRICE;
    }

    public String getX_ORDID() {
        return X_ORDID;
    }

    public void setX_ORDID(String X_ORDID) {
        this.X_ORDID = X_ORDID;
    }

    public String getX_ORDDATE() {
        return X_ORDDATE;
    }

    public void setX_ORDDATE(String X_ORDDATE) {
        this.X_ORDDATE = X_ORDDATE;
    }

    public String getX_PAKID() {
        return X_PAKID;
    }

    public void setX_PAKID(String X_PAKID) {
        this.X_PAKID = X_PAKID;
    }

    public String getX_PAKNM() {
        return X_PAKNM;
    }

    public void setX_PAKNM(String X_PAKNM) {
        this.X_PAKNM = X_PAKNM;
    }

    public String getX_PAKPRICE() {
        return X_PAKPRICE;
    }

    public void setX_PAKPRICE(String X_PAKPRICE) {
        this.X_PAKPRICE = X_PAKPRICE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in declaration order. The Parcel constructor must read them in the
     * same order, because the parcel stores only positions.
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
     * Protected, so code outside this package and its subclasses rebuilds rows through CREATOR
     * rather than calling it directly.
     */
    protected PackageReportListModel(Parcel in) {
        X_ORDID = in.readString();
        X_ORDDATE = in.readString();
        X_PAKID = in.readString();
        X_PAKNM = in.readString();
        X_PAKPRICE = in.readString();
    }

    /**
     * Static CREATOR that the Parcelable machinery looks up to rebuild rows and to make arrays of
     * them.
     */
    public static final Creator<PackageReportListModel> CREATOR = new Creator<PackageReportListModel>() {
        @Override
        public PackageReportListModel createFromParcel(Parcel in) {
            return new PackageReportListModel(in);
        }

        @Override
        public PackageReportListModel[] newArray(int size) {
            return new PackageReportListModel[size];
        }
    };


}
