/*
 * Holds five public string values that Gson maps from the JSON keys ORD_ID, X_PAYDATE, X_CUSTNAME,
 * X_PAYDAMT and X_PAYOPT, and that Android can pass between components as a Parcelable. The fields
 * are public and also have getters and setters, so callers may change them either way and both
 * routes reach the same storage. writeToParcel and the Parcel constructor share one field order,
 * which must stay in step.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustRepoListModel implements Parcelable {


    /**
     * Gson matches the SerializedName key in the JSON, not the Java field name, so renaming a
     * field keeps deserialization working only while its annotation stays the same.
     */
    @SerializedName("ORD_ID")
    public String ORD_ID;
    @SerializedName("X_PAYDATE")
    public String X_PAYDATE;
    @SerializedName("X_CUSTNAME")
    public String X_CUSTNAME;
    @SerializedName("X_PAYDAMT")
    public String X_PAYDAMT;
    @SerializedName("X_PAYOPT")
    public String X_PAYOPT;

    /**
     * Leaves every field null until Gson or the setters assign them.
     */
    public CustRepoListModel() {
    }

    public CustRepoListModel(String ORD_ID, String X_PAYDATE, String X_CUSTNAME, String X_PAYDAMT, String X_PAYOPT) {
        this.ORD_ID = ORD_ID;
        this.X_PAYDATE = X_PAYDATE;
        this.X_CUSTNAME = X_CUSTNAME;

        this.X_PAYDAMT = X_PAYDAMT;
        this.X_PAYOPT = X_PAYOPT;
    }

    public String getORD_ID() {
        return ORD_ID;
    }

    public void setORD_ID(String ORD_ID) {
        this.ORD_ID = ORD_ID;
    }

    public String getX_PAYDATE() {
        return X_PAYDATE;
    }

    public void setX_PAYDATE(String X_PAYDATE) {
        this.X_PAYDATE = X_PAYDATE;
    }

    public String getX_CUSTNAME() {
        return X_CUSTNAME;
    }

    public void setX_CUSTNAME(String X_CUSTNAME) {
        this.X_CUSTNAME = X_CUSTNAME;
    }


    public String getX_PAYDAMT() {
        return X_PAYDAMT;
    }

    public void setX_PAYDAMT(String X_PAYDAMT) {
        this.X_PAYDAMT = X_PAYDAMT;
    }

    public String getX_PAYOPT() {
        return X_PAYOPT;
    }

    public void setX_PAYOPT(String X_PAYOPT) {
        this.X_PAYOPT = X_PAYOPT;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here, ORD_ID first and X_PAYOPT last, is the contract with the Parcel
     * constructor below.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ORD_ID);
        parcel.writeString(this.X_PAYDATE);
        parcel.writeString(this.X_CUSTNAME);
        parcel.writeString(this.X_PAYDAMT);
        parcel.writeString(this.X_PAYOPT);
    }


    public static final Creator<CustRepoListModel> CREATOR = new Creator<CustRepoListModel>() {
        @Override
        public CustRepoListModel createFromParcel(Parcel in) {
            return new CustRepoListModel(in);
        }

        @Override
        public CustRepoListModel[] newArray(int size) {
            return new CustRepoListModel[size];
        }
    };


    /**
     * Reads the five strings in the same order they were written; reading them in another order
     * would put each value into the wrong field without any error.
     */
    protected CustRepoListModel(Parcel in) {
        ORD_ID = in.readString();
        X_PAYDATE = in.readString();
        X_CUSTNAME = in.readString();
        X_PAYDAMT = in.readString();
        X_PAYOPT = in.readString();
    }
}
