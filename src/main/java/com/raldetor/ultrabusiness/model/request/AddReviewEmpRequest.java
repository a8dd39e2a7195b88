/*
 * Carries a review of an employee as five strings: employee id, customer id, review text, role and
 * token. Gson names the fields by their @SerializedName keys, and getters and setters give access.
 * The Parcelable part writes the five strings in a fixed order that the protected Parcel
 * constructor reads back in the same order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddReviewEmpRequest implements Parcelable {

    @SerializedName("P_EMP_ID")
    private String P_EMP_ID;

    @SerializedName("P_CUST_ID")
    private String P_CUST_ID;

    @SerializedName("P_REVIEW")
    private String P_REVIEW;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * Leaves every field null until the setters or Gson fill them.
     */
    public AddReviewEmpRequest() {
    }

    public AddReviewEmpRequest(String p_EMP_ID, String p_CUST_ID, String p_REVIEW, String ROLL, String p_TOKEN) {
        P_EMP_ID = p_EMP_ID;
        P_CUST_ID = p_CUST_ID;
        P_REVIEW = p_REVIEW;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
    }

    public String getP_EMP_ID() {
        return P_EMP_ID;
    }

    public void setP_EMP_ID(String p_EMP_ID) {
        P_EMP_ID = p_EMP_ID;
    }

    public String getP_CUST_ID() {
        return P_CUST_ID;
    }

    public void setP_CUST_ID(String p_CUST_ID) {
        P_CUST_ID = p_CUST_ID;
    }

    public String getP_REVIEW() {
        return P_REVIEW;
    }

    public void setP_REVIEW(String p_REVIEW) {
        P_REVIEW = p_REVIEW;
    }

    public String getROLL() {
        return ROLL;
    }

    public void setROLL(String ROLL) {
        this.ROLL = ROLL;
    }

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String p_TOKEN) {
        P_TOKEN = p_TOKEN;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding instances; newArray only
     * allocates an array of nulls of the given length.
     */
    public static final Creator<AddReviewEmpRequest> CREATOR = new Creator<AddReviewEmpRequest>() {
        @Override
        public AddReviewEmpRequest createFromParcel(Parcel source) {
            return new AddReviewEmpRequest(source);
        }

        @Override
        public AddReviewEmpRequest[] newArray(int len) {
            return new AddReviewEmpRequest[len];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.P_EMP_ID);
        dest.writeString(this.P_CUST_ID);
        dest.writeString(this.P_REVIEW);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
    }

    protected AddReviewEmpRequest(Parcel in) {
        this.P_EMP_ID = in.readString();
        this.P_CUST_ID = in.readString();
        this.P_REVIEW = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
    }
}
