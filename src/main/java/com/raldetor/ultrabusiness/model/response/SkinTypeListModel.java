/*
 * Pairs the X_SKID and X_SKNM strings of one JSON entry, which Gson sets from those keys, and
 * makes the pair Parcelable so it can be passed between Android components.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SkinTypeListModel implements Parcelable {

    @SerializedName("X_SKID")
    public String X_SKID;

    @SerializedName("X_SKNM")
    public String X_SKNM;

    /**
     * Gson can build an instance through this empty constructor; fields whose keys are missing
     * from the JSON stay null.
     */
    public SkinTypeListModel() {
    }

    public SkinTypeListModel(String x_SKID, String x_SKNM) {
        X_SKID = x_SKID;
        X_SKNM = x_SKNM;
    }

    public String getX_SKID() {
        return X_SKID;
    }

    public void setX_SKID(String x_SKID) {
        X_SKID = x_SKID;
    }

    public String getX_SKNM() {
        return X_SKNM;
    }

    public void setX_SKNM(String x_SKNM) {
        X_SKNM = x_SKNM;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_SKID);
        dest.writeString(this.X_SKNM);
    }

    /**
     * Reads X_SKID then X_SKNM, the same order writeToParcel writes them; reordering only one side
     * would put each value into the other field.
     */
    protected SkinTypeListModel(Parcel in) {
        this.X_SKID = in.readString();
        this.X_SKNM = in.readString();
    }

    public static final Parcelable.Creator<SkinTypeListModel> CREATOR = new Parcelable.Creator<SkinTypeListModel>() {
        @Override
        public SkinTypeListModel createFromParcel(Parcel source) {
            return new SkinTypeListModel(source);
        }

        @Override
        public SkinTypeListModel[] newArray(int size) {
            return new SkinTypeListModel[size];
        }
    };

}
