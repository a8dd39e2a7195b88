/*
 * Holds a customer record: id, first, middle and last name, and mobile number. Gson fills it from
 * X_-prefixed JSON keys, and it is sent between Android components as a Parcelable. The fields are
 * public and also have getters and setters, so other code may read or change them either way.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyCustomer implements Parcelable {

    /**
     * Gson binds the key X_CID to this field through the annotation. Because the field is public,
     * other classes can also write it directly, not only through setxCID.
     */
    @SerializedName("X_CID")
    public String xCID;

    @SerializedName("X_FNAME")
    public String xFNAME;

    @SerializedName("X_MNAME")
    public String xMNAME;

    @SerializedName("X_LNAME")
    public String xLNAME;

    @SerializedName("X_MOBILENO")
    public String xMOBILENO;

    /**
     * Gson can create instances through this no-arg constructor and then fill the annotated fields
     * by reflection.
     */
    public MyCustomer() {
    }

    public MyCustomer(String xCID, String xFNAME, String xMNAME, String xLNAME, String xMOBILENO) {
        this.xCID = xCID;
        this.xFNAME = xFNAME;
        this.xMNAME = xMNAME;
        this.xLNAME = xLNAME;
        this.xMOBILENO = xMOBILENO;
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

    public String getxMNAME() {
        return xMNAME;
    }

    public void setxMNAME(String xMNAME) {
        this.xMNAME = xMNAME;
    }

    public String getxLNAME() {
        return xLNAME;
    }

    public void setxLNAME(String xLNAME) {
        this.xLNAME = xLNAME;
    }

    public String getxMOBILENO() {
        return xMOBILENO;
    }

    public void setxMOBILENO(String xMOBILENO) {
        this.xMOBILENO = xMOBILENO;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xCID);
        dest.writeString(this.xFNAME);
        dest.writeString(this.xMNAME);
        dest.writeString(this.xLNAME);
        dest.writeString(this.xMOBILENO);
    }


    /**
     * Reads the five strings in the order writeToParcel writes them: id, first, middle, last,
     * mobile. Since every field is a String, a mismatched order would not throw; it would put one
     * value into another field, for example the mobile number into the last name.
     */
    protected MyCustomer(Parcel in) {
        this.xCID = in.readString();
        this.xFNAME = in.readString();
        this.xMNAME = in.readString();
        this.xLNAME = in.readString();
        this.xMOBILENO = in.readString();
    }

    /**
     * The framework uses this static CREATOR to turn a Parcel back into a MyCustomer or to
     * allocate an array of them.
     */
    public static final Creator<MyCustomer> CREATOR = new Creator<MyCustomer>() {
        @Override
        public MyCustomer createFromParcel(Parcel source) {
            return new MyCustomer(source);
        }

        @Override
        public MyCustomer[] newArray(int size) {
            return new MyCustomer[size];
        }
    };


}
