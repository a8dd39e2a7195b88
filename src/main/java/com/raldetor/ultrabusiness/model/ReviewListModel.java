/*
 * Holds one review record as strings that Gson maps from X_ keys: its id, the employee and
 * customer it concerns, a second customer name field, the review and comment values, and a date.
 * It implements Parcelable so a review can be handed between screens, writing and reading its nine
 * strings in one fixed order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are private and named after their JSON keys, so the getters and setters carry the same X_
 * names; nothing validates or trims the values.
 */
public class ReviewListModel implements Parcelable {


    @SerializedName("X_REID")
     private String X_REID;
    @SerializedName("X_EMPID")
     private String X_EMPID;
    @SerializedName("X_EMPNM")
     private String X_EMPNM;
    @SerializedName("X_CUSTID")
     private String X_CUSTID;
    @SerializedName("X_CUSTNM")
     private String X_CUSTNM;
    @SerializedName("X_NEWCUSTNM")
     private String X_NEWCUSTNM;
    @SerializedName("X_REVIEW")
     private String X_REVIEW;
    @SerializedName("X_COMMENT")
     private String X_COMMENT;
    @SerializedName("X_REDATE")
     private String X_REDATE;

    /**
     * Gson calls this no-argument constructor and then sets fields directly, so any key missing
     * from the JSON leaves its field null.
     */
    public ReviewListModel() {
    }

    /**
     * Takes all nine values by position. Every parameter is a String, so a swapped argument
     * compiles and silently stores data in the wrong field.
     */
    public ReviewListModel(String X_REID, String X_EMPID, String X_EMPNM, String X_CUSTID, String X_CUSTNM, String X_NEWCUSTNM, String X_REVIEW, String X_COMMENT, String X_REDATE) {
        this.X_REID = X_REID;
        this.X_EMPID = X_EMPID;
        this.X_EMPNM = X_EMPNM;
        this.X_CUSTID = X_CUSTID;
        this.X_CUSTNM = X_CUSTNM;
        this.X_NEWCUSTNM = X_NEWCUSTNM;
        this.X_REVIEW = X_REVIEW;
        this.X_COMMENT = X_COMMENT;
        this.X_REDATE = X_REDATE;
    }

    public String getX_REID() {
        return X_REID;
    }

    public void setX_REID(String X_REID) {
        this.X_REID = X_REID;
    }

    public String getX_EMPID() {
        return X_EMPID;
    }

    public void setX_EMPID(String X_EMPID) {
        this.X_EMPID = X_EMPID;
    }

    public String getX_EMPNM() {
        return X_EMPNM;
    }

    public void setX_EMPNM(String X_EMPNM) {
        this.X_EMPNM = X_EMPNM;
    }

    public String getX_CUSTID() {
        return X_CUSTID;
    }

    public void setX_CUSTID(String X_CUSTID) {
        this.X_CUSTID = X_CUSTID;
    }

    public String getX_CUSTNM() {
        return X_CUSTNM;
    }

    public void setX_CUSTNM(String X_CUSTNM) {
        this.X_CUSTNM = X_CUSTNM;
    }

    public String getX_NEWCUSTNM() {
        return X_NEWCUSTNM;
    }

    public void setX_NEWCUSTNM(String X_NEWCUSTNM) {
        this.X_NEWCUSTNM = X_NEWCUSTNM;
    }

    public String getX_REVIEW() {
        return X_REVIEW;
    }

    public void setX_REVIEW(String X_REVIEW) {
        this.X_REVIEW = X_REVIEW;
    }

    public String getX_COMMENT() {
        return X_COMMENT;
    }

    public void setX_COMMENT(String X_COMMENT) {
        this.X_COMMENT = X_COMMENT;
    }

    public String getX_REDATE() {
        return X_REDATE;
    }

    public void setX_REDATE(String X_REDATE) {
        this.X_REDATE = X_REDATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings in declaration order; null strings are allowed and are read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_REID );
        dest.writeString(X_EMPID );
        dest.writeString(X_EMPNM );
        dest.writeString(X_CUSTID );
        dest.writeString(X_CUSTNM );
        dest.writeString(X_NEWCUSTNM );
        dest.writeString(X_REVIEW );
        dest.writeString(X_COMMENT );
        dest.writeString(X_REDATE );
    }

    /**
     * Reads the strings in exactly the order they were written. Reordering either method alone
     * would shift values, for example putting the customer name into an employee field.
     */
    protected ReviewListModel(Parcel in) {
        X_REID = in.readString();
        X_EMPID = in.readString();
        X_EMPNM = in.readString();
        X_CUSTID = in.readString();
        X_CUSTNM = in.readString();
        X_NEWCUSTNM = in.readString();
        X_REVIEW = in.readString();
        X_COMMENT = in.readString();
        X_REDATE = in.readString();
    }

    /**
     * Static factory that the framework looks up by the name CREATOR to recreate reviews, and
     * arrays of reviews, from a parcel.
     */
    public static final Creator<ReviewListModel> CREATOR = new Creator<ReviewListModel>() {
        @Override
        public ReviewListModel createFromParcel(Parcel in) {
            return new ReviewListModel(in);
        }

        @Override
        public ReviewListModel[] newArray(int size) {
            return new ReviewListModel[size];
        }
    };
}
