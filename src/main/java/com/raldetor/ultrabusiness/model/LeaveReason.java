/*
 * Holds one leave reason as an id and its text. Gson fills it from the JSON keys X_RID and
 * X_REASON, and it moves between Android components as a Parcelable.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeaveReason implements Parcelable {

    @SerializedName("X_RID")
    private String X_RID;

    @SerializedName("X_REASON")
    private String X_REASON;

	public LeaveReason() {
    }

    public LeaveReason(String x_RID, String x_REASON) {
        X_RID = x_RID;
        X_REASON = x_REASON;
    }

    public String getX_RID() {
        return X_RID;
    }

    public void setX_RID(String x_RID) {
        X_RID = x_RID;
    }

    public String getX_REASON() {
        return X_REASON;
    }

    public void setX_REASON(String x_REASON) {
        X_REASON = x_REASON;
    }

    /**
     * Returns only the reason text, so anything that renders the object through toString shows
     * that text. A null reason makes this return null.
     */
    @Override
    public String toString() {
        return getX_REASON();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_RID);
        dest.writeString(this.X_REASON);
    }

    /**
     * Reads the id and then the reason, the same order writeToParcel writes them. Because both
     * fields are Strings, swapping the order on one side would not fail; it would swap the two
     * values.
     */
    protected LeaveReason(Parcel in) {
        this.X_RID = in.readString();
        this.X_REASON = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static CREATOR by name to rebuild single objects and arrays from
     * a Parcel.
     */
    public static final Creator<LeaveReason> CREATOR = new Creator<LeaveReason>() {
        @Override
        public LeaveReason createFromParcel(Parcel source) {
            return new LeaveReason(source);
        }

        @Override
        public LeaveReason[] newArray(int size) {
            return new LeaveReason[size];
        }
    };


}
