/*
 * Pairs the X_PWID and X_PWNM strings of one JSON entry, which Gson sets from those keys, and
 * makes the pair Parcelable so it can be passed between Android components.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkingDayListModel implements Parcelable {

    @SerializedName("X_PWID")
    public String X_PWID;

    @SerializedName("X_PWNM")
    public String X_PWNM;

    public WorkingDayListModel() {
    }

    public WorkingDayListModel(String x_PWID, String x_PWNM) {
        X_PWID = x_PWID;
        X_PWNM = x_PWNM;
    }

    /**
     * Reads X_PWID then X_PWNM, matching the order writeToParcel uses further down; placing this
     * constructor before the getters has no effect on the Parcel layout.
     */
    protected WorkingDayListModel(Parcel in) {
        this.X_PWID = in.readString();
        this.X_PWNM = in.readString();
    }

    public String getX_PWID() {
        return X_PWID;
    }

    public void setX_PWID(String x_PWID) {
        X_PWID = x_PWID;
    }

    public String getX_PWNM() {
        return X_PWNM;
    }

    public void setX_PWNM(String x_PWNM) {
        X_PWNM = x_PWNM;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_PWID);
        dest.writeString(this.X_PWNM);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR to rebuild instances, and newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<WorkingDayListModel> CREATOR = new Parcelable.Creator<WorkingDayListModel>() {
        @Override
        public WorkingDayListModel createFromParcel(Parcel source) {
            return new WorkingDayListModel(source);
        }

        @Override
        public WorkingDayListModel[] newArray(int size) {
            return new WorkingDayListModel[size];
        }
    };
}
