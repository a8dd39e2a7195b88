/*
 * Holds a pair of string values, xCID and xFNAME, filled by Gson and passed between Android
 * components as a Parcelable; toString exposes xFNAME, so any list that shows items through
 * toString displays that value.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerDropdownModel implements Parcelable {
    @SerializedName("X_CID")
    public String xCID;
    /**
     * Mapped from the JSON key X_FULL_NAME, not X_FNAME, so Gson fills this field only from that
     * key.
     */
    @SerializedName("X_FULL_NAME")
    public String xFNAME;


    public CustomerDropdownModel() {
    }

    public CustomerDropdownModel(String xCID, String xFNAME) {
        this.xCID = xCID;
        this.xFNAME = xFNAME;

    }


    public String getxCID() {
        return xCID;
    }

    public void setxCID(String xCID) {
        this.xCID = xCID;
    }

    public String getxFNAME() {
        return xFNAME;
    }

    public void setxFNAME(String xFNAME) {
        this.xFNAME = xFNAME;
    }


    public static final Creator<CustomerDropdownModel> CREATOR = new Creator<CustomerDropdownModel>() {
        @Override
        public CustomerDropdownModel createFromParcel(Parcel in) {
            return new CustomerDropdownModel(in);
        }

        @Override
        public CustomerDropdownModel[] newArray(int size) {
            return new CustomerDropdownModel[size];
        }
    };


    @Override
    public String toString() {
        return xFNAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.xCID);
        parcel.writeString(this.xFNAME);
    }


    /**
     * Reads xCID then xFNAME, the same order writeToParcel writes them; swapping either side would
     * put the two values into each other's fields.
     */
    protected CustomerDropdownModel(Parcel in) {
        this.xCID = in.readString();
        this.xFNAME = in.readString();
    }


}
