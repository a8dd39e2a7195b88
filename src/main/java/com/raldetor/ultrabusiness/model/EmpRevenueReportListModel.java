/*
 * Holds one row of an employee revenue report: a customer id and name, an employee id and name,
 * and a billed amount. All five values are strings that Gson fills from the JSON keys named in the
 * annotations. The class is also Parcelable, so writeToParcel and the Parcel constructor must
 * handle the five fields in the same order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmpRevenueReportListModel implements Parcelable {

    /**
     * The fields are public and also have getters and setters, so callers may use either. Gson
     * fills each field from the key in its annotation, and a key missing from the JSON leaves that
     * field null.
     */
    @SerializedName("X_CUSTID")
    public String X_CUSTID;
    @SerializedName("X_CUSTNM")
    public String X_CUSTNM;
    @SerializedName("X_EMPID")
    public String X_EMPID;
    @SerializedName("X_EMPNM")
    public String X_EMPNM;
    @SerializedName("X_EMPBILL")
    public String X_EMPBILL;

    public EmpRevenueReportListModel() {

    }
    public EmpRevenueReportListModel(String X_CUSTID, String X_CUSTNM, String X_EMPID, String X_EMPNM, String X_EMPBILL) {

        this.X_CUSTID = X_CUSTID;
        this.X_CUSTNM = X_CUSTNM;
        this.X_EMPID = X_EMPID;
        this.X_EMPNM = X_EMPNM;
        this.X_EMPBILL = X_EMPBILL;

    }

    public String getX_CUSTID() {
        return X_CUSTID;
    }

    public void setX_CUSTID(String x_CUSTID) {
        X_CUSTID = x_CUSTID;
    }

    public String getX_CUSTNM() {
        return X_CUSTNM;
    }

    public void setX_CUSTNM(String x_CUSTNM) {
        X_CUSTNM = x_CUSTNM;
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

    public String getX_EMPBILL() {
        return X_EMPBILL;
    }

    public void setX_EMPBILL(String x_EMPBILL) {
        X_EMPBILL = x_EMPBILL;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out,int flags) {

        // The write order is the parcel format. The Parcel constructor reads in exactly this
        // sequence, so a field added or moved here must be changed there too, or values land in
        // the wrong fields.
        out.writeString(X_CUSTID);
        out.writeString(X_CUSTNM);
        out.writeString(X_EMPID);
        out.writeString(X_EMPNM);
        out.writeString(X_EMPBILL);
    }
    /**
     * Android uses this static CREATOR to rebuild instances, and typed arrays of them, from a
     * Parcel. It delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<EmpRevenueReportListModel> CREATOR = new Parcelable.Creator<EmpRevenueReportListModel>() {
        public EmpRevenueReportListModel createFromParcel(Parcel in) {
            return new EmpRevenueReportListModel(in);
        }

        public EmpRevenueReportListModel[] newArray(int size) {
            return new EmpRevenueReportListModel[size];
        }
    };
    protected EmpRevenueReportListModel(Parcel in) {

        this.X_CUSTID = in.readString();
        this.X_CUSTNM = in.readString();
        this.X_EMPID = in.readString();
        this.X_EMPNM = in.readString();
        this.X_EMPBILL = in.readString();
    }
}
