/*
 * Holds one row of four strings that Gson fills from JSON keys matching the field names. Android
 * can also pass it between components as a Parcelable. The parcel layout is positional:
 * writeToParcel writes the four strings in one order, and the Parcel constructor reads them back
 * in that same order, so both must change together.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AllBillsListModel implements Parcelable {
    @SerializedName("X_ORDID")
    public String X_ORDID;

    @SerializedName("X_CUSTNM")
    public String X_CUSTNM;

    @SerializedName("X_BILLDT")
    public String X_BILLDT;

    @SerializedName("X_TOTBILL")
    public String X_TOTBILL;

    public String getX_ORDID() {
        return X_ORDID;
    }

    public void setX_ORDID(String x_ORDID) {
        X_ORDID = x_ORDID;
    }

    public String getX_CUSTNM() {
        return X_CUSTNM;
    }

    public void setX_CUSTNM(String x_CUSTNM) {
        X_CUSTNM = x_CUSTNM;
    }

    public String getX_BILLDT() {
        return X_BILLDT;
    }

    public void setX_BILLDT(String x_BILLDT) {
        X_BILLDT = x_BILLDT;
    }

    public String getX_TOTBILL() {
        return X_TOTBILL;
    }

    public void setX_TOTBILL(String x_TOTBILL) {
        X_TOTBILL = x_TOTBILL;
    }


    /**
     * Android uses this to rebuild instances from a parcel and to size typed arrays.
     */
    public static final Creator<AllBillsListModel> CREATOR = new Creator<AllBillsListModel>() {
        @Override
        public AllBillsListModel createFromParcel(Parcel in) {
            return new AllBillsListModel(in);
        }

        @Override
        public AllBillsListModel[] newArray(int size) {
            return new AllBillsListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
parcel.writeString(X_ORDID);
parcel.writeString(X_CUSTNM);
parcel.writeString(X_BILLDT);
parcel.writeString(X_TOTBILL);
    }

    /**
     * Lets Gson, or a caller, start from an empty instance with all four fields null.
     */
    public AllBillsListModel(){}

    public AllBillsListModel(String x_ordid, String cudtnm, String x_bildt, String x_totbdil) {
        X_ORDID = x_ordid;
        X_CUSTNM = cudtnm;
        X_BILLDT = x_bildt;
        X_TOTBILL = x_totbdil;
    }

    /**
     * Reads in the exact order writeToParcel writes; a mismatch would put values in the wrong
     * fields.
     */
    protected AllBillsListModel(Parcel in) {

        X_ORDID = in.readString();
        X_CUSTNM = in.readString();
        X_BILLDT = in.readString();
        X_TOTBILL = in.readString();

    }

}
