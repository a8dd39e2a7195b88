/*
 * Carries five string values read by Gson from the JSON keys X_PID, ORD_ID, X_PAYDATE, X_PAYDAMT
 * and X_PAYOPT, and moves them between Android components as a Parcelable. The Parcel constructor
 * reads the strings back in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field means changing both places together. Every value stays a String as received;
 * nothing here parses or checks it.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustOrderHistoryList implements Parcelable {

    @SerializedName("X_PID")
    private String X_PID;
    @SerializedName("ORD_ID")
    private String ORD_ID;
    @SerializedName("X_PAYDATE")
    private String X_PAYDATE;

    @SerializedName("X_PAYDAMT")
    private String X_PAYDAMT;
    @SerializedName("X_PAYOPT")
    private String X_PAYOPT;

    public CustOrderHistoryList(String X_PID, String ORD_ID, String X_PAYDATE, String X_PAYDAMT, String X_PAYOPT) {
        this.X_PID = X_PID;
        this.ORD_ID = ORD_ID;
        this.X_PAYDATE = X_PAYDATE;
        this.X_PAYDAMT = X_PAYDAMT;
        this.X_PAYOPT = X_PAYOPT;
    }

    public CustOrderHistoryList(List<CustOrderHistoryList> data) {

    }
    public String getX_PID() {
        return X_PID;
    }

    public void setX_PID(String x_PID) {
        X_PID = x_PID;
    }

    public String getORD_ID() {
        return ORD_ID;
    }

    public void setORD_ID(String ord_ID) {
        ORD_ID = ord_ID;
    }

    public String getX_PAYDATE() {
        return X_PAYDATE;
    }

    public void setX_PAYDATE(String x_PAYDATE) {
        X_PAYDATE = x_PAYDATE;
    }

    public String getX_PAYDAMT() {
        return X_PAYDAMT;
    }

    public void setX_PAYDAMT(String x_PAYDAMT) {
        X_PAYDAMT = x_PAYDAMT;
    }

    public String getX_PAYOPT() {
        return X_PAYOPT;
    }

    public void setX_PAYOPT(String x_PAYOPT) {
        X_PAYOPT = x_PAYOPT;
    }

    /**
     * Android finds this by the public static field name CREATOR and calls createFromParcel to
     * rebuild an instance from Parcel data; newArray only allocates an array of null slots.
     */
    public static final Creator<CustOrderHistoryList> CREATOR = new Creator<CustOrderHistoryList>() {
        @Override
        public CustOrderHistoryList createFromParcel(Parcel in) {
            return new CustOrderHistoryList(in);
        }

        @Override
        public CustOrderHistoryList[] newArray(int size) {
            return new CustOrderHistoryList[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(X_PID);
        parcel.writeString(ORD_ID);
        parcel.writeString(X_PAYDATE);
        parcel.writeString(X_PAYDAMT);
        parcel.writeString(X_PAYOPT);
    }

     /**
      * Public, unlike the Parcel constructors of the sibling model classes; each readString call
      * must line up with a writeString call in writeToParcel, and a string written as null comes
      * back as null.
      */
     public CustOrderHistoryList(Parcel in) {
        X_PID=in.readString();
        ORD_ID=in.readString();
        X_PAYDATE=in.readString();
        X_PAYDAMT=in.readString();
        X_PAYOPT=in.readString();
    }
}
