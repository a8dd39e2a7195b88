/*
 * Carries one leave entry as eight strings: an id, an employee id and name, a date, a type, a week
 * flag, a reason and a comment. Gson fills the fields from the X_-prefixed JSON keys. The object
 * travels between Android components as a Parcelable whose writer and reader walk the eight fields
 * in one fixed order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeavesListModel implements Parcelable {

    /**
     * Gson matches each JSON key to its field by the annotated name, so renaming the Java field
     * does not change the key it reads.
     */
    @SerializedName("X_LID")
    private String X_LID;

    @SerializedName("X_EMPID")
    private String X_EMPID;

    @SerializedName("X_EMPNM")
    private String X_EMPNM;

    @SerializedName("X_LDATE")
    private String X_LDATE;

    @SerializedName("X_LTYPE")
    private String X_LTYPE;

    @SerializedName("X_WEEKFLAG")
    private String X_WEEKFLAG;

    @SerializedName("X_REASON")
    private String X_REASON;

    @SerializedName("X_COMMENT")
    private String X_COMMENT;

    /**
     * Gson can build instances through this no-arg constructor and then set the annotated fields
     * directly, without going through the setters.
     */
    public LeavesListModel() {
    }

    public LeavesListModel(String x_LID, String x_EMPID, String x_EMPNM, String x_LDATE, String x_LTYPE, String x_WEEKFLAG, String x_REASON, String x_COMMENT) {
        X_LID = x_LID;
        X_EMPID = x_EMPID;
        X_EMPNM = x_EMPNM;
        X_LDATE = x_LDATE;
        X_LTYPE = x_LTYPE;
        X_WEEKFLAG = x_WEEKFLAG;
        X_REASON = x_REASON;
        X_COMMENT = x_COMMENT;
    }

    public String getX_LID() {
        return X_LID;
    }

    public void setX_LID(String x_LID) {
        X_LID = x_LID;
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

    public String getX_LDATE() {
        return X_LDATE;
    }

    public void setX_LDATE(String x_LDATE) {
        X_LDATE = x_LDATE;
    }

    public String getX_LTYPE() {
        return X_LTYPE;
    }

    public void setX_LTYPE(String x_LTYPE) {
        X_LTYPE = x_LTYPE;
    }

    public String getX_WEEKFLAG() {
        return X_WEEKFLAG;
    }

    public void setX_WEEKFLAG(String x_WEEKFLAG) {
        X_WEEKFLAG = x_WEEKFLAG;
    }

    public String getX_REASON() {
        return X_REASON;
    }

    public void setX_REASON(String x_REASON) {
        X_REASON = x_REASON;
    }

    public String getX_COMMENT() {
        return X_COMMENT;
    }

    public void setX_COMMENT(String x_COMMENT) {
        X_COMMENT = x_COMMENT;
    }

    /**
     * Zero tells the framework that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight fields as plain strings. A null field is written as a null marker and reads
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_LID);
        dest.writeString(this.X_EMPID);
        dest.writeString(this.X_EMPNM);
        dest.writeString(this.X_LDATE);
        dest.writeString(this.X_LTYPE);
        dest.writeString(this.X_WEEKFLAG);
        dest.writeString(this.X_REASON);
        dest.writeString(this.X_COMMENT);
    }


    /**
     * Reads in exactly the order writeToParcel writes. Each readString takes the next string slot,
     * so adding or moving a field means changing both methods together; otherwise every later
     * field shifts by one.
     */
    protected LeavesListModel(Parcel in) {
        this.X_LID = in.readString();
        this.X_EMPID = in.readString();
        this.X_EMPNM = in.readString();
        this.X_LDATE = in.readString();
        this.X_LTYPE = in.readString();
        this.X_WEEKFLAG = in.readString();
        this.X_REASON = in.readString();
        this.X_COMMENT = in.readString();
    }

    /**
     * The framework finds this static CREATOR by name when it rebuilds instances or arrays from a
     * Parcel.
     */
    public static final Creator<LeavesListModel> CREATOR = new Creator<LeavesListModel>() {
        @Override
        public LeavesListModel createFromParcel(Parcel source) {
            return new LeavesListModel(source);
        }

        @Override
        public LeavesListModel[] newArray(int size) {
            return new LeavesListModel[size];
        }
    };


}
