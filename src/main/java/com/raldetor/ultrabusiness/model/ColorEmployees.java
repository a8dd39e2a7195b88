/*
 * Holds three string values that Gson fills from the JSON keys X_CID, X_CNM and X_CCODE, and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, X_CID then X_CNM then X_CCODE, because a Parcel stores
 * values by position, not by name.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ColorEmployees implements Parcelable {
    @SerializedName("X_CID")
    private String X_CID;
    @SerializedName("X_CNM")
    private String X_CNM;
    @SerializedName("X_CCODE")
    private String X_CCODE;
    public ColorEmployees() {

    }

    public ColorEmployees(String X_CID, String X_CNM, String X_CCODE) {
        this.X_CID = X_CID;
        this.X_CNM = X_CNM;
        this.X_CCODE = X_CCODE;
    }

    public String getX_CID() {
        return X_CID;
    }

    public void setX_CID(String X_CID) {
        this.X_CID = X_CID;
    }

    public String getX_CNM() {
        return X_CNM;
    }

    public void setX_CNM(String x_CNM) {
        X_CNM = x_CNM;
    }

    public String getX_CCODE() {
        return X_CCODE;
    }

    public void setX_CCODE(String x_CCODE) {
        X_CCODE = x_CCODE;
    }

    /**
     * Returns X_CNM alone, and null when that field is unset, so any text built from this object
     * through toString shows only that value.
     */
    @Override
    public String toString() {
        return X_CNM;
    }

    public static final Creator<ColorEmployees> CREATOR = new Creator<ColorEmployees>() {
        @Override
        public ColorEmployees createFromParcel(Parcel in) {
            return new ColorEmployees(in);
        }

        @Override
        public ColorEmployees[] newArray(int size) {
            return new ColorEmployees[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(X_CID);
        parcel.writeString(X_CNM);
        parcel.writeString(X_CCODE);

    }
    /**
     * Reads back in the write order of writeToParcel; Parcel.readString returns null for a field
     * that was written as null.
     */
    protected ColorEmployees(Parcel in) {
        X_CID=in.readString();
        X_CNM=in.readString();
        X_CCODE=in.readString();
    }
}
